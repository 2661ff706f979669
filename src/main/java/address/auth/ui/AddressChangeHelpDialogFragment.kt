/*
 * Shows caller-supplied help HTML in a full-screen, untitled dialog that contains a
 * JavaScript-enabled WebView. Injection in onAttach fills the analytics helper, which
 * onCreateDialog and onResume rely on. onCreateDialog records a Popinfo event and an analytics
 * selection, then inflates a data-bound layout that uses this fragment as its view model. It also
 * routes the back key to dismiss and loads the HTML into the WebView. onResume logs a screen view
 * each time the dialog returns to the foreground.
 */
package address.auth.ui

import app.analytics.AnalyticsTracker as AnalyticsHelper
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.dialog2.BaseDialogFragment
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import dagger.android.support.AndroidSupportInjection
import app.zaltevex.binding.HelpDialogBinding
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import util.WindowUtils

class AddressChangeHelpDialogFragment(val helpHtml: String) : BaseDialogFragment() {

    /**
     * Set only by injection in onAttach, so reading it before attach throws an
     * uninitialized-property exception.
     */
    lateinit var firebaseAnalyticsHelper: AnalyticsHelper
    lateinit var mWebView: WebView

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the helper is already set when the dialog is
        // created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Popinfo.trackEvent(context, "zalteVexChangeHelp.display", null)
        firebaseAnalyticsHelper.logItemSelection("AddressChangeHelpFragment", "self_init")
        // activity!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)
        val binding = DataBindingUtil.inflate<HelpDialogBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_address_change_help,
            null,
            false
        ).apply {
            // The binding's viewModel and lifecycle owner are this fragment, so the layout's
            // expressions and LiveData observers follow its lifecycle.
            viewModel = this@AddressChangeHelpDialogFragment
            lifecycleOwner = this@AddressChangeHelpDialogFragment
        }

        // ダイアログ設定
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)

            window?.let { WindowUtils.applyToWindow(0, it) }
            // The layout is set after setContentView so the window fills the screen in both
            // directions.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The back key dismisses the dialog through the helper's callback.
        DialogBackKeyHelper.attach(this, object : Callback {
            override fun onComplete() {
                dismiss()
            }
        }, dialog)

        mWebView = binding.root.findViewById(R.id.webview)
        mWebView.apply {
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.builtInZoomControls = false
            webViewClient = LayerTypeWebViewClient()
            // With a null base URL, relative links and resources in the HTML have no origin to
            // resolve against.
            loadDataWithBaseURL(null, helpHtml, "text/html", "utf-8", null)
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AddressChangeHelpFragment")
    }
}
