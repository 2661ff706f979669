package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import kotlinx.coroutines.CoroutineScope

internal object AddressAuthenticationFidoCoroutine {
    /**
     * Declared suspend, so it is callable only from coroutines or other suspend functions.
     */
    suspend fun AddressAuthenticationFragment.onFidoAuthInitiated() {
        viewModel.showLoading()
    }

    /** The block that the fragment hands to launch: runs [onFidoAuthInitiated] on it. */
    operator fun invoke(fragment: AddressAuthenticationFragment): suspend CoroutineScope.() -> Unit =
        { fragment.onFidoAuthInitiated() }
}
