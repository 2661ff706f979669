/*
 * Builds a remittance destination update for the telephone-mail remittee held in the session
 * cache, posts it on the IO dispatcher, and reports the outcome to the view model as an error
 * state or a note flag. The loading indicator is shown first and hidden on both outcomes.
 */
package app.ctr

import app.api.request2.ApiResponse
import app.bank.info.RunningInfo as AccountInfo
import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import app.constants.ProcessingPart
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitFinishViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CTRTelMailRemitFinishViewModel.postCtrRemittanceDestinationUpdate() {
    showLoading()
    val info: AccountInfo = AccountInfoCache.instance.session
    val accountInfo: SelectedRemitteeAccountInfo = info.selectedRemitteeAccountInfo
    val remitteeInfo = info.telMailRemitteeAccountInfo
    // The handling date is reformatted from yyyy-MM-dd to yyyyMMdd, and an empty string is sent
    // when the formatter returns null.
    val request = mapOf(
        "account_id" to accountInfo.accountId,
        "bank_processing_number" to info.processingNumber,
        "processing_part" to ProcessingPart.REGIST.value(),
        "remittee_histories_handling_date" to (DateUtils.formatParsedDate(
            remitteeInfo.bankProcessingDate, "yyyy-MM-dd", "yyyyMMdd"
        ) ?: ""),
        "remittee_histories_bank_processing_number" to pendingMessage,
        "remittee_record_id" to ""
    )
    // Only the repository call leaves the caller's context; withContext returns its result here,
    // so the branches below run back on the calling dispatcher.
    val response = withContext(Dispatchers.IO) {
        repository.execute2(ApiEndpoint.POST_CTR_REMITTANCE_DESTINATION_UPDATE_API, request) as ApiResponse
    }

    if (response.hasError()) {
        hideLoading()
        errorState.postValue(response.error)
    } else {
        hideLoading()
        // Unlike postValue on the error branch, assigning value directly depends on the calling
        // context being the main thread.
        showNote.value = true
    }
}
