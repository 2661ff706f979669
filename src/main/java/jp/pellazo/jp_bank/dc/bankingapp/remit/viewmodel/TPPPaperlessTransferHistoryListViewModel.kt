/*
 * Loads the account's paperless payment results and turns the established ones into TransferItem
 * rows, then builds an inquiry parameter from a chosen row. getPaymentResultList calls the
 * repository inside the caller's coroutine, but it fills paymentResults later in a separate
 * main-thread launch and then sets isLoaded. paymentResults is a plain list, not LiveData, so the
 * screen must wait for isLoaded before it reads rows or calls getPaymentResultListTransferData. On
 * each row, amount holds the subscriber name and date holds the payment amount. The transfer-data
 * method reads them back the same way, so the two methods must change together.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.remit.model.ToggleState
import app.remit.model.PaymentStatus as TransactionStatus
import app.remit.ui.TransferItem
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetOrdinaryInPaymentHistoryResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferFromParameter

/**
 * 電子決済 振込一覧画面 ViewModel
 */
class TPPPaperlessTransferHistoryListViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    /** 振込結果リスト */
    val paymentResults = ArrayList<TransferItem>()

    /** 選択されたインデックス */
    val selectedIndex = MutableLiveData<Int>().apply { value = -1 }

    /** 読込済フラグ */
    val isLoaded = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 振込結果リストを取得
     */
    suspend fun getPaymentResultList() {
        // The loading indicator is hidden again only inside the main-thread block, on both the
        // error path and the success path.
        showLoading()
        // 口座IDの取得
        val accountId = AccountInfoCache.instance.accountInfo.accountId

        // paperless_flag is sent as ToggleState.ON.value(), so only paperless results are
        // requested.
        val requestMap = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to "",
            "paperless_flag" to ToggleState.ON.value()
        )
        // A result of any other type fails the cast and throws ClassCastException before the
        // loading indicator is hidden.
        val result = repository.execute(ApiEndpoint.GET_PAYMENT_RESULT_API, requestMap) as ApiResponse

        // Runs on the main thread in a new scope, so this function returns before the list is
        // filled. A caller cannot rely on paymentResults being ready when it returns.
        CoroutineScope(Dispatchers.Main).launch {
            if (result.hasError()) {
                // On error the previous rows are kept, not cleared, and isLoaded still becomes
                // true below.
                errorState.postValue(result.error)
            } else {
                val responseData = result.data as GetOrdinaryInPaymentHistoryResponse
                // The list is cleared before it is refilled, so calling this again does not add
                // duplicate rows.
                paymentResults.clear()

                // Rows with any other status are skipped, so a row index can differ from its
                // position in ordinaryPayTransactions.
                for (payInfo in responseData.ordinaryPayTransactions) {
                    // 処理済のみ
                    if (payInfo.status == TransactionStatus.HANDLING_ESTABLISHED.value()) {
                        // The title reformats bankProcessingDate from yyyy-MM-dd to yyyy.MM.dd.
                        // memo joins the branch, second code and normalized number with " - "
                        // between them.
                        val item = TransferItem().apply {
                            // タイトル・処理日
                            title.value =
                                DateUtils.formatParsedDate(
                                    value = payInfo.bankProcessingDate,
                                    inputFormat = "yyyy-MM-dd",
                                    outputFormat = "yyyy.MM.dd"
                                )
                            // 依頼人
                            amount.value = payInfo.subscriberName
                            // 決済金額
                            date.value = payInfo.payMoneyAmount
                            // 金融機関・支店・口座番号
                            memo.value =
                                JapaneseTextUtil.concat2(
                                    payInfo.payeeAccountIdBranch,
                                    " - ",
                                    payInfo.payeeSecondCd,
                                    " - ",
                                    FormatUtils.normalizeNumber(payInfo.payeeNumber)
                                )
                            // The raw payee values are stored apart from memo, so the inquiry
                            // receives the number before normalizeNumber is applied.
                            accountName = payInfo.payeeAccountIdBranch
                            recipient = payInfo.payeeSecondCd
                            reference = payInfo.payeeNumber
                        }
                        paymentResults.add(item)
                    }
                }
            }
            hideLoading()
            // Set after every response, error or success, so observers can stop waiting in both
            // cases.
            isLoaded.value = true
        }
    }

    /**
     * The transfer of row [index] as the payment inquiry's five fields: payee account id and
     * branch, second code, number, amount and subscriber.
     */
    fun getPaymentResultListTransferData(index: Int): TPPPaperlessTransferFromParameter {
        // Throws IndexOutOfBoundsException for an index outside the list, for example
        // selectedIndex's starting value of -1 or any index read before loading finishes.
        val item = paymentResults[index]
        return TPPPaperlessTransferFromParameter().apply {
            payeeAccountIdBranch = item.accountName
            payeeSecondCd = item.recipient
            payeeNumber = item.reference
            // orEmpty turns a null LiveData value into "", so the parameter never receives null
            // for the amount or the subscriber name.
            payMoneyAmount = item.date.value.orEmpty()
            subscriberName = item.amount.value.orEmpty()
        }
    }
}
