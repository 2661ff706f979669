/*
 * Receives page and link events for a BaseWebViewFragment's WebView and writes their effects
 * straight into that fragment's fields and view model. Page start and finish log an analytics
 * event and flip pageFinished and the progress bar. On finish, the back/forward availability is
 * copied into the view model, and a short delay later setCanGoBack is decided from the scroll
 * view's layout and the fragment's scrolledToBottom flag. Load errors force setCanGoBack to false.
 * Link taps are split by scheme: web links open in an external app, jpbankapp links go to the
 * fragment, and the rest load in place.
 */
package app.dialog2

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.text.format.JapaneseTextUtil
import handler.ViewHandlerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseWebViewClient(private val fragment : BaseWebViewFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        fragment.firebaseAnalyticsHelper.logWebEvent("C001_" + BaseWebViewFragment::class.java.simpleName, "onPageStarted:url[${JapaneseTextUtil.shortUrlLabel(url)}]")
        fragment.pageFinished = false
        fragment.mProgressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.firebaseAnalyticsHelper.logWebEvent("C001_" + BaseWebViewFragment::class.java.simpleName, "onPageFinished:url[${JapaneseTextUtil.shortUrlLabel(url)}]")

        // finishEvent takes canGoBack and reloadEvent takes canGoForward, both read once the page
        // is done.
        fragment.mViewModel.finishEvent.value = fragment.mWebView.canGoBack()
        fragment.mViewModel.reloadEvent.value = fragment.mWebView.canGoForward()
        fragment.pageFinished = true
        // レイアウト確定後、内容がスクロール領域に収まるか下端まで読まれていれば有効にする
        CoroutineScope(Dispatchers.Main).launch {
            // The delay lets the WebView's new height reach the scroll view's child before it is
            // measured; if there is no child, the content counts as fitting.
            delay(200)
            val scrollBoundY = fragment.mScrollView.getChildAt(0)?.let {
                val contentHeight = it.measuredHeight
                fragment.mScrollView.height < contentHeight
            } ?: false
            // Example: a 1200 px child in an 800 px view gives false, while a 600 px child gives
            // whatever scrolledToBottom holds, which defaults to true.
            if(scrollBoundY){
                fragment.mViewModel.setCanGoBack(false)
            }else{
                if (fragment.scrolledToBottom) {
                    fragment.mViewModel.setCanGoBack(true)
                }else{
                    fragment.mViewModel.setCanGoBack(false)
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        fragment.firebaseAnalyticsHelper.logWebEvent("C001_" + BaseWebViewFragment::class.java.simpleName, "onReceivedError:url=[${JapaneseTextUtil.shortUrlLabel(request?.url?.toString())}] WebResourceError[${error}]")
        // The request-based callback also fires for sub-resource failures, so any failed image or
        // script turns setCanGoBack off.
        fragment.mViewModel.setCanGoBack(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the text "null" rather than an empty string.
        val url = request?.url.toString()
        val handled = if (url.isEmpty() || url == fragment.mViewModel.titleText.value) {
            false
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            fragment.firebaseAnalyticsHelper.logWebEvent("C001_" + BaseWebViewFragment::class.java.simpleName, "handleOverrideUrlLoading:url[${JapaneseTextUtil.shortUrlLabel(url)}]")
            if("https://www.portal.example/direct/pc/plus/dr_pc_pl_index.html" == url){
                ViewHandlerHolder.firebaseHandler.onTap()
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            fragment.startActivity(intent)
            true
        } else if (url.startsWith("jpbankapp://")) {
            fragment.firebaseAnalyticsHelper.logWebEvent("C001_" + BaseWebViewFragment::class.java.simpleName, "handleOverrideUrlLoading:url[${JapaneseTextUtil.shortUrlLabel(url)}]")
            // jpbankapp links go to onCustomUrl and are never loaded in the WebView.
            fragment.onCustomUrl(url)
            true
        } else {
            // This branch returns directly, so the log below runs only for an empty URL or one
            // equal to titleText.
            return false
        }
        if (!handled) {
            fragment.firebaseAnalyticsHelper.logWebEvent("C001_" + BaseWebViewFragment::class.java.simpleName, "handleOverrideUrlLoading:url[${JapaneseTextUtil.shortUrlLabel(url)}]")
        }
        return handled
    }
}
