/*
 * Mirrors the WebView's loading progress onto the fragment's progress bar. The bar stays visible
 * below 100 and is hidden at exactly 100.
 */
package app.dialog2

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class BaseWebChromeClient(private val fragment : BaseWebViewFragment ) : WebChromeClient(){

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        fragment.mProgressBar.progress = newProgress
        if (newProgress == 100) {
            fragment.mProgressBar.visibility = View.GONE
        } else {
            fragment.mProgressBar.visibility = View.VISIBLE
        }
    }
}
