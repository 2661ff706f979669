package app.remit.handlers

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRImportantsConfirmFragment

/**
 * Reveals the content layout once a page finishes loading and scrolls the scroll view to its
 * top-left corner.
 */
class PublicMoneyQRWebViewClient(
    private val fragment: PublicMoneyQRImportantsConfirmFragment
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.mBinding.contentLayout.visibility = View.VISIBLE
        // This runs after every finished page load, so each load resets the scroll position to (0,
        // 0).
        fragment.mBinding.scrollView.scrollTo(
            0,
            0
        )
    }
}
