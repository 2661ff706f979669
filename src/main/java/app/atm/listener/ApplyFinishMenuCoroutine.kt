/*
 * Runs the apply flow's finish step. It shows loading, waits out any computed delay, then requests
 * all transaction info for the session's selected account and hides loading. Finally it either
 * pops back to the ATM bio menu or passes the failure payload to the fragment's navigator.
 */
package app.atm.listener

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFinishFragment
import app.bank.info.AccountInfoCache
import constants.AccountQueryType
import app.dialog2.NavigationHelper
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.util.HashUtil
import kotlinx.coroutines.delay

class ApplyFinishMenuCoroutine
{
    private val fragment : ATMBioUseApplyFinishFragment

    constructor( fragment : ATMBioUseApplyFinishFragment)
    {
        this.fragment = fragment
    }

    suspend fun run()
    {
        this.fragment.mViewModel.showLoading()
        // wait out the computed delay before querying the account
        val timeLimit = FormatUtils.parseLongSafely( this.fragment.currentDateText )
        // For example, a result of 0 or -5 skips the wait, while 1500 suspends for 1500 ms.
        val wait = HashUtil.calcDelay( ApiEndpoint.EXACT_TIME, timeLimit )
        if ( wait > 0 )
            wait.let { it -> delay( it ) }

        val holder = this.fragment.mAccountComponentViewModel.requestAccountInfo( AccountQueryType.ALL_TRANSACTION_INFO,
                AccountInfoCache.getInstance().session.selectedAccountId)
        this.fragment.mViewModel.hideLoading()
        // When done is false, payload must be non-null because it is dereferenced with !!.
        if ( holder.done )
        {
            NavigationHelper.PendingNavigator.forFragment(fragment)
                    .popBackStackTo(R.id.atmBioMenuFragment, true)
        }
        else
        {
            fragment.createNavigator().handleError(
                    fragment.mViewModel,
                    holder.payload!!
            )
        }
    }
}
