/*
 * Lets the repeal fragment act as a suspend CoroutineScope block, so it can be launched directly;
 * it ignores the scope and only shows loading.
 */
package app.atm.listener

import kotlinx.coroutines.CoroutineScope
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFragment

class RepealFidoAuthInitiatedCoroutine : suspend (CoroutineScope) -> Unit
{
    private val fragment : ATMBioUseRepealFragment

    constructor( fragment: ATMBioUseRepealFragment)
    {
        this.fragment = fragment
    }

    suspend fun run()
    {
        this.fragment.viewModel.showLoading()
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
