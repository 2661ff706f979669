/*
 * WebView client for the declaration screen that switches the view to software rendering after
 * each page load and sends web links out to another app. Link taps share the 500 ms ClickDebouncer
 * timestamp with onClickBack in CIGPaymentScanResultFragment. http and https URLs go to an
 * ACTION_VIEW intent started from the fragment, and any other scheme is left to the WebView's
 * default handling.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.ui

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import debounce.ClickDebouncer

class ExternalLinkWebViewClient(
    private val fragment: FELNonResidentDeclaration1Fragment
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // clickイベント連続通報防止処理
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L)
        {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
        } else {
            // Returning true cancels the load, so a second tap within 500 ms neither navigates the
            // WebView nor opens anything.
            return true
        }

        // With a null request the string is "null", which is not empty but matches neither prefix,
        // so it falls through to super.
        return if (request?.url.toString().isNotEmpty() &&
            (request?.url.toString().startsWith("http://") ||
                    request?.url.toString().startsWith("https://"))
        ) {
            val intent = Intent(Intent.ACTION_VIEW, request?.url)
            fragment.startActivity(intent)
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
