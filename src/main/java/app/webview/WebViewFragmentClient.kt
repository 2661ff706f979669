/*
 * Drives the fragment's loading state from WebView page events and decides which link taps leave
 * the app. When a load starts, it disables the fragment's view handler and shows the progress bar.
 * When the load finishes, it clears isLoading, sets isDialogShown from canGoForward and re-enables
 * the handler, while an error only clears isLoading. Each event is logged to analytics with a
 * shortened URL label.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment

class WebViewFragmentClient(private val fragment: WebViewFragment) : WebViewClient() {
    public override fun onPageFinished(view: WebView?, url: String?) {
        if (view != null) {
            // Runs a script in the loaded page that passes document.body.scrollHeight to the
            // page-side webView.getContentHeight call.
            view.loadUrl("javascript:webView.getContentHeight(document.body.scrollHeight)")
        }
        super.onPageFinished(view, url)
        fragment.viewModel.isLoading.setValue(false)
        fragment.viewModel.isDialogShown.setValue(fragment.webView.canGoForward())
        fragment.isViewHandlerEnabled = true

        val mFirebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper
        mFirebaseAnalyticsHelper.logItemSelection(
            "C001_WebViewFragment",
            "onPageFinished:url[" + JapaneseTextUtil.shortUrlLabel(url) + "]",
        )
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        val mFirebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper
        mFirebaseAnalyticsHelper.logItemSelection(
            "C001_WebViewFragment",
            "onPageStarted:url[" + JapaneseTextUtil.shortUrlLabel(url) + "]",
        )

        fragment.isViewHandlerEnabled = false
        fragment.progressBar.setVisibility(View.VISIBLE)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        val mFirebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper
        mFirebaseAnalyticsHelper.logItemSelection(
            "C001_WebViewFragment",
            "onReceivedError:url=[" + JapaneseTextUtil.shortUrlLabel(
                request?.url?.toString()
            ) + "] WebResourceError[" + error + ']'
        )

        // The progress bar and view handler are left as they are here; only onPageFinished
        // re-enables the handler.
        fragment.viewModel.isLoading.setValue(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val urlString = request?.getUrl().toString()
        var handled = false
        // アプリ外に移動する場合はシステムブラウザを起動
        if (urlString.isNotEmpty() && urlString != fragment.viewModel.currentUrl.value) {
            // Only http and https links to a URL other than currentUrl go to an outside app. A
            // mailto link, for example, returns false and the WebView handles it itself, as does a
            // link equal to currentUrl, which is only logged.
            if (urlString.startsWith("http://") || urlString.startsWith("https://")) {
                fragment.firebaseAnalyticsHelper.logItemSelection(
                    "C001_WebViewFragment",
                    "handleOverrideUrlLoading:url[" + JapaneseTextUtil.shortUrlLabel(
                        urlString
                    ) + "]"
                )
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                fragment.startActivity(intent)
                handled = true
            }
        } else {
            fragment.firebaseAnalyticsHelper.logItemSelection(
                "C001_WebViewFragment",
                "handleOverrideUrlLoading:url[" + JapaneseTextUtil.shortUrlLabel(
                    urlString
                ) + "]"
            )
        }
        // True only when an intent was started; false lets the WebView load the URL in place.
        return handled
    }
}
