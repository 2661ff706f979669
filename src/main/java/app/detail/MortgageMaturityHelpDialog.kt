/*
 * Shows a full-screen help dialog whose layout binds back to the dialog itself. Creating the
 * dialog logs a display event and an item selection, inflates the binding, sets up a transparent
 * full-size window and sends the back key to dismiss. Every resume logs a screen view. The class
 * is also its own CoroutineScope, built on the main dispatcher.
 */
package app.detail

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.activity.a0_2
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.mortgage.databinding.AbstractHelpDialogBinding
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class MortgageMaturityHelpDialog(val analytics: AnalyticsTracker) : BaseDialogFragment(), CoroutineScope {
    lateinit var mBinding: AbstractHelpDialogBinding
    override fun getDelayMillis(): Long
        = 10L

    /**
     * A getter, so the context is built again from Dispatchers.Main on each access rather than
     * stored.
     */
    override val coroutineContext: CoroutineContext get() {
        val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
        return a0_2.g(mainDispatcher, mainDispatcher)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        Popinfo.trackEvent(context, "mortgageMaturityHelpDialog.display", null)
        analytics.logItemSelection("MortgageMaturityHelpDialog", "self_init")

        // activity!! throws if the dialog is created while detached from its activity.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        // Inflated with a null parent and not attached, because setContentView below adds the root
        // to the dialog.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_mortgage_maturity_help, null, false
        )

        with(mBinding) {
            helpItem = this@MortgageMaturityHelpDialog
            titleView.movementMethod = ScrollingMovementMethod.getInstance()
        }

        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        DialogBackKeyHelper.register(this, object : Callback {
            override fun onComplete() {
                dismiss()
            }
        }, dialog)

        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the dialog logs another screen view.
        analytics.logFragmentScreenView(activity!!, "MortgageMaturityHelpDialog")
    }
}
