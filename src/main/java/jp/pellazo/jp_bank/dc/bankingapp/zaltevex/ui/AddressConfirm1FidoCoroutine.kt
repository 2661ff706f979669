package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import kotlinx.coroutines.CoroutineScope

internal object AddressConfirm1FidoCoroutine {
    /**
     * Declared suspend, so it is callable only from coroutines or other suspend functions.
     */
    suspend fun AddressConfirm1Fragment.onFidoAuthInitiated() {
        addressViewModel.showLoading()
    }

    /** The block that the fragment hands to launch: runs [onFidoAuthInitiated] on it. */
    operator fun invoke(fragment: AddressConfirm1Fragment): suspend CoroutineScope.() -> Unit =
        { fragment.onFidoAuthInitiated() }
}
