/*
 * Handles the continue-transferring choice on the transfer finish screen: it shows loading, waits
 * out any time left until completion, refreshes every customer account in one query, and rebuilds
 * the selected remittee account in the AccountInfoCache session from the refreshed list. A failed
 * query goes to the shared error handler, but the code then still resets the remittee payment info
 * and pops back to a screen picked by how the remittee was chosen. Loading is hidden before either
 * the cache update or the error handling runs.
 */
package app.ctr.callbacks

import androidx.navigation.fragment.NavHostFragment
import constants.AccountQueryType
import app.constants.CtrInputOperator
import app.bank.info.AccountInfoCache
import app.bank.info.PaymentInfo
import app.bank.info.SelectedRemitteeAccountInfo
import app.dialog2.NavigationHelper
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment
import kotlinx.coroutines.delay

/**
 * 「続けて振込を行う」ケースで行う処理
 */
@Suppress("DuplicatedCode")
internal suspend fun CTRFinishFragment.CtrFinishContinueJob() {
    // ローディング表示
    viewModel.showLoading()

    // 振込完了時間まで待機
    val remainingDelay = DateUtils.remainingDelay(
            viewModel.finishMessage.toLong(),
            DateUtils.currentDateText(ApiEndpoint.EXACT_TIME).toLong()
    )
    // Only a positive delay suspends; zero or a negative result skips the wait. Both inputs are
    // parsed from text with toLong, which throws NumberFormatException on non-numeric text.
    if (remainingDelay > 0L) {
        delay(remainingDelay)
    }

    // お客様口座情報取得
    val accountIds = ArrayList<String>()
    val accounts = mAccountComponentViewModel.getAccounts().toMutableList()
    // 口座照会のリクエスト電文を作成
    accounts.forEach {
        accountIds.add(it.accountId)
    }
    // All account IDs go into one request, so one call refreshes every account with full
    // transaction info.
    val accountsResult = mAccountComponentViewModel.queryAccounts(AccountQueryType.ALL_TRANSACTION_INFO, accountIds)

    // ローディング非表示
    viewModel.hideLoading()

    if (accountsResult.done) {
        // 口座情報を取得できた場合、変数「選択口座番号」を変更する
        accounts.clear()
        // The list is read again because the query refreshed the accounts; an empty result makes
        // latestAccounts[0] throw IndexOutOfBoundsException.
        val latestAccounts = mAccountComponentViewModel.getAccounts().toMutableList()

        // セッション情報を初期化する
        AccountInfoCache.instance.session.selectedRemitteeAccountInfo = SelectedRemitteeAccountInfo()
        // 選択中の口座IDに一致する口座を探す（一致しなければ先頭の口座）
        var selected = latestAccounts[0]
        // The loop does not stop at a match, so with IDs A, B, A and selected ID A the last A
        // wins; with no match the first account stays.
        for (account in latestAccounts) {
            if (AccountInfoCache.instance.session.selectedAccountId == account.accountId) {
                selected = account
            }
        }
        // 選択口座をキャッシュに保持する
        val cache = AccountInfoCache.instance
        // This is the fresh object assigned just above, so every field is written on a blank
        // record; numeric values are stored as strings.
        val info = cache.session.selectedRemitteeAccountInfo
        info.accountId = selected.accountId
        info.currentBalance = selected.currentBalance.toString()
        info.updateTime = JapaneseTextUtil.concat2(selected.baseDate, " ", selected.baseTime)
        info.remitteeFreeTime = selected.remitteeFreeTime.toString()
        info.outerBankRemitteeFreeTimes = selected.outerBankRemitteeFreeTimes
        info.jpbankDirectUtilizationFlag = selected.jpbankDirectUtilizationFlag
        info.remitteeMaximumAmount = selected.remitteeMaximumAmount.toString()
        info.remitteeAccumulationAmount = selected.remitteeAccumulationAmount.toString()
        // Null names and phone number are stored as empty strings.
        info.accountNameCanat = selected.accountNameCanat ?: ""
        info.accountNameNameKanji = selected.accountNameNameKanji ?: ""
        info.tellNumber = selected.tellNumber ?: ""
        cache.session.accountInfoNumbers = latestAccounts.size
        info.foreignExchangeActNonResidentFlag = selected.foreignExchangeActNonResidentFlag
        info.remitteePossibleTimes = selected.cotraRemitteeCapableTimes ?: ""
        info.accountTypeCode = selected.accountTypeCode
        info.remitteeCapableAmount = selected.cotraRemitteeCapableAmount ?: ""
        info.overdraftUtilizationFlag = selected.overdraftUtilizationFlag

    } else {
        // エラーダイアログの表示
        // エラー処理共通
        createNavigator().handleError(viewModel, accountsResult.payload!!)
    }

    // 選択リスト種別を判定する
    val parent = parentFragment as NavHostFragment
    // The parent must be a NavHostFragment or the cast throws. Both registered-list keys return to
    // the registered list, both history keys to the history screen, anything else to
    // ctrToYuuchoBankFragment, and each branch clears ctrRemitteeAccountInfo first.
    when (AccountInfoCache.instance.session.ctrRemitteeAccountInfo.selectKey) {
        // 口座ID指定からの選択の場合
        CtrInputOperator.CTR_REMITTEE_SELECT_ACCOUNT_ID.value(),
        // 支店名指定からの選択の場合
        CtrInputOperator.CTR_REMITTEE_SELECT_BRANCH_NAME.value() -> {
            AccountInfoCache.instance.session.ctrRemitteeAccountInfo = PaymentInfo()
            // 選択画面に戻る
            NavigationHelper.PendingNavigator.forFragment(parent).popBackStackTo(R.id.ctrSelectFromRegistListFragment, true)
        }
        // 口座からの選択(利用履歴から)
        CtrInputOperator.CTR_REMITTEE_LIST_ACCOUNT_ID.value(),
        // 支店名の場合
        CtrInputOperator.CTR_REMITTEE_LIST_BRANCH_NAME.value() -> {
            AccountInfoCache.instance.session.ctrRemitteeAccountInfo = PaymentInfo()
            // 利用履歴選択画面に戻る
            NavigationHelper.PendingNavigator.forFragment(parent).popBackStackTo(R.id.ctrSelectFromHistoryFragment, true)
        }
        else -> {
            AccountInfoCache.instance.session.ctrRemitteeAccountInfo = PaymentInfo()
            NavigationHelper.PendingNavigator.forFragment(parent).popBackStackTo(R.id.ctrToYuuchoBankFragment, true)
        }
    }
}
