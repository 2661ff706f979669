/*
 * Handles the continue action after an other-bank remittance finishes. It logs a Popinfo event,
 * shows loading, waits on waitUntilRemitTime, then refreshes every known account with
 * ALL_TRANSACTION_INFO, and each suspend step finishes before the next starts. On success it
 * replaces the session's selectedRemitteeAccountInfo with a new object filled from the refreshed
 * list, the data that BranchCodeLoadTask later formats. On failure it hands the payload to the
 * fragment's navigator. In either case it clears the other-bank draft and pops the back stack to
 * the screen that matches the draft's operator type.
 */
package app.ctr.callbacks

import androidx.navigation.fragment.NavHostFragment
import app.bank.info.AccountInfoCache
import app.bank.info.BankTransferDraft
import app.bank.info.SelectedRemitteeAccountInfo
import constants.AccountQueryType
import app.constants.CtrInputOperator
import app.dialog2.NavigationHelper
import app.text.format.JapaneseTextUtil
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment

/**
 * Continue button handler:
 *   1. Popinfo tracking
 *   2. Refresh the account list
 *   3. Rebuild current-account info from the refreshed list
 *   4. Navigate back to the screen the remittance was started from
 */
suspend fun CTROtherBankRemitFinishCoroutine(
    fragment: CTROtherBankRemitFinishFragment
) {
    // 1. Popinfo tracking
    Popinfo.trackEvent(
        fragment.context,
        "cotraOtherBankRemitFinish.continue.click",
        null
    )

    // 2. Refresh account states
    fragment.requireViewModel().showLoading()
    // Loading stays visible through both this wait and the refresh until hideLoading.
    fragment.requireViewModel().waitUntilRemitTime()

    // Ids are copied from the current list, so the refresh covers exactly the accounts already
    // held.
    val accountIds = ArrayList<String>()
    val accountComp = fragment.mAccountComponentViewModel
    val oldList = accountComp.getAccountList().toMutableList()
    for (account in oldList) {
        accountIds.add(account.accountId)
    }

    val updateResult = accountComp.refreshAccounts(
        AccountQueryType.ALL_TRANSACTION_INFO,
        accountIds
    )

    fragment.requireViewModel().hideLoading()

    // done chooses between rebuilding the session info and error handling. The navigation below
    // runs in both cases.
    if (updateResult.done) {
        // 3. Refresh succeeded: rebuild current selected account info
        oldList.clear()

        val freshList = accountComp.getAccountList().toMutableList()
        fragment.requireViewModel()

        // A new object is assigned, so no field from the previous selection survives, and fields
        // not set below keep their defaults.
        AccountInfoCache.instance.session.selectedRemitteeAccountInfo =
            SelectedRemitteeAccountInfo()

        // Starts with the first refreshed account and switches to any account whose id equals the
        // session's selectedAccountId. With no match the first account is kept, and if several
        // match the last one wins. The list must not be empty.
        var firstAccount = freshList[0]
        for (ai in freshList) {
            if (AccountInfoCache.instance.session.selectedAccountId == ai.accountId) {
                firstAccount = ai
            }
        }

        val info = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
        info.accountId = firstAccount.accountId
        // Numbers are stored as strings. BranchCodeLoadTask reads currentBalance,
        // remitteeMaximumAmount and remitteeAccumulationAmount back with toLong.
        info.currentBalance = firstAccount.currentBalance.toString()
        // Joined as baseDate, a space, then baseTime, the form that BranchCodeLoadTask strips of
        // colons and parses with yyyy-MM-dd HHmmssz.
        info.updateTime = JapaneseTextUtil.concat2(
            firstAccount.baseDate,
            " ",
            firstAccount.baseTime
        )
        info.remitteeFreeTime = firstAccount.remitteeFreeTime.toString()
        info.outerBankRemitteeFreeTimes = firstAccount.outerBankRemitteeFreeTimes
        info.jpbankDirectUtilizationFlag = firstAccount.jpbankDirectUtilizationFlag
        info.remitteeMaximumAmount = firstAccount.remitteeMaximumAmount.toString()
        info.remitteeAccumulationAmount = firstAccount.remitteeAccumulationAmount.toString()
        // Nullable names and the phone number fall back to empty strings.
        info.accountNameCanat = firstAccount.accountNameCanat ?: ""
        info.accountNameNameKanji = firstAccount.accountNameNameKanji ?: ""
        info.tellNumber = firstAccount.tellNumber ?: ""
        // Records how many accounts the refresh returned.
        AccountInfoCache.instance.session.accountInfoNumbers = freshList.size
        info.foreignExchangeActNonResidentFlag = firstAccount.foreignExchangeActNonResidentFlag
        // Shown by BranchCodeLoadTask in bankCode. Like the capable amount below, it falls back to
        // an empty string when null.
        info.remitteePossibleTimes = firstAccount.cotraRemitteeCapableTimes ?: ""
        info.accountTypeCode = firstAccount.accountTypeCode
        info.remitteeCapableAmount = firstAccount.cotraRemitteeCapableAmount ?: ""
        info.overdraftUtilizationFlag = firstAccount.overdraftUtilizationFlag
    } else {
        val errHandler = fragment.createNavigator()
        errHandler.handleError(
            fragment.requireViewModel(),
            updateResult.payload!!
        )
    }

    // 4. Navigate back based on operator source
    val parent = fragment.parentFragment as NavHostFragment
    // operatorType is read before each branch below replaces the draft with an empty
    // BankTransferDraft.
    val operator = AccountInfoCache.instance.session.ctrOtherBankRemitteeAccountInfo.operatorType

    // CTR_REMITTEE_SELECT_OTHER_BANK returns to ctrSelectFromRegistListFragment and
    // CTR_REMITTEE_LIST_OTHER_BANK returns to ctrSelectFromHistoryFragment. Any other value,
    // including an unset one, returns to ctrOtherBankTransferFragment.
    when (operator) {
        CtrInputOperator.CTR_REMITTEE_SELECT_OTHER_BANK.value -> {
            AccountInfoCache.instance.session.ctrOtherBankRemitteeAccountInfo =
                BankTransferDraft()
            NavigationHelper.PendingNavigator.forFragment(parent)
                .popBackStackTo(R.id.ctrSelectFromRegistListFragment, true)
        }
        CtrInputOperator.CTR_REMITTEE_LIST_OTHER_BANK.value -> {
            AccountInfoCache.instance.session.ctrOtherBankRemitteeAccountInfo =
                BankTransferDraft()
            NavigationHelper.PendingNavigator.forFragment(parent)
                .popBackStackTo(R.id.ctrSelectFromHistoryFragment, true)
        }
        else -> {
            AccountInfoCache.instance.session.ctrOtherBankRemitteeAccountInfo =
                BankTransferDraft()
            NavigationHelper.PendingNavigator.forFragment(parent)
                .popBackStackTo(R.id.ctrOtherBankTransferFragment, true)
        }
    }
}
