package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

internal object AddressAuthenticationFidoCoroutine {
    /**
     * Declared suspend, so it is callable only from coroutines or other suspend functions.
     */
    suspend fun AddressAuthenticationFragment.onFidoAuthInitiated() {
        viewModel.showLoading()
    }
}
