/*
 * Full-screen dialog fragment whose layout is data-bound to the dialog itself, so the layout
 * reaches analyticsTracker and listener through the @JvmField fields. Creating the dialog sends a
 * display event and an item-selection log, and each resume logs a screen view. The layout is
 * inflated both in onCreateDialog and in onCreateView, so mBinding holds whichever binding was
 * inflated last.
 */
package app.remit.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.binding.ActionButtonBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.realm.model.AdapterStrings as ViewUtil
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RepetitiveRemitPaymentPreventingDialog (
    /**
     * ログ記録
     */
    @JvmField val analyticsTracker: AnalyticsTracker,

    /**
     * リスナー
     */
    @JvmField val listener: PreventingDialogListener

): BaseDialogFragment(), CoroutineScope {

    /**
     * Coroutines launched from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun getDelayMillis(): Long = 5L

    lateinit var mBinding: ActionButtonBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                    // PopInfoイベント送信
        Popinfo.trackEvent(context, "publicFundQRPreventingDoubleRemittanceDialog.display", null)
                    // イベント送信
        analyticsTracker.logItemSelection("RepetitiveRemitPaymentPreventingDialog","self_init")

        // activity!! requires the fragment to be attached when the dialog is created.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_repetitive_payment_preventing, null, false
        )
        mBinding.viewModel = this
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)
        dialog.window?.let { window -> ViewUtil.configure(0, window)}
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The back key is routed to a DismissCallback, whose onComplete has an empty body.
        DialogBackKeyHelper.setOnBackSKeyDownListener(this, DismissCallback(), dialog)
        // Called by hand so that onViewCreated setup also runs on the view placed into the Dialog
        // here.
        onViewCreated(mBinding.root, savedInstanceState)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_repetitive_payment_preventing, container, false)
        mBinding.viewModel = this
        super.onCreateView(inflater, container, savedInstanceState)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
            // 画面遷移イベント送信
        analyticsTracker.logFragmentScreenView(activity!!,"RepetitiveRemitPaymentPreventingDialog")
    }

    /**
     * 戻るボタン押下
     */
    class DismissCallback: Callback {
        override fun onComplete() {
        }
    }

    interface PreventingDialogListener{
        /**
         * イベント通知
         */
        fun onAction()
    }

}
