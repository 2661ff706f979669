/*
 * Registers the selected remittee as a destination after an other-bank transfer. The request
 * combines the cached other-bank processing date and session identifiers with the view model's
 * last processing number and is posted on the IO dispatcher. On success it sets showDetails, and
 * on error it posts the error instead.
 */
package app.ctr

import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.constants.ProcessingPart
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankRemitFinishViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CTROtherBankDestinationUpdate(
    private val viewModel: CTROtherBankRemitFinishViewModel
) {
    suspend operator fun invoke() {
        viewModel.showLoading()

        val session = AccountInfoCache.instance.session

        // The processing date goes from yyyy-MM-dd to yyyyMMdd, and if formatting yields null,
        // orEmpty sends an empty string.
        val request = mapOf(
            "account_id" to session.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to session.processingNumber,
            "processing_part" to ProcessingPart.REGIST.value(),
            "remittee_histories_handling_date" to DateUtils.formatParsedDate(
                session.ctrOtherBankRemitteeAccountInfo.processingDate, "yyyy-MM-dd", "yyyyMMdd"
            ).orEmpty(),
            "remittee_histories_bank_processing_number" to viewModel.lastProcessingNumber,
            "remittee_record_id" to ""
        )

        val response = withContext(Dispatchers.IO) {
            viewModel.repository.execute2(
                ApiEndpoint.POST_CTR_REMITTANCE_DESTINATION_UPDATE_API,
                request
            ) as ApiResponse
        }

        // Returning here leaves showDetails unset when the update fails.
        if (response.hasError()) {
            viewModel.hideLoading()
            viewModel.errorState.postValue(response.error)
            return
        }

        viewModel.hideLoading()
        viewModel.showDetails.value = true
    }
}
