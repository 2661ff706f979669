/*
 * Shows a chatbot page in a WebView with JavaScript turned on and records in pageLoadFailed
 * whether any load error was reported. Every link tapped in the page is sent to another app
 * instead of being loaded in place. The close button and the back key get their own listeners, and
 * an analytics event is logged each time the view is built.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import app.dialog2.BaseFragment2
import app.dialog2.ErrorMessageResolver
import app.webview.ChatBotCloseListener
import jp.pellazo.jp_bank.bankbookapp.R

class ChatBotWebViewFragment() : BaseFragment2() {
    /**
     * Reset to false on every onCreateView and only ever set to true by the error callback, so it
     * describes only the current view's WebView.
     */
    var pageLoadFailed = false

    override val timeout: Long get() {
        return 10
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_chatbot_web_view, container, false)
        val webView = view.findViewById<WebView>(R.id.webview)
        pageLoadFailed = false
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("https://supportbot-admin.userlocal.jp/pages/YOUR_CHATBOT_PAGE_ID")
        view.setOnKeyListener(BackKeyListener())
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // This callback can also fire for images, frames and other sub-resources, so the
                // flag may be true even when the main page shows.
                pageLoadFailed = true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.getUrl().toString()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                // Always true, so the WebView never navigates by itself; when no app can open the
                // link, the ActivityNotFoundException is swallowed and the tap does nothing.
                return true
            }
        }
        val closeButton = view.findViewById<AppCompatImageView>(R.id.closebutton)
        closeButton.setOnClickListener(ChatBotCloseListener(this, 2))
        ErrorMessageResolver.getAnalyticsHelper().logEvent("ChatBotWebViewFragment", "self_init")
        return view
    }

    companion object {
        @JvmField
        val initialValue = 0
    }
}
