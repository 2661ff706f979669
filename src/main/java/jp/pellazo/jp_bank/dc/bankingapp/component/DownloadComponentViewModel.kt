/*
 * Requests transaction details for an account through the repository and keeps them in this view
 * model. fetchTransactions builds its request from the date range and bankProcessingNumber fields
 * and awaits the call on a Default-dispatcher coroutine. On success it stores the details and the
 * new processing number; on error it reports through DownloadCallback. The retryable flag decides
 * whether an error ends with onFailed or with onRetrying and the error dialog.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import androidx.fragment.app.FragmentManager
import enums.InquiryPart
import app.dialog2.ErrorHandler
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponseDetail
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import app.banking.repository.RepositoryGateway

class DownloadComponentViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    var pageIndex = 0
    var retryable = false
    var dateFrom = ""
    var nextId = ""
    var dateTo = ""

    /**
     * Sent with each request and replaced from each successful response, so the next call carries
     * the latest value.
     */
    var bankProcessingNumber = ""

    var transactions: ArrayList<PostTransactionsResponseDetail> = arrayListOf()

    var pendingKey = ""

    suspend fun fetchTransactions(
        accountId: String,
        fragmentManager: FragmentManager?,
        callback: DownloadCallback
    ): PostTransactionsResponse? {
        // Cleared first, so afterwards the list holds only this response's details, or nothing if
        // the request failed.
        transactions.clear()

        val params = mapOf(
            "account_id" to accountId,
            "inquiry_part" to InquiryPart.ALL_DETAIL.value,
            "date_from" to dateFrom,
            "date_to" to dateTo,
            "req_has_next_id" to "",
            "bank_processing_number" to bankProcessingNumber
        )

        val response = CoroutineScope(Dispatchers.Default).async {
            repository.postTransactions(params)
        }.await() as ApiResponse

        if (response.hasError()) {
            // Once a retry has already happened, only report the failure.
            if (retryable) {
                callback.onFailed()
            } else {
                callback.onRetrying()
                delay(100)
                // fragmentManager must be non-null whenever a request fails while retryable is
                // false.
                ErrorHandler(fragmentManager!!).handleError(this, response.error!!)
            }
            // Both error branches return null, so a caller sees null for any failed request.
            return null
        }

        val result = response.data as PostTransactionsResponse
        result.transactions.let {
            // Each detail is stamped with the requested accountId before being kept.
            it.forEach { detail ->
                detail.accountId = accountId
            }
            bankProcessingNumber = result.bankProcessingNumber
            transactions.addAll(it)
        }
        return result
    }

    interface DownloadCallback {
        fun onFailed()
        fun onRetrying()
        fun onUpdate(nextId: String, processingNumber: String, hasNext: Boolean)
        /** The download stopped after its retry pass: handled as a failure. */
        fun onCancel() = onFailed()
    }
}
