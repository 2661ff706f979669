/*
 * Shows HTML help text, passed in as cmsContext, in a full-screen dialog that holds a WebView. All
 * the work happens in onCreateDialog: it records a display event with two trackers, inflates the
 * bound layout, configures and loads the WebView, styles the window, and wires the back key to
 * dismiss the dialog.
 */
package app.click

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.FormBindingBase
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import app.remit.ui.HelpWebViewClient
import app.realm.model.AdapterStrings

class CTRPossibleTimesHelpDialog(val cmsContext: String, val tracker: AnalyticsTracker) : BaseDialogFragment() {

    /**
     * Assigned only in onCreateDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FormBindingBase

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Popinfo.trackEvent(context, "cotraRemitPossibleTimesHelpDialog.display", null)
        tracker.logItemSelection("CTRTimesDialog", "self_init")
        // Init Control
        val dialog = Dialog(requireActivity(), R.style.DialogFullScreen)
        // The binding is cast to FormBindingBase, so a layout whose binding is another class fails
        // here with ClassCastException.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),  R.layout.dialog_ctr_times, null, false, null) as FormBindingBase
        mBinding.viewModel = this

        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mBinding.webView.settings.builtInZoomControls = false
        mBinding.webView.webViewClient = HelpWebViewClient ()
        // The HTML comes straight from the cmsContext string, declared as UTF-8, with no base URL
        // and no network request for the page itself.
        mBinding.webView.loadDataWithBaseURL(null, cmsContext, "text/html", "utf-8", null)
        // This must come before setContentView below, because Android rejects window features
        // requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mBinding.root)
        dialog.window?.let { AdapterStrings.applyWindowStyle(0, it) }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        DialogBackKeyHelper.attach(this, object : Callback {
            override fun onComplete() {
                dismiss()
            }
        }, dialog)
        // Called by hand with the bound root view, after the dialog already has its content.
        onViewCreated(mBinding.root, savedInstanceState)

        return dialog
    }
}
