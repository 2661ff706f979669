/*
 * Decides which links the investment-value WebView loads itself and logs page loads. An empty URL,
 * the configured home URL and any URL whose host is in AppConfig.allowedHosts stay in the WebView.
 * Any other link is logged, handed to another app through an ACTION_VIEW intent and kept out of
 * the WebView. onPageStarted logs each load and shows the progress bar, which
 * InvestmentValueWebChromeClient hides at full progress.
 */
package app.home.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment
import app.config.AppConfig

class InvestmentValueWebViewClient(
    val fragment: InvestmentValueDirectFragment
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        var url = request?.url.toString()

        return when {
            url.isEmpty() || url == AppConfig.homeUrl -> {
                fragment.analyticsHelper.logItemSelection(
                    "C001_InvestmentValueDirectFragment",
                    "handleOverrideUrlLoading:url[${JapaneseTextUtil.shortUrlLabel(url)}]"
                )
                false
            }
            else -> {
                // Strip the blob: prefix before checking the host
                if (url.startsWith("blob:")) {
                    url = url.substring(5)
                }
                if (Uri.parse(url).host in AppConfig.allowedHosts) {
                    false
                } else {
                    // Logs the URL after any blob: prefix has been removed.
                    fragment.analyticsHelper.logItemSelection(
                        "C001_InvestmentValueDirectFragment",
                        "handleOverrideUrlLoading:url[${JapaneseTextUtil.shortUrlLabel(url)}]"
                    )
                    try {
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link; it stays out of the WebView.
                    }
                    // Returning true keeps the WebView on its current page, including when no app
                    // could open the link.
                    true
                }
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        fragment.analyticsHelper.logItemSelection(
            "C001_InvestmentValueDirectFragment",
            "onPageStarted:url[${JapaneseTextUtil.shortUrlLabel(url)}]"
        )
        // Shows the bar at every page start; the chrome client then keeps it in step with
        // progress.
        fragment.mProgressBar.visibility = View.VISIBLE
    }
}
