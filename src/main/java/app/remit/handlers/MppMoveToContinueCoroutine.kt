/*
 * Waits until a time worked out from the fragment's reception time, with a loading indicator
 * shown, then refreshes transaction info for every listed account. On success it copies the chosen
 * account's id, balance, and branch name plus account number into the session's selected remittee
 * account, then continues the transfer. On failure it hides the loading indicator and hands the
 * result's payload to the navigator's error handler.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import constants.AccountQueryType
import app.util.HashUtil
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment
import kotlinx.coroutines.delay
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil as StringUtil
import app.text.format.ApiEndpoint as TimeFormat

internal object MppMoveToContinueCoroutine {
    suspend operator fun invoke(fragment: MPPPageTransferReceptionFragment) {
        val dateUtils = FormatUtils
        val calculate = HashUtil
        // The reception time is parsed to a number so computeWaitMillis can measure it against
        // TimeFormat.EXACT_TIME.
        val exactTime = dateUtils.parseLongSafely(fragment.receptionTime)
        // Milliseconds left to wait before continuing
        val delayTime =
            calculate.computeWaitMillis(TimeFormat.EXACT_TIME, exactTime)

        // Loading is shown before the wait, so it stays visible through the delay and the fetch.
        fragment.mViewModel.showLoading()

        // A wait of zero or less skips the delay and fetches at once.
        if (delayTime > 0) {
            delay(delayTime)
        }

        // Fetch transaction information for all accounts
        val accountIds = ArrayList<String>()
        // Every account id is collected, in the order the accounts are listed.
        val temp: MutableList<GetAccountsResponse> =
            fragment.mAccountComponentViewModel
                .accounts
                .toMutableList()
        for (obj in temp) {
            accountIds.add(obj.accountId)
        }
        val result = fragment.mAccountComponentViewModel.fetchAccountInfo(AccountQueryType.ALL_TRANSACTION_INFO, accountIds)

        // --------------------------------------------------
        // SUCCESS: reload the accounts and update the selected remittee account
        // --------------------------------------------------
        if (result.done) {
            // Only the local list is cleared; the accounts are read again below because the fetch
            // may have changed them.
            temp.clear()
            val oAccounts =
                fragment.mAccountComponentViewModel
                    .accounts
                    .toMutableList()
            accountIds.clear()
            for (obj in oAccounts) {
                accountIds.add(obj.accountId)
            }

            // Use the selected account, or the first one if it is not found
            var ordinaryAccount = oAccounts[0]
            // The loop does not break, so if several accounts match the selected id, the last
            // match wins.
            for (item in oAccounts) {
                if (AccountInfoCache.instance.session.selectedAccountId ==
                    item.accountId
                ) {
                    ordinaryAccount = item
                }
            }

            val remitteeAccount =
                AccountInfoCache.instance.session.selectedRemitteeAccountInfo

            remitteeAccount.accountId = ordinaryAccount.accountId

            remitteeAccount.currentBalance = ordinaryAccount.currentBalance.toString()
            // updateTime receives the branch name and account number joined by one space, for
            // example "Main 1234567".
            remitteeAccount.updateTime =
                StringUtil.concat(
                    ordinaryAccount.branchName,
                    " ",
                    ordinaryAccount.accountNumber
                )

            // Loading is not hidden on this path before the transfer continues.
            fragment.mViewModel.continueTransfer()

            return
        }

        // --------------------------------------------------
        // FAILURE
        // --------------------------------------------------
        fragment.mViewModel.hideLoading()
        // A failed result must carry a payload, because !! throws NullPointerException when it is
        // null.
        fragment.createNavigator()
            .handleError(fragment.mViewModel, result.payload!!)
    }
}
