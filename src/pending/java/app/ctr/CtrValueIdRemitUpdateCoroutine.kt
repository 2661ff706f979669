package app.ctr

import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.constants.ProcessingPart
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIdBusinessRemitFinishViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The list-register button of the value-ID business remittance finish screen: registers the finished
 * remittance's remittee in the list, as CTRFinishDestinationUpdate and CTROtherBankDestinationUpdate
 * do for their finish screens. On success isCompleted (listRegistered, the "registered" state) is raised, which
 * disables the button.
 */
class CtrValueIdRemitUpdateCoroutine(
    private val viewModel: CTRValueIdBusinessRemitFinishViewModel
) {
    suspend operator fun invoke() {
        viewModel.showLoading()

        val session = AccountInfoCache.instance.session
        val request = mapOf(
            "account_id" to session.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to session.processingNumber,
            "processing_part" to ProcessingPart.REGIST.value(),
            "remittee_histories_handling_date" to DateUtils.formatParsedDate(
                session.valueIdRemitteeAccountInfo.processingDate, "yyyy-MM-dd", "yyyyMMdd"
            ).orEmpty(),
            "remittee_histories_bank_processing_number" to viewModel.lastRefreshText,
            "remittee_record_id" to ""
        )

        val response = withContext(Dispatchers.IO) {
            viewModel.repository.execute2(
                ApiEndpoint.POST_CTR_REMITTANCE_DESTINATION_UPDATE_API,
                request
            ) as ApiResponse
        }

        viewModel.hideLoading()
        if (response.hasError()) {
            viewModel.errorState.postValue(response.error)
            return
        }
        viewModel.isCompleted.value = true
    }
}
