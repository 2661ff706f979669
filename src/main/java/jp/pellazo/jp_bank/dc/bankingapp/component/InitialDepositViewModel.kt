/*
 * Loads the term deposit transactions of the account selected in the session cache and hands them
 * to a ResultCallback as display items. initDesposit first reads the account record from the
 * balance data, then runs the transaction query on the IO dispatcher while a loading dialog is
 * shown. Errors go to ErrorHandler. Otherwise each response record is copied into an item, and the
 * callback is told whether the list is final. checkFunds and checkInitialDeposit are synchronous
 * flag checks against the same repository, using the UsageStatus codes.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.dialog2.ErrorHandler
import app.dialog2.LoadingDialog
import app.text.format.ApiEndpoint
import constants.UsageStatus as AccountUsageState
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetTermDepositsTransactionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.component.data.GetTermDepositsTransactionsItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.allAccounts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class InitialDepositViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    suspend fun initDesposit(
        context: Context,
        fragmentManager: FragmentManager,
        callback: ResultCallback
    ) {

        // The same selectedAccountId from the session is used for both the account lookup and the
        // transaction query.
        val runningInfo = AccountInfoCache.session

        // 入力パラメータ
        val accountId =
            mapOf("account_id" to runningInfo.selectedAccountId)

        // アカウントデータ取得
        val accountResult = repository.query(ApiEndpoint.GET_BALANCE_DB, accountId)
        // The repository's sentinel means no account record was found. The method fails with an
        // exception before any loading dialog appears.
        require(accountResult != RepositoryGateway.Defaults.sentinel) {
            throw Exception("no account founded")
        }
        // Any result other than the sentinel is cast to GetAccountsResponse.
        val account = accountResult as GetAccountsResponse

        val loadingDialog = LoadingDialog.Builder.create(context)

        loadingDialog.showLoading()

        // 取引明細照会
        val result = getTermDepositsTransactionsList(
            runningInfo.selectedAccountId,
            ""
        )

        // Dismissed before the error check, so the dialog closes on both outcomes.
        loadingDialog.dismissLoading()
        if (result.hasError()) {
            ErrorHandler(fragmentManager).handleError(this, result.error!!)
            return
        }

        val items = ArrayList<GetTermDepositsTransactionsItem>()

        // 取引明細情報一覧
        val detailsData = (result.data as GetTermDepositsTransactionsResponse)
            .transactionResultDataList

        // Apiレスポンスの詳細レコードを画面用のアイテムリストに変換
        run {

            val isZeroMortgage =
                account.mortgageUtilizationFlag == AccountUsageState.UNUSED.code()

            val isNonExistsData = detailsData.isEmpty()
            // isLast is true only when the mortgage flag is UNUSED and there are no records. For
            // example, UNUSED with 3 records gives false, and a used flag with 0 records also
            // gives false.
            val hasNoMoreData = isZeroMortgage && isNonExistsData

            // Fields are copied one by one, keeping the response order.
            for (item in detailsData) {
                items.add(GetTermDepositsTransactionsItem().apply {
                    bankProcessingDate = item.bankProcessingDate
                    bankProcessingTime = item.bankProcessingTime
                    bankProcessingNumber = item.bankProcessingNumber
                    channel = item.channel
                    trade = item.trade
                    status = item.status
                    tradePart = item.tradePart
                    certificateNumber = item.certificateNumber
                    ledgerSavingsTypePart = item.ledgerSavingsTypePart
                    savingsTypeName = item.savingsTypeName
                    transactionAmount = item.transactionAmount
                    handlingAtMaturity = item.handlingAtMaturity
                    handlingOfInterimInterest = item.handlingOfInterimInterest
                })
            }

            if (hasNoMoreData) {
                callback.onResult(items, true)
            } else {
                callback.onResult(items, false)
            }
        }
    }

    /** The asset tab's funds check: whether any of the user's accounts uses investment trusts. */
    fun checkFunds(): Boolean {
        // True if at least one account carries the USED investment trust code. With no accounts,
        // the result is false.
        return repository.allAccounts().any { it.investmentTrustUtilizationFlag == AccountUsageState.USED.code() }
    }

    /** The initial deposit check: whether the selected account has not used a mortgage yet. */
    fun checkInitialDeposit(): Boolean {
        // The safe cast turns the sentinel, or any other type, into null instead of throwing as
        // initDesposit does.
        val account = repository.query(ApiEndpoint.GET_BALANCE_DB,
            mapOf("account_id" to AccountInfoCache.session.selectedAccountId)) as? GetAccountsResponse
        return account?.mortgageUtilizationFlag == AccountUsageState.UNUSED.code()
    }

    /**
     * Receives the converted items and the isLast flag computed in initDesposit.
     */
    interface ResultCallback {
        /**
         *
         * データ取得完了時に呼び出される
         */
        fun onResult(
            items: ArrayList<GetTermDepositsTransactionsItem>,
            isLast: Boolean
        )
    }

    /**
     *
     * 取引照会を実行する
     *
     * @return ApiResponse 照会結果
     */
    suspend fun getTermDepositsTransactionsList (
        termAccountId: String,
        transactionType: String
    ): ApiResponse {

        // The transactionType value is sent under the bank_processing_number key.
        val function = mapOf(
            "account_id" to termAccountId,
            "bank_processing_number" to transactionType)

        // execute2 runs on the IO dispatcher while the caller suspends. The awaited result is cast
        // to ApiResponse.
        return CoroutineScope(Dispatchers.IO).async {
            repository.execute2(ApiEndpoint.GET_TERM_TRANSACTIONS, function)
        }.await() as ApiResponse
    }

}
