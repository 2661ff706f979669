/*
 * Suspend extension on the finish fragment; it only calls showLoading on its viewModel.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

internal object TelNumChangeFinishFidoCoroutine {
    suspend fun TelNumChangeFinishFragment.onFidoAuthInitiated() {
        viewModel.showLoading()
    }
}
