/*
 * When run from a coroutine, calls the repeal finish fragment's awaitLoading and does nothing
 * else.
 */
package app.atm.listener

import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFinishFragment

class RepealFinishDelayTimeContinuation
{
    private val fragment : ATMBioUseRepealFinishFragment

    constructor( fragment: ATMBioUseRepealFinishFragment)
    {
        this.fragment = fragment
    }

    suspend fun run()
    {
        fragment.awaitLoading()
    }
}
