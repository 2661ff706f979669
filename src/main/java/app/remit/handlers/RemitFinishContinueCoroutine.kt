/*
 * Continues to another remittance from the finish screen. It waits out any remaining delay behind
 * a loading indicator, then reloads all accounts' transaction info. On success it rebuilds the
 * session's remit-limit list and selected remittee account; on failure the fragment's navigator
 * handles the error. Either way it then pops back to the screen that matches the transfer method,
 * resets the fragment's view models and clears the session's remittee account info.
 */
package app.remit.handlers

import androidx.navigation.fragment.NavHostFragment
import app.bank.info.AccountInfoCache
import app.bank.info.RemitLimitAmountInfo
import app.bank.info.RemitteeAccountInfo
import app.bank.info.SelectedRemitteeAccountInfo
import constants.AccountQueryType
import app.remit.model.BranchNameKey as RemitTypeCode
import handler.ViewHandlerHolder
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment
import kotlinx.coroutines.delay

class RemitFinishContinueCoroutine(private val fragment: RemitFinishFragment) {

    suspend operator fun invoke() {
        // Both time texts must be numeric, because toLong throws NumberFormatException otherwise.
        // A result of zero or less skips the wait.
        val mRemainingTime =
            DateUtils.remainingDelay(fragment.currentTimeText.toLong(), DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong())

        // Wait out the remaining interval behind the loading indicator
        if (mRemainingTime > 0) {
            fragment.viewModel.showLoading()
            delay(mRemainingTime)
            fragment.viewModel.hideLoading()
        }

        val mCache = AccountInfoCache.getInstance()
        val session = mCache.session
        // A fresh selection replaces the previous one before the reload and is filled in below
        // only on success.
        session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
        val numbers = mutableListOf<String>()
        // The ids collected from these accounts form the request list for the info query.
        val mCustomFilteredAccount = fragment.mAccountComponentViewModel.getAccounts().toMutableList()

        for (account in mCustomFilteredAccount) {
            numbers += account.accountId
        }

        fragment.viewModel.showLoading()
        val mActionHolder =
            fragment.mAccountComponentViewModel.getAccountsInfo(
                AccountQueryType.ALL_TRANSACTION_INFO,
                numbers,
            )
        fragment.viewModel.hideLoading()

        // done marks a successful query. In that case the account list is read again rather than
        // reusing the earlier copy.
        if (mActionHolder.done) {
            mCustomFilteredAccount.clear()
            val mCustomFilteredAccount1 = fragment.mAccountComponentViewModel.getAccounts().toMutableList()
            numbers.clear()
            // Clearing first means each run leaves exactly one limit entry per account, with no
            // duplicates left from earlier runs.
            mCache.session.remitLimitAmountInfoList.clear()

            for (account in mCustomFilteredAccount1) {
                numbers += account.accountId
                val mRemitLimitAmountInfo = RemitLimitAmountInfo()
                mRemitLimitAmountInfo.accountId = account.accountId
                mRemitLimitAmountInfo.directRegisterFlag = account.jpbankDirectUtilizationFlag
                // The remaining limit is the maximum minus the accumulated amount. For example,
                // 500000 with 120000 already sent leaves 380000.
                mRemitLimitAmountInfo.remitLimitAmount =
                    account.remitteeMaximumAmount - account.remitteeAccumulationAmount
                mRemitLimitAmountInfo.remitteeMaximumAmount = account.remitteeMaximumAmount
                mCache.session.remitLimitAmountInfoList.add(mRemitLimitAmountInfo)
            }

            // Requires at least one account, because index 0 is taken as the default selection.
            var selectedIndex: GetAccountsResponse = mCustomFilteredAccount1[0]

            // Picks the account whose id matches the session's selected id; if none matches, the
            // first account is kept. If ids repeat, the last match wins.
            for (account in mCustomFilteredAccount1) {
                if (AccountInfoCache.getInstance().session.selectedAccountId == account.accountId) {
                    selectedIndex = account
                }
            }

            val accountInfo = AccountInfoCache.getInstance()
            val remitteeAccountInfo = accountInfo.session.selectedRemitteeAccountInfo
            remitteeAccountInfo.accountId = selectedIndex.accountId
            remitteeAccountInfo.currentBalance = selectedIndex.currentBalance.toString()
            remitteeAccountInfo.updateTime = JapaneseTextUtil.concat2(selectedIndex.baseDate, " ", selectedIndex.baseTime)
            remitteeAccountInfo.remitteeFreeTime = selectedIndex.remitteeFreeTime.toString()
            remitteeAccountInfo.outerBankRemitteeFreeTimes = selectedIndex.outerBankRemitteeFreeTimes
            remitteeAccountInfo.jpbankDirectUtilizationFlag = selectedIndex.jpbankDirectUtilizationFlag
            remitteeAccountInfo.remitteeMaximumAmount = selectedIndex.remitteeMaximumAmount.toString()
            remitteeAccountInfo.remitteeAccumulationAmount = selectedIndex.remitteeAccumulationAmount.toString()
            // Null name and phone values are stored as empty strings.
            remitteeAccountInfo.accountNameCanat = if (selectedIndex.accountNameCanat != null) selectedIndex.accountNameCanat!! else ""
            remitteeAccountInfo.accountNameNameKanji = if (selectedIndex.accountNameNameKanji != null) selectedIndex.accountNameNameKanji!! else ""
            remitteeAccountInfo.tellNumber = if (selectedIndex.tellNumber != null) selectedIndex.tellNumber!! else ""
            remitteeAccountInfo.foreignExchangeActNonResidentFlag = selectedIndex.foreignExchangeActNonResidentFlag
            accountInfo.session.accountInfoNumbers = mCustomFilteredAccount1.size
        } else {
            val payload = mActionHolder.payload
            // payload must be non-null on failure, or the !! operator throws.
            fragment.createNavigator().handleError(fragment.viewModel, payload!!)
        }
        // The cast requires the direct parent to be a NavHostFragment; any other parent throws
        // ClassCastException.
        var rFragment = fragment.parentFragment as NavHostFragment
        val cache = AccountInfoCache.getInstance()
        val session1 = cache.session
        // This code picks the back-stack target. Codes from SELF_ACCOUNT_NO through
        // SELF_BRANCH_NAME inclusive go to the first target, SELF_REMIT and SELF_ATM_REMIT go to
        // the second, and every other code goes to the third.
        val remitType = session1.remitteeAccountInfo.transferMethodKbn

        // Return to the screen the remittance was started from
        if (remitType <= RemitTypeCode.SELF_BRANCH_NAME.code && remitType >= RemitTypeCode.SELF_ACCOUNT_NO.code) {
            // Passing false as the inclusive flag leaves the target destination itself on the
            // stack.
            rFragment.navController.popBackStack(R.id.remitToYuuchoBankFragment, false)
        } else if (remitType == RemitTypeCode.SELF_REMIT.code || remitType == RemitTypeCode.SELF_ATM_REMIT.code) {
            // The retry handler runs before popping in both list-based branches, but not in the
            // first branch.
            ViewHandlerHolder.continueRemitHandler.onRetry()
            rFragment.navController.popBackStack(R.id.remitSelectFromRegistListFragment, false)
        } else {
            ViewHandlerHolder.continueRemitHandler.onRetry()
            rFragment.navController.popBackStack(R.id.remitSelectFromHistoryListFragment, false)
        }

        // The reset and the clearing run after navigation on every path, including the failure
        // path.
        RemitFinishFragment.resetViewModels(fragment)
        cache.session.remitteeAccountInfo = RemitteeAccountInfo()
    }

}
