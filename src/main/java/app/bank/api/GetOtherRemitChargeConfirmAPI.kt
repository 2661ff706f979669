package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * 他行宛て振込手数料確認用API
 *
 */
class GetOtherRemitChargeConfirmAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(): ApiResponse {
        // Both handlers write into this one object, which is returned after either a success or a
        // failure.
        val apiResponse = ApiResponse(null)
        try {
            val result = apiClient.bankingApi().getOtherRemitChargeConfirm()
            handleApiResponse(javaClass.simpleName, apiResponse, result)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Any Throwable other than cancellation from the call is handed to handleApiFailure instead of leaving this
            // block.
            handleApiFailure(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse
    }
}
