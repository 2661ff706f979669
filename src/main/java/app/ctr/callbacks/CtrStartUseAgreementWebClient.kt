package app.ctr.callbacks

import android.webkit.WebView
import android.webkit.WebViewClient
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment

class CtrStartUseAgreementWebClient(
    private val fragment: CTRStartUseAgreementFragment,
    private val view: WebView,
) : WebViewClient() {
    override fun onPageFinished(
        view: WebView,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        // Scrolls both instantly and smoothly back to the top once the page has finished loading.
        fragment.mBinding.scrollView.scrollTo(0, 0)
        fragment.mBinding.scrollView.smoothScrollTo(0, 0)
        fragment.mViewModel.submitting.value = true
        // Posted with a 100 ms delay so it runs after this callback has returned: the end-of-text
        // check runs once without a scroll, for a text that fits the screen.
        this.view.postDelayed(
            { AgreementScrollListener(fragment, fragment.mBinding.scrollView).onScrollChanged() },
            100
        )

    }
}
