/*
 * Sends a name-and-charge inquiry for the selected remittee and, on success, copies the returned
 * names and charge into the cached remittee info before telling the view model to advance. run
 * shows loading, builds the request from the cached session plus the constructor's amount and
 * client name, and suspends on the repository call. It then updates state in a new main-thread
 * scope. Both outcomes hide loading: success sets isNextRequested, and failure posts the error.
 */
package app.remit.history

import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel
import app.remit.model.TradeCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
class NextButtonCoroutine(
    private val viewModel: RemitDetailInputViewModel,
    private val amount: String,
    private val clientName: String
) {
    suspend fun run() {
        viewModel.showLoading()

        val info = AccountInfoCache.getInstance().session
        val rem = info.remitteeAccountInfo

        val params = mapOf(
            "account_id" to info.selectedRemitteeAccountInfo.accountId,
            "transfer_method_part" to rem.transferMethodKbn,
            "remittee_record_id" to rem.remitteeRecordId,
            "trade_part" to TradeCode.NAME_AND_CHARGE_INQUIRY.value,
            "remittee_account_id" to rem.remitteeAccountId,
            "remittee_amount" to amount,
            "client_name" to clientName,
            "bank_processing_number" to info.processingNumber,
            "remitter_foreign_exchange_act_non_resident_flag" to info.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag
        )

        // The cast throws ClassCastException if the repository returns anything other than an
        // ApiResponse.
        val response = viewModel.repository.execute2(
            ApiEndpoint.INTERNAL_TRANSFERS_SEND_ACCOUNTS_NAME,
            params
        ) as ApiResponse

        // This scope has its own Job and is not tied to the caller's scope, so run returns right
        // after launching and the update is not cancelled along with the caller.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            if (!response.hasError()) {
                // On success, data is assumed to be present, and a null here throws
                // NullPointerException.
                val data = response.data!! as PostInternalTransfersSendAccountsNameResponse
                rem.remitteeAmount = amount
                // Display fields pass through replaceIdeographicSpace, while the matching Transfer
                // fields keep the raw text.
                rem.clientName = FormatUtils.replaceIdeographicSpace(clientName)
                rem.clientNameTransfer = clientName
                // A missing charge is stored as the string "0" rather than left empty.
                rem.charge = (data.charge?.toString() ?: "0")
                rem.remitteeAccountNameKanJi = FormatUtils.replaceIdeographicSpace(data.remitteeAccountNameKanji ?: "")
                rem.remitteeAccountNameKanJiTransfer = data.remitteeAccountNameKanji ?: ""
                rem.remitteeAccountNameCanat = FormatUtils.replaceIdeographicSpace(data.remitteeAccountNameCanat ?: "")
                rem.remitteeAccountNameCanatTransfer = data.remitteeAccountNameCanat ?: ""
                rem.remitteeForeignExchangeActNonResidentFlag = data.remitteeForeignExchangeActNonResidentFlag ?: ""

                viewModel.hideLoading()
                viewModel.isNextRequested.setValue(true)
            } else {
                viewModel.hideLoading()
                // The error goes out through postValue, so observers get it asynchronously on the
                // main thread, unlike isNextRequested, which is set directly.
                viewModel.errorState.postValue(response.error)
            }
        }
    }
}
