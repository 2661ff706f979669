package app.ctr.callbacks

import androidx.lifecycle.k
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
        fragment.binding.scrollView.scrollTo(0, 0)
        fragment.binding.scrollView.smoothScrollTo(0, 0)
        fragment.viewModel.pageLoaded.k(true)
        // Posted with a 100 ms delay so it runs after this callback has returned.
        this.view.postDelayed(
            androidx.activity.e_2(
                fragment,
                12
            ),
            100
        )
    }
}
