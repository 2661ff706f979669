/*
 * Registers the selected remittee as a remittance destination once a transfer finishes. A request
 * built from the cached session and the view model's finish reference is posted on the IO
 * dispatcher. Loading is hidden on both outcomes, and then either the error is posted or completed
 * is set to true.
 */
package app.ctr

import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.constants.ProcessingPart
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRFinishViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CTRFinishDestinationUpdate(
    private val viewModel: CTRFinishViewModel
) {
    suspend operator fun invoke() {
        viewModel.showLoading()

        val session = AccountInfoCache.instance.session

        // The bank processing date is reformatted from yyyy-MM-dd to yyyyMMdd, and orEmpty
        // substitutes an empty string when formatting yields null.
        val request = mapOf(
            "account_id" to session.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to session.processingNumber,
            "processing_part" to ProcessingPart.REGIST.value(),
            "remittee_histories_handling_date" to DateUtils.formatParsedDate(
                session.ctrRemitteeAccountInfo.bankProcessingDate, "yyyy-MM-dd", "yyyyMMdd"
            ).orEmpty(),
            "remittee_histories_bank_processing_number" to viewModel.finishReference,
            "remittee_record_id" to ""
        )

        val response = withContext(Dispatchers.IO) {
            viewModel.repository.execute2(
                ApiEndpoint.POST_CTR_REMITTANCE_DESTINATION_UPDATE_API,
                request
            ) as ApiResponse
        }

        // An error ends the flow early, so completed stays unset.
        if (response.hasError()) {
            viewModel.hideLoading()
            viewModel.errorState.postValue(response.error)
            return
        }

        viewModel.hideLoading()
        viewModel.completed.value = true
    }
}
