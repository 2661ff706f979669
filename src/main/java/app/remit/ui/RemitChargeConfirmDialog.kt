/*
 * Shows a full-screen confirmation dialog for a remittance charge, filling its amount and currency
 * text from the RemitChargeConfirmParameter passed in. onCreateDialog records a display event and
 * inflates the data-binding layout with this fragment as its model. It also wires the back key to
 * onNoClick, so pressing back behaves like tapping No. onNoClick is debounced through
 * ClickDebouncer.lastClickTime, logs the No tap, dismisses and then hands a HomeTab value to the
 * auth-info handler. The tracker passed in as dismissListener receives every event this class
 * logs.
 */
package app.remit.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.a0_2
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import handler.ViewHandlerHolder
import app.binding.AbstractSummaryBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.home.HomeTab
import app.text.format.TagSpanHelper
import app.realm.model.AdapterStrings as WindowStyler
import debounce.ClickDebouncer
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeConfirmParameter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The binding reaches the tracker and the result listener only through the two getters below.
 */
class RemitChargeConfirmDialog(private val confirmParameter: RemitChargeConfirmParameter, private val dismissListener: AnalyticsTracker,private val resultListener: Listener) : BaseDialogFragment(), CoroutineScope {

    interface Listener{
        fun onResult()
    }

    /**
     * Assigned only in onCreateDialog, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException; the back-key callback reads it only after that
     * assignment.
     */
    private lateinit var mBinding: AbstractSummaryBinding
    /** dismissListener and resultListener under the names the Java binding reads them by. */
    val analyticsHelper: AnalyticsTracker get() = dismissListener
    val confirmListener: Listener get() = resultListener
    fun onNoClick(view: View) {

        // Ignore a click that follows the previous one within 500 ms
        val isDoubleClick = if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
        if (isDoubleClick)
        {
            return
        }

        Popinfo.trackEvent(context, "nonResidentReportConfirmDialog.no.click", null)
        dismissListener.logItemSelection(
            "RemitChargeConfirmDialogFragment",
            "btn_no_click"
        )
        dismiss()
        ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.value)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Popinfo.trackEvent(context, "nonResidentReportConfirmDialog.display", null)
        dismissListener.logItemSelection(
            "RemitChargeConfirmDialogFragment",
            "self_init"
        )

        var dialog = Dialog(activity!!, R.style.DialogFullScreen)
        val ui: AbstractSummaryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_remit_charge_confirm,
                null,
                false,
                null
            )
        mBinding = ui
        mBinding.summaryModel = this
        val parameter = confirmParameter
        mBinding.valueView.text = TagSpanHelper.buildSpannable(parameter.chargeAmount)
        mBinding.footerView.text = TagSpanHelper.buildSpannable(parameter.chargeCurrency)
        // requestWindowFeature has to come before setContentView, because Android throws
        // AndroidRuntimeException if a feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)
        dialog.window?.let {
            WindowStyler.configure(0, it)
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Back is routed through onNoClick, so it is debounced and logged as a No tap rather than
        // being a plain dismiss.
        DialogBackKeyHelper.attach(this, object: Callback{
            override fun onComplete() {
                onNoClick(mBinding.root)
            }
        }, dialog)
        return dialog
    }

    /**
     * A getter, so the context is built again on every read rather than stored once.
     */
    override val coroutineContext: CoroutineContext get() {
        val dispatcher = Dispatchers.Main
        return a0_2.g(dispatcher, dispatcher)
    }

    override fun getDelayMillis(): Long
        = 5
}
