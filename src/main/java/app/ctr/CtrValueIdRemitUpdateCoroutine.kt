/*
 * Builds a remittance destination update for the value-ID business remittee held in the session
 * cache and posts it on the IO dispatcher. The view model then receives an error state or a
 * completion flag. The loading indicator is hidden on both outcomes.
 */
package app.ctr

import app.api.request2.ApiResponse
import app.bank.info.RunningInfo as AccountInfo
import app.bank.info.AccountInfoCache
import app.bank.info.SelectedRemitteeAccountInfo
import app.constants.ProcessingPart
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIdBusinessRemitFinishViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CTRValueIdBusinessRemitFinishViewModel.postCtrRemittanceDestinationUpdate() {
    showLoading()
    val info: AccountInfo = AccountInfoCache.instance.session
    val accountInfo: SelectedRemitteeAccountInfo = info.selectedRemitteeAccountInfo
    // This reads the value-ID remittee record rather than the telephone-mail one, so the handling
    // date comes from its processingDate.
    val remitteeInfo = info.valueIdRemitteeAccountInfo
    // The handling date is converted from yyyy-MM-dd to yyyyMMdd, with an empty string sent if the
    // formatter returns null; the history processing number is taken from lastRefreshText.
    val request = mapOf(
        "account_id" to accountInfo.accountId,
        "bank_processing_number" to info.processingNumber,
        "processing_part" to ProcessingPart.REGIST.value(),
        "remittee_histories_handling_date" to (DateUtils.formatParsedDate(
            remitteeInfo.processingDate, "yyyy-MM-dd", "yyyyMMdd"
        ) ?: ""),
        "remittee_histories_bank_processing_number" to lastRefreshText,
        "remittee_record_id" to ""
    )

    // The call is moved off the caller's thread, and execution resumes on the original context
    // with the result cast to ApiResponse.
    val response = withContext(Dispatchers.IO) {
        repository.execute2(ApiEndpoint.POST_CTR_REMITTANCE_DESTINATION_UPDATE_API, request) as ApiResponse
    }

    if (response.hasError()) {
        hideLoading()
        errorState.postValue(response.error)
    } else {
        hideLoading()
        // Setting value directly assumes this function was resumed on the main thread.
        isCompleted.value = true
    }
}
