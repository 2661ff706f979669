/*
 * Suspend function type over a coroutine scope; invoking it only shows the start fragment's
 * loading indicator and does not use the scope.
 */
package app.atm.listener

import kotlinx.coroutines.CoroutineScope
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment

class FidoAuthInitTask(
    private val fragment: ATMBioTransactionStartFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mViewModel.showLoading()
    }
}
