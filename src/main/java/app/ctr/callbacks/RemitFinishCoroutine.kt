/*
 * Runs after a tel/mail remittance finishes. It first refetches all transaction info for the
 * accounts held by the account view model. On success, it rebuilds the session's selected remittee
 * account info from the account matching the selected account id, or from the first account when
 * none matches. On failure, the fragment's navigator handles the error instead. In both cases the
 * tel/mail remittance state is then reset and the back stack is popped to a screen chosen by the
 * old state code.
 */
package app.ctr.callbacks

import androidx.navigation.fragment.NavHostFragment
import app.bank.info.AccountInfoCache
import app.bank.info.RemittanceState
import app.bank.info.SelectedRemitteeAccountInfo
import app.dialog2.NavigationHelper
import constants.AccountQueryType
import app.constants.CtrInputOperator
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment

class RemitFinishCoroutine {
    suspend operator fun invoke(fragment: CTRTelMailRemitFinishFragment) {
        fragment.viewModel.showLoading()

        // Loading is shown before delayUntilStart, so it stays visible through that wait and the
        // fetch. It is hidden before the result is inspected.
        fragment.viewModel.delayUntilStart()

        // The ids come from the accounts held before the fetch. This list copy is used only to
        // collect them.
        val accountIds = ArrayList<String>()
        val accounts = fragment.mAccountComponentViewModel.accounts.toMutableList()
        for (account in accounts) {
            accountIds.add(account.accountId)
        }
        val result = fragment.mAccountComponentViewModel.fetchInfo(AccountQueryType.ALL_TRANSACTION_INFO, accountIds)

        fragment.viewModel.hideLoading()

        if (result.done) {
            accounts.clear()

            // Accounts are read again after fetchInfo returns, so every field below comes from
            // what the view model holds at that point.
            val response2: MutableList<GetAccountsResponse> = fragment.mAccountComponentViewModel.accounts.toMutableList()

            var defaultAccount: GetAccountsResponse? = null

            fragment.viewModel
            // A fresh object replaces the old info before it is filled, so any field not set below
            // keeps the default of a new SelectedRemitteeAccountInfo.
            AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
            // The first account is the fallback; an empty refreshed list throws here.
            var foundDefault: GetAccountsResponse = response2[0]

            // The last account matching the selected account id wins
            for (account in response2) {
                if (AccountInfoCache.getInstance().session.selectedAccountId == account.accountId) {
                    defaultAccount = account
                }
            }

            // For accounts [A, B] and a selected id equal to B's id, B is copied. With no matching
            // id, A is copied.
            if (defaultAccount != null) {
                foundDefault = defaultAccount
            }

            val accountInfo = AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo
            val accountInfo2: SelectedRemitteeAccountInfo = accountInfo

            val it = foundDefault
            accountInfo2.accountId = it.accountId
            // Numeric amounts and counts are stored as toString text. Name, phone and
            // capable-amount fields use orEmpty, so a null becomes an empty string.
            val currentBalanceText: String = it.currentBalance.toString()
            accountInfo2.currentBalance = currentBalanceText
            // The update time is baseDate and baseTime joined by one space.
            val baseTimeStr = JapaneseTextUtil.concat(it.baseDate, " ", it.baseTime)
            accountInfo2.updateTime = baseTimeStr

            val remitteeFreeTimeText: String = it.remitteeFreeTime.toString()
            accountInfo2.remitteeFreeTime = remitteeFreeTimeText
            accountInfo2.outerBankRemitteeFreeTimes = it.outerBankRemitteeFreeTimes
            accountInfo2.jpbankDirectUtilizationFlag = it.jpbankDirectUtilizationFlag
            val remitteeMaximumAmountText: String = it.remitteeMaximumAmount.toString()
            accountInfo2.remitteeMaximumAmount = remitteeMaximumAmountText
            val remitteeAccumulationAmountText: String = it.remitteeAccumulationAmount.toString()
            accountInfo2.remitteeAccumulationAmount = remitteeAccumulationAmountText
            accountInfo2.accountNameCanat = it.accountNameCanat.orEmpty()
            accountInfo2.accountNameNameKanji = it.accountNameNameKanji.orEmpty()
            accountInfo2.tellNumber = it.tellNumber.orEmpty()
            // This records how many accounts the refreshed list holds, not which account was
            // chosen.
            AccountInfoCache.getInstance().session.accountInfoNumbers = response2.size
            accountInfo2.foreignExchangeActNonResidentFlag = it.foreignExchangeActNonResidentFlag
            accountInfo2.remitteePossibleTimes = it.cotraRemitteeCapableTimes.orEmpty()
            accountInfo2.accountTypeCode = it.accountTypeCode
            accountInfo2.remitteeCapableAmount = it.cotraRemitteeCapableAmount.orEmpty()
            accountInfo2.overdraftUtilizationFlag = it.overdraftUtilizationFlag
        } else {
            val navigator = fragment.createNavigator()
            // On failure the payload must be non-null, since !! throws otherwise. Navigation below
            // still runs after the error is handled.
            navigator.handleError(fragment.viewModel, result.payload!!)
        }

        // The cast throws if the parent fragment is not a NavHostFragment. All back-stack pops go
        // through this host.
        val navHostFragment = fragment.parentFragment as NavHostFragment

        // The state code is read before each branch replaces telMailRemitteeAccountInfo, so the
        // choice uses the finished remittance's state.
        val state = AccountInfoCache.getInstance().session.telMailRemitteeAccountInfo.stateCode

        // Alternate-sign input states return to the tel/mail input screen, and remittee-select
        // states return to the registered-list screen. Any other code, including an unknown one,
        // returns to the history screen.
        if (state == CtrInputOperator.CTR_ALTERNATE_SIGN_INPUT_ADDR.value || state == CtrInputOperator.CTR_ALTERNATE_SIGN_INPUT_TEL.value) {
            AccountInfoCache.getInstance().session.telMailRemitteeAccountInfo = RemittanceState()
            NavigationHelper.PendingNavigator.forFragment(navHostFragment).popBackStackTo(R.id.ctrTelMailRemitInputFragment, true)
        } else if (state == CtrInputOperator.CTR_REMITTEE_SELECT_ADDR.value || state == CtrInputOperator.CTR_REMITTEE_SELECT_TEL.value) {
            AccountInfoCache.getInstance().session.telMailRemitteeAccountInfo = RemittanceState()
            NavigationHelper.PendingNavigator.forFragment(navHostFragment).popBackStackTo(R.id.ctrSelectFromRegistListFragment, true)
        } else {
            AccountInfoCache.getInstance().session.telMailRemitteeAccountInfo = RemittanceState()
            NavigationHelper.PendingNavigator.forFragment(navHostFragment).popBackStackTo(R.id.ctrSelectFromHistoryFragment, true)
        }
    }
}
