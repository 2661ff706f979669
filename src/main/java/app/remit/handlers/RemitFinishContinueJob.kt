/*
 * Finishes a completed remit and returns to the screen the transfer started from. It first waits
 * out any remaining delay behind a loading indicator. It then reloads transactions for every
 * account and, on success, rebuilds the session's per-account remit limits and the
 * selected-account snapshot from the account list. Last, it pops the back stack according to the
 * session's transfer method. The selected remittee info is replaced before the reload, while the
 * other-bank remittee info is cleared only after navigation and the view model reset.
 */
package app.remit.handlers

import androidx.navigation.fragment.NavHostFragment
import app.bank.info.AccountInfoCache
import app.bank.info.OtherBankRemitteeAccountInfo
import app.bank.info.RemitLimitAmountInfo
import app.bank.info.SelectedRemitteeAccountInfo
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.JapaneseTextUtil
import handler.ViewHandlerHolder
import constants.AccountQueryType
import app.remit.types.TransferMethod as RemitKind
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment
import kotlinx.coroutines.delay

suspend fun remitFinishContinueJob(fragment: RemitToBankRemitFinishFragment) {
    // 振込日時を取得
    val compareDate = app.text.format.DateUtils.remainingDelay(fragment.currentDateTime.toLong(), DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong())

    // Only a positive delay waits. For example, a result of 1500 keeps the loader up for 1.5
    // seconds, while 0 or a negative result skips straight on.
    if (compareDate > 0L) {
        fragment.requireViewModel().showLoading()
        delay(compareDate)
        fragment.requireViewModel().hideLoading()
    }

    // 選択した受取人の情報
    AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()

    // Collects the id of every account currently held; this list is sent with the
    // ALL_TRANSACTION_INFO query.
    val accounts = ArrayList<String>()
    val summary = fragment.mAccountComponentViewModel.accounts.toMutableList().apply {
        for (r in this) {
            accounts.add(r.accountId)
        }
    }

    fragment.requireViewModel().showLoading()
    val result = fragment.mAccountComponentViewModel.loadTransactions(AccountQueryType.ALL_TRANSACTION_INFO, accounts)
    fragment.requireViewModel().hideLoading()

    // On success the account list is read again from mAccountComponentViewModel after the load,
    // instead of reusing the snapshot taken before it.
    if (result.done) {
        summary.clear()
        fragment.mAccountComponentViewModel.accounts.toMutableList().apply {
            //口座ID一覧の作成
            accounts.clear()
            //アカウントごとの送金上限残高のリストをセット
            AccountInfoCache.getInstance().session.remitLimitAmountInfoList.clear()

            // The limit list was emptied just above, so each reload gives every account exactly
            // one entry.
            for (r in this) {
                accounts.add(r.accountId)
                AccountInfoCache.getInstance().session.remitLimitAmountInfoList.add(RemitLimitAmountInfo().apply {
                    accountId = r.accountId
                    directRegisterFlag = r.jpbankDirectUtilizationFlag
                    // The remaining limit is the maximum minus the accumulated amount, e.g. 100000
                    // - 30000 gives 70000.
                    remitLimitAmount = r.remitteeMaximumAmount - r.remitteeAccumulationAmount
                    remitteeMaximumAmount = r.remitteeMaximumAmount
                })
            }

            // Defaults to the first account and throws if the list is empty. The loop below
            // replaces it with the account whose id matches selectedAccountId, and the last match
            // wins.
            var selectedAccount = get(0)
            for (r in this) {
                if (AccountInfoCache.getInstance().session.selectedAccountId == r.accountId) {
                    selectedAccount = r
                }
            }

            AccountInfoCache.getInstance().session.selectedRemitteeAccountInfo.apply {
                accountId = selectedAccount.accountId
                currentBalance = selectedAccount.currentBalance.toString()
                updateTime = selectedAccount.run { JapaneseTextUtil.concat2(baseDate, " ", baseTime) }
                remitteeFreeTime = selectedAccount.remitteeFreeTime.toString()
                outerBankRemitteeFreeTimes = selectedAccount.outerBankRemitteeFreeTimes
                jpbankDirectUtilizationFlag = selectedAccount.jpbankDirectUtilizationFlag
                remitteeMaximumAmount = selectedAccount.remitteeMaximumAmount.toString()
                remitteeAccumulationAmount = selectedAccount.remitteeAccumulationAmount.toString()
                accountNameCanat = selectedAccount.accountNameCanat ?: ""
                accountNameNameKanji = selectedAccount.accountNameNameKanji ?: ""
                tellNumber = selectedAccount.tellNumber ?: ""
                foreignExchangeActNonResidentFlag = selectedAccount.foreignExchangeActNonResidentFlag
            }
            AccountInfoCache.getInstance().session.accountInfoNumbers = accounts.size
        }
    } else {
        // エラーを表示
        fragment.createNavigator().handleError(fragment.requireViewModel(), result.payload!!)
    }

    // Throws ClassCastException if this fragment is not hosted directly in a NavHostFragment.
    val parentFragment = fragment.parentFragment as NavHostFragment

    val remitKind = AccountInfoCache.getInstance().session.otherBankRemitteeAccountInfo.outerBankTransferMethodPart
    // Each branch calls onContinueRemit, then pops back to that transfer method's starting screen
    // with inclusive false, which keeps that screen on the stack. Any unmatched code falls into
    // the history-list branch, and this navigation runs whether or not the reload succeeded.
    if(remitKind == RemitKind.OTHER_BANK_REMIT.code()) {
        //資金移動からの場合
        ViewHandlerHolder.continueRemitHandler.onContinueRemit()
        parentFragment.navController.popBackStack(R.id.otherBankTransferFragment, false)
    } else if(remitKind == RemitKind.ACCOUNT_NO_REMIT.code() || remitKind == RemitKind.ATM_REMIT.code()) {
        //宛先パネルからの資金移動
        ViewHandlerHolder.continueRemitHandler.onContinueRemit()
        parentFragment.navController.popBackStack(R.id.remitSelectFromRegistListFragment, false)
    } else {
        //送金履歴からの振込の場合
        ViewHandlerHolder.continueRemitHandler.onContinueRemit()
        parentFragment.navController.popBackStack(R.id.remitSelectFromHistoryListFragment, false)
    }

    // Resets the view models only after navigation has been requested, and before the other-bank
    // remittee info is cleared.
    RemitToBankRemitFinishFragment.resetViewModels(fragment)

    // 他行振込で選択された宛先情報
    AccountInfoCache.getInstance().session.otherBankRemitteeAccountInfo = OtherBankRemitteeAccountInfo()
}
