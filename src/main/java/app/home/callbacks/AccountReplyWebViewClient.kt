package app.home.callbacks

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dialog2.NavigationHelper
import app.text.format.JapaneseTextUtil
import debounce.ClickDebouncer
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AccountReplyWebViewFragment

class AccountReplyWebViewClient(private val fragment: AccountReplyWebViewFragment) : WebViewClient() {

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        val host = fragment
        host.analyticsHelper.logItemSelection("C001_AccountReplyWebViewFragment", "onPageStarted:url[${JapaneseTextUtil.shortUrlLabel(url)}]")
        host.mProgressBar.visibility = View.VISIBLE
    }

    /**
     * A null request gives the string "null" rather than an empty one, so it loads normally. The
     * empty URL and the fragment's starting URL skip the scheme check; they are only logged, and
     * false is returned so the WebView loads them.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        val host = fragment
        if (url.isNotEmpty() && url != host.mAccountReplyParameter.url) {
            if (!url.startsWith("jpbankapp://")) {
                return false
            }
            host.analyticsHelper.logItemSelection("C001_AccountReplyWebViewFragment", "handleOverrideUrlLoading:url[" + JapaneseTextUtil.shortUrlLabel(url) + "]")
            // The two close cases reduce to one rule: the marker and message_id are present, with
            // or without error_code. For example, an app-scheme URL with the marker and
            // message_id=5 closes the fragment, and the marker alone navigates. Any other
            // app-scheme URL is consumed with no action.
            when {
                (url.contains("qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm")).and(!(url.contains("message_id"))).and(!(url.contains("error_code"))) -> {
                    // 500ms以内の連続タップは無視する
                    val isRepeatedClick: Boolean
                    // Only an accepted tap updates lastClickTime. With a last tap at 1000 ms, a
                    // tap at 1300 is ignored, while one at 1600 passes and becomes the new
                    // reference.
                    if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                        ClickDebouncer.lastClickTime = System.currentTimeMillis()
                        isRepeatedClick = false
                    } else {
                        isRepeatedClick = true
                    }
                    if (!isRepeatedClick) {
                        host.analyticsHelper.logItemSelection("AccountReplyWebViewFragment", "lbl_screen_tips_text_click")
                        NavigationHelper.forFragment(host).navigateWithBundle(100, null)
                    }
                }
                (url.contains("qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm") && (url.contains("message_id")) && !(url.contains("error_code"))) ||
               ((url.contains("qzwqbwnlmtynisbfgsmtmpyooistczxlkenprwxpcfmzeyzswnmm")) && (url.contains("message_id")) && (url.contains("error_code"))) ->
                    host.onCloseClick(host.mBinding.root)
                else -> {
                }
            }
            return true
        }
        host.analyticsHelper.logItemSelection("C001_AccountReplyWebViewFragment", "handleOverrideUrlLoading:url[" + JapaneseTextUtil.shortUrlLabel(url) + "]")
        return false
    }
}
