/*
 * Suspend extension on the fragment; it only calls showLoading on its addressViewModel.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

internal object AddressAuthentication2FidoCoroutine {

    suspend fun AddressAuthentication2Fragment.onFidoAuthInitiated() {
        addressViewModel.showLoading()
    }

}
