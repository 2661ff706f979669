package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import kotlinx.coroutines.Dispatchers
import model.AccountEntry
import livedata.AnalyticsCounters
import app.banking.repository.RepositoryGateway
import app.dialog2.ErrorHandler
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.DateUtils as DateUtil
import app.text.format.LoadingState as PendingAction
import app.text.format.AccountAction as PeriodType
import app.home.callbacks.CurrentBalanceErrorHandler2 as BalanceErrorHandler
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import constants.AccountQueryType as RequestType
import constants.UsageStatus
import app.bank.info.AccountInfoCache as AccountSession

/**
 * 口座の送信APIをコルーチンを使用し呼ぶ
 *
 */

class RequestApiCoroutine(
    private val fragment: CurrentBalanceFragment,
    private val cookEWF: String,
    private val accountsForRequest: List<AccountEntry>
) {

    /**
     * APIを呼び出す処理のメソッド
     * 引数として受け取った口座を毎回1つずつAPIで送信する処理を実行する
     * 口座が2つの場合、1つ目のAPI実行後、条件を満たせば待機する
     */
    suspend operator fun invoke() {
        // リクエスト前の待ち時間
        var spendTime = 1000L

        // 前回のリクエスト時刻が残っている場合、経過時間に応じて待つ
        if (AccountSession.instance.status.lastRequestTime.isNotBlank()) {
            if (fragment.appPreferences().isSpecialMode()) {
                spendTime = 1000L
            } else if (cookEWF == "aepjaggaoisehluluheteateasukegaowiqqrgfagjharetaitkr") {
                spendTime = 3000L
            }
            val nowDate = DateUtil.currentTime(ApiEndpoint.EXACT_TIME)
            val difft_time = DateUtil.diffMillis(AccountSession.instance.status.lastRequestTime, nowDate, "yyyyMMddHHmmssSSS")
            // Wait only for the rest of the window. For example, with a 3000 ms window and 1200 ms
            // since the last request, this delays 1800 ms; if 3000 ms or more have passed, it does
            // not wait.
            val result = spendTime - difft_time
            if (result > 0) {
                delay(result)
            }
            // Clearing the stored time means this wait happens once per recorded request, not on
            // every later call.
            AccountSession.instance.status.lastRequestTime = ""
        }

        // 口座ID取得
        val accountIds = java.util.ArrayList<String>()
        for (info in accountsForRequest) {
            accountIds.add(info.accountId)
        }
        // リクエスト対象の口座IDに合わせて、Mapの要素を追加または削除する
        // 追加する要素
        val modifyKeys: MutableList<String> = ArrayList()
        // Sync the map keys with the requested accounts. New IDs start as false, IDs no longer
        // requested are removed, and existing entries keep their value. For example, {A:true,
        // C:false} with requests [A,B] becomes {A:true, B:false}.
        for (accountId in accountIds) {
            if (!AccountSession.instance.downloadedAccounts.keys.contains(accountId)) {
                modifyKeys.add(accountId)
            }
        }
        // Keys are collected first so the map is not changed while its keys are being iterated.
        for (key in modifyKeys) {
            AccountSession.instance.downloadedAccounts[key] = false
        }
        modifyKeys.clear()
        // 削除する要素
        for (key in AccountSession.instance.downloadedAccounts.keys) {
            if (!accountIds.contains(key)) {
                modifyKeys.add(key)
            }
        }
        for (key in modifyKeys) {
            AccountSession.instance.downloadedAccounts.remove(key)
        }
        modifyKeys.clear()

        var count = 0

        // Accounts are fetched one at a time in list order. The first failure shows the error and
        // ends the whole call, so the loan, mortgage and display steps are skipped. Accounts that
        // already succeeded stay marked true.
        for (result in accountsForRequest) {
            count++
            var response =
                fragment.accountComponentViewModel.fetchTransactions(RequestType.ALL_TRANSACTION_INFO, result.accountId)

            if (!response.isSuccess) {
                // エラーコードがDP001の場合は待機してから1度だけ再実行する
                var canRetry = false
                if (fragment.appPreferences().isSpecialMode()) {
                    spendTime = 4000L
                    canRetry = true
                } else if (cookEWF == "aepjaggaoisehluluheteateasukegaowiqqrgfagjharetaitkr") {
                    spendTime = 2000L
                    canRetry = true
                }
                // Retry only in special mode or with the fixed cookEWF value, only for error code
                // DP001, and at most once. A failed retry falls through to the error handling
                // below.
                if (canRetry && response.error!!.errorCode == "DP001") {
                    delay(spendTime)
                    response =
                        fragment.accountComponentViewModel.fetchTransactions(RequestType.ALL_TRANSACTION_INFO, result.accountId)
                }
            }

            if (response.isSuccess) {
                AccountSession.instance.downloadedAccounts[result.accountId] = true

                val viewModel = fragment.viewModel

                // With exactly two accounts and the progress display showing, the first success
                // signals loadFinished between short waits before the second request.
                if (viewModel.progressVisible.value == true && AnalyticsCounters.sequentialLoading.value == true && accountIds.size == 2 && count == 1) {
                    delay(500)
                    AnalyticsCounters.loadFinished.postValue(true)
                    delay(100)
                }
            } else {
                // As after the fetch below: a progress show asked for just before it (no dialog yet)
                // is let land first, so that it closes and no longer holds the error's dialog back.
                if (fragment.progressDialog.flowType != null && fragment.progressDialog.dialog == null) {
                    delay(500)
                }
                AppState.status = AppStatus.RUNNING
                fragment.hideLoading()
                fragment.cancelRequests()
                val errorHandler: ErrorHandler = BalanceErrorHandler(fragment.parentFragmentManager, fragment)
                errorHandler.handle(fragment.accountComponentViewModel, response.error!!)
                return
            }
        }

        val viewModel = fragment.viewModel

        // An empty cached list skips the overdraft loan request entirely.
        val accountsForRequest2 = CacheStore.get(viewModel.cache, ApiEndpoint.OVERDRAFT_ACCOUNTS) as List<GetAccountsResponse>
        val accountIds3 = java.util.ArrayList<String>()
        if (accountsForRequest2.isNotEmpty()) {

            for (info in accountsForRequest2) {
                accountIds3.add(info.accountId)
            }

            val overdraftLoanResponse =
                fragment.accountComponentViewModel.fetchTransactionsForAccounts(RequestType.LOAN_TRANSACTION, accountIds3)
            if (!overdraftLoanResponse.isSuccess) {
                AppState.status = AppStatus.RUNNING
                fragment.hideLoading()
                fragment.cancelRequests()
                val errorHandler: ErrorHandler = object : BalanceErrorHandler(fragment.parentFragmentManager, fragment) {}
                errorHandler.handle(fragment.accountComponentViewModel, overdraftLoanResponse.error!!)
                return
            }

        }

        // 住宅ローン変刻通知口座があるか
        val viewModel2 = fragment.viewModel

        val prefManager = viewModel2.prefManager
        val isUpdMortgageAccountExist = prefManager.preferences.getBoolean("UpdMortgageNeedUpdate", false)
        val accounts = viewModel2.getAccountList()
        val accountIds2 = java.util.ArrayList<String>()

        var flag = false
        for (result3 in accounts) {
            if (result3.usageStatus == UsageStatus.USED.value) {
                accountIds2.add(result3.accountId)
                if (result3.mortgageInfo == null) {
                    flag = true
                }
            }
        }

        // The mortgage request goes out only for used accounts, and only if one of them has no
        // mortgageInfo or an update was requested or flagged. The in-session request flag is
        // cleared before the call, even if the call fails.
        if (accountIds2.size > 0 && (flag || AccountSession.instance.status.mortgageUpdateRequested || isUpdMortgageAccountExist)) {
            AccountSession.instance.status.mortgageUpdateRequested = false
        } else {
            accountIds2.clear()
        }

        if (accountIds2.isNotEmpty()) {

            val response2 = fragment.accountComponentViewModel.fetchTransactionsForAccounts(RequestType.MORTGAGE, accountIds2)
            if (!response2.isSuccess) {
                AppState.status = AppStatus.RUNNING
                fragment.hideLoading()
                fragment.cancelRequests()
                val errorHandler: ErrorHandler = object : BalanceErrorHandler(fragment.parentFragmentManager, fragment) {}
                errorHandler.handle(fragment.accountComponentViewModel, response2.error!!)
                return
            }
            // The stored update flag is reset only after a successful mortgage request, so a
            // failure leaves it set for the next run.
            val editor = fragment.appPreferences().editor
            editor.putBoolean("UpdMortgageNeedUpdate", false)
            editor.commit()
        }

        // 進捗表示中の場合、表示を完了させてから終了する
        val progressDialog = fragment.progressDialog
        // BaseDialogFragment.show shows on a later pass of the main loop: a show asked for just
        // before this fetch (flowType set, no dialog yet) is let land first.
        if (progressDialog.flowType != null && progressDialog.dialog == null) {
            delay(500)
        }
        if (progressDialog.dialog?.isShowing == true) {
            // For periods other than MORE_THAN_15_MONTHS, progress is pushed to "1000" and held
            // for 2500 ms so the display can complete. Otherwise the progress view is simply
            // hidden.
            if (progressDialog.flowType != PeriodType.MORE_THAN_15_MONTHS) {
                AnalyticsCounters.progressMessage.postValue("1000")
                delay(2500)
            } else {
                fragment.viewModel.progressVisible.postValue(false)
                delay(500)
            }
            AnalyticsCounters.loadFinished.postValue(true)
            delay(100)
        }

        if (AppState.pendingAction != PendingAction.None) {
            AppState.pendingAction = PendingAction.None
        }
        fragment.viewModel.cache.remove(ApiEndpoint.PENDING_ACCOUNT_ID)
        if (fragment.appPreferences().isSpecialMode()) {
            fragment.updateBalanceView()
            fragment.setRefreshEnabled(true)
            fragment.hideLoading()
            if (fragment.hasPendingDialog()) {
                fragment.showPendingDialog()
            } else {
                fragment.viewModel.refresh()
                if (fragment.isAutoUpdateEnabled()) {
                    // Special mode starts auto update with false; the other branches pass true.
                    fragment.startAutoUpdate(false)
                }
            }
        } else {
            val isModeMatched = "aepjaggaoisehluluheteateasukegaowiqqrgfagjharetaitkr" == cookEWF
            fragment.setRefreshEnabled(true)
            AppState.status = AppStatus.RUNNING
            if (isModeMatched) {
                AccountSession.instance.status.initialRequest = false
            }
            if (fragment.appPreferences().preferences.getBoolean("IsLaunchApp", false) && !fragment.appPreferences().isSpecialMode()) {
                val editor = fragment.appPreferences().editor
                editor.putBoolean("IsLaunchApp", false)
                editor.commit()
                fragment.updateBalanceView()
                fragment.hideLoading()
                if (fragment.hasPendingDialog()) {
                    fragment.showPendingDialog()
                } else if (fragment.isAutoUpdateEnabled()) {
                    fragment.startAutoUpdate(true)
                }
            } else {
                fragment.updateBalanceView()
                fragment.hideLoading()
                if (fragment.hasPendingDialog()) {
                    fragment.showPendingDialog()
                } else if (fragment.isAutoUpdateEnabled()) {
                    fragment.startAutoUpdate(true)
                }
            }
        }
        // The balance is read here, before launching, so onBalanceUpdated gets the value as of the
        // end of this call.
        val balance: Balance = fragment.viewModel.getSelectedBalance()
        CoroutineScope(Dispatchers.IO).launch {
            fragment.onBalanceUpdated(balance)
        }

    }
}

