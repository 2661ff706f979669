/*
 * Initialises the value-ID business search result screen by calling postCTRPaymentProviderInquiry
 * on its view model.
 */
package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSearchResultFragment

class SearchResultInitCoroutine {
    suspend operator fun invoke(fragment: CTRValueIDBusinessSearchResultFragment) {
        fragment.viewModel.postCTRPaymentProviderInquiry()
    }
}
