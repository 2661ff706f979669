package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

internal object AddressConfirm1FidoCoroutine {
    /**
     * Declared suspend, so it is callable only from coroutines or other suspend functions.
     */
    suspend fun AddressConfirm1Fragment.onFidoAuthInitiated() {
        addressViewModel.showLoading()
    }
}
