package app.message

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.CrashLogger
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity

/**
 * The HTML body of a push message: a tapped http(s) link opens in the browser instead of inside
 * the message; any other address is left to the web view.
 */
class PopinfoWebViewClient(private val activity: MyPopinfoMessageViewActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url ?: return super.shouldOverrideUrlLoading(view, request)
        val scheme = url.scheme
        if (scheme != "http" && scheme != "https") {
            return super.shouldOverrideUrlLoading(view, request)
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (e: Exception) {
            CrashLogger.recordException(e)
        }
        return true
    }
}
