/*
 * Mirrors the web page's load progress into the fragment's progress bar, hiding the bar at 100 and
 * showing it for any lower value.
 */
package app.home.callbacks

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AccountReplyWebViewFragment

class AccountReplyWebChromeClient(private val fragment: AccountReplyWebViewFragment) :
    WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val progressBar: ProgressBar = fragment.mProgressBar
        progressBar.progress = newProgress
        // A new page load starts again below 100, so the bar comes back for each load after the
        // last one finished.
        if (newProgress == 100) {
            fragment.mProgressBar.visibility = View.GONE
        } else {
            fragment.mProgressBar.visibility = View.VISIBLE
        }
    }
}
