/*
 * Lets the apply fragment act as a suspend CoroutineScope block, so it can be launched directly;
 * it ignores the scope and only shows loading.
 */
package app.atm.listener

import kotlinx.coroutines.CoroutineScope
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFragment

class ApplyFidoAuthInitiatedCoroutine : suspend (CoroutineScope) -> Unit
{
    private val fragment : ATMBioUseApplyFragment
    constructor( fragment: ATMBioUseApplyFragment)
    {
        this.fragment = fragment
    }

    suspend fun run()
    {
        this.fragment.viewModel.showLoading()
    }


    override suspend fun invoke(scope: CoroutineScope) = run()
}
