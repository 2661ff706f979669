/*
 * WebView client for the payment confirmation fragment. It reveals the body layout when a page
 * starts loading and scrolls the scroll view back to the top when loading ends.
 */
package app.remit.handlers

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment

class PaymentConfirmWebViewClient(val fragment: UGEPaymentConfirmFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Runs after every finished load, so each page starts at the top.
        fragment.binding.scrollView.scrollTo(0, 0)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The content shows as soon as loading starts.
        fragment.binding.bodyLayout.setVisibility(View.VISIBLE)
    }
}
