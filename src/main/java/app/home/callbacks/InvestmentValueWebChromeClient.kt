/*
 * Mirrors the WebView's load progress on the fragment's progress bar. The bar is hidden at 100 and
 * shown for any other value, so a new load that starts below 100 makes it visible again.
 */
package app.home.callbacks

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment

class InvestmentValueWebChromeClient(
    val fragment: InvestmentValueDirectFragment
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        fragment.mProgressBar.progress = newProgress
        if (newProgress == 100) {
            fragment.mProgressBar.visibility = View.GONE
        } else {
            fragment.mProgressBar.visibility = View.VISIBLE
        }
    }
}
