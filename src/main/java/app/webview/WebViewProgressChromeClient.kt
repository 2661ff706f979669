/*
 * Mirrors the WebView's load progress on the fragment's progress bar, hiding the bar once progress
 * reaches 100 and showing it for any lower value.
 */
package app.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment

class WebViewProgressChromeClient(private val fragment: WebViewFragment) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        fragment.progressBar.progress = newProgress
        fragment.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
    }
}
