/*
 * Shows a full-screen help dialog whose body is the HTML in RemitChargeHelpParameter.helpText,
 * rendered in a WebView. onCreateDialog logs a display event, binds this fragment as the layout's
 * model, configures the WebView and loads the HTML. It then wires the back key straight to
 * dismiss. onResume logs a screen view each time the dialog resumes, so one display can produce
 * several screen-view events.
 */
package app.remit.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.a0_2
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.binding.RemitChargeHelpDialogBinding as G0ModelBinding
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.realm.model.AdapterStrings as WindowStyler
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeHelpParameter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RemitChargeHelpDialog(private val helpParameter: RemitChargeHelpParameter,private val closeListener: AnalyticsTracker) : BaseDialogFragment(),
    CoroutineScope {

    private lateinit var mBinding: G0ModelBinding
    /** closeListener under the name the Java binding reads it by. */
    val eventTracker: AnalyticsTracker get() = closeListener
    private lateinit var mWebView: WebView

    override val coroutineContext: CoroutineContext get() {
        val dispatcher = Dispatchers.Main
        return a0_2.g(dispatcher, dispatcher)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Popinfo.trackEvent(context, "remitChargeHelpDialog.display", null)
        closeListener.logItemSelection(
            "RemitChargeHelpDialogFragment",
            "self_init"
        )

        var dialog = Dialog(activity!!, R.style.DialogFullScreen)
        val ui: G0ModelBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_remit_charge_help,
                null,
                false,
                null
            )
        mBinding = ui
        mBinding.model = this
        // The view with id lbl_remittee_charge_des must be a WebView, or this cast throws
        // ClassCastException.
        mWebView = mBinding.root.findViewById<View>(R.id.lbl_remittee_charge_des) as WebView
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebView.settings.builtInZoomControls = false
        mWebView.webViewClient = HelpWebViewClient()
        // With a null base URL the WebView uses about:blank as the page origin, and helpText is
        // read as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, helpParameter.helpText, "text/html", "utf-8",null)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)
        dialog.window?.let {
            WindowStyler.configure(0, it)
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Back only dismisses here; unlike the charge-confirm dialog, no click event is logged.
        DialogBackKeyHelper.attach(this, object: Callback{
            override fun onComplete() {
                dismiss()
            }
        }, dialog)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // getActivity()!! throws NullPointerException if the fragment is not attached when it
        // resumes.
        val activity = getActivity()!!
        closeListener.logFragmentScreenView(activity, "RemitChargeHelpDialogFragment")
    }
}
