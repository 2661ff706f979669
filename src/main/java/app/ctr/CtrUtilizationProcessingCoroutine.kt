/*
 * Records a utilization-login processing part for an account, carrying over the utilization
 * propriety from an earlier accounts response. It then publishes either the error or the
 * edit-account response to the view model. The results are delivered through newly launched
 * Main-dispatcher coroutines.
 */
package app.ctr

import app.api.request2.ApiResponse
import g5.CtrProcessingPart
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRAccountsEditAccountResponse
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseAgreementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CTRStartUseAgreementViewModel.postCtrUtilizationProcessingPart(
    accountId: String?,
    response: GetAccountsResponse
) {
    showLoading()

    val request = mapOf(
        "account_id" to accountId,
        "cotra_utilization_processing_part" to CtrProcessingPart.CTR_UTILIZATION_LOGIN.value(),
        "cotra_utilization_propriety" to response.cotraUtilizationPropriety,
        "bank_processing_number" to ""
    )
    // This call is not wrapped in withContext, so it runs on whatever dispatcher invoked this
    // function.
    val apiResponse = repository.execute2(ApiEndpoint.CTR_UTILIZATION_PROCESSING_PART, request) as ApiResponse

    hideLoading()

    if (apiResponse.hasError()) {
        CoroutineScope(Dispatchers.Main).launch {
            errorState.postValue(apiResponse.error)
        }
    } else {
        // The value assignment is made inside a Main coroutine, and the payload cast throws if the
        // data is not a PostCTRAccountsEditAccountResponse.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()
            editAccountResponse.value = apiResponse.data as PostCTRAccountsEditAccountResponse
        }
    }
}