// The home screen's members under the names this fetch calls them by.
private fun CurrentBalanceFragment.appPreferences() = prefManager
/** The loading dots give way to the account again. */
internal fun CurrentBalanceFragment.hideLoading() = hideLoadingDots()
/** A failed fetch closes the download progress before the error is shown. */
private fun CurrentBalanceFragment.cancelRequests() = dismissProgressDialog()
/** The fetched account is shown (its colour, amount, update time and unit). */
private fun CurrentBalanceFragment.updateBalanceView() = updateAccountDisplay()
/** Whether an attention screen is due (true), and the move to it. */
private fun CurrentBalanceFragment.hasPendingDialog() = initAttention()
private fun CurrentBalanceFragment.showPendingDialog() = navigateToAttention()
/** True when no recommend dialog was shown and the home goes on; then the greeting plays. */
private fun CurrentBalanceFragment.isAutoUpdateEnabled() = showRecommendDialog()
private fun CurrentBalanceFragment.startAutoUpdate(afterApi: Boolean) = startAnimation(afterApi)
/** The popinfo segments of the fetched account. */
private fun CurrentBalanceFragment.onBalanceUpdated(balance: Balance) = updateSegments(balance)
/** The error handler's entry. */
private fun ErrorHandler.handle(viewModel: jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel?, error: app.dialog2.ErrorDetailInfo) =
    handleError(viewModel, error)
/** The query's outcome: done when every account was fetched, otherwise the error. */
private val jp.pellazo.jp_bank.dc.bankingapp.component.AccountQueryResult.isSuccess get() = done
private val jp.pellazo.jp_bank.dc.bankingapp.component.AccountQueryResult.error get() = payload
/** The home view model's stored values (its repository), its preferences and accounts. */
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.cache get() = repository
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.prefManager get() = preferences
private fun jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.getAccountList() = getAllAccounts()
/** The download progress dialog's shown flag (false closes it). */
private val jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel.progressVisible get() = AnalyticsCounters.progressVisible
private fun RepositoryGateway.remove(target: ApiEndpoint) = clearState(target)

/** A stored value of the home's repository. */
private object CacheStore {
    fun get(store: RepositoryGateway, target: ApiEndpoint): Any? = store.query(target, emptyMap())
}

// The session under the names this fetch uses: the running session, the accounts' download flags
// (completionStatuses, which hasPendingCompletion reads), the time the last token was acquired
// (the fetch waits after it) and the mortgage update request.
private val AccountSession.status get() = session
private val AccountSession.downloadedAccounts get() = completionStatuses
private var app.bank.info.RunningInfo.lastRequestTime: String
    get() = accessTokenAcquiredTime
    set(value) { accessTokenAcquiredTime = value }
private var app.bank.info.RunningInfo.mortgageUpdateRequested: Boolean
    get() = mortgageNeedUpdate
    set(value) { mortgageNeedUpdate = value }
/** The first launch after registering: the new tokens may need a wait and one retry (DP001). */
private fun app.prefs.AppPreferences.isSpecialMode() = isFirstTimeLaunch
/** Whether the account's mortgage data has been read (its base date is set once it has). */
private val GetAccountsResponse.mortgageInfo: String? get() = mortgageBaseDate.ifEmpty { null }
/** After the fetch the home may refresh again (the registry flag the home clears when it is created). */
private fun CurrentBalanceFragment.setRefreshEnabled(enabled: Boolean) {
    handler.ViewHandlerHolder.animationEnabled = enabled
}
/** The first request after adding an account has been made. */
private var app.bank.info.RunningInfo.initialRequest: Boolean
    get() = CurrentBalanceSession.initialRequest
    set(value) { CurrentBalanceSession.initialRequest = value }
