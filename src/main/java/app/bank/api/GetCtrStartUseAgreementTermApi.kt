/*
 * Fetches the start-of-use agreement terms through the ctr service and returns one ApiResponse,
 * filled either from the reply or from any failure other than cancellation.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetCtrStartUseAgreementTermApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(): ApiResponse {
        val apiResponse = ApiResponse()
        // Unlike the other calls here, this one takes no request object, and the service method is
        // called without arguments.
        val apiResult = try {
                apiClient.ctrService().getCtrStartUseAgreementTerm()
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                handleApiFailure(this::class.java.simpleName, apiResponse, e)
                return apiResponse
            }

            try {
                handleApiResponse(
                    this::class.java.simpleName,
                    apiResponse,
                    apiResult
                )
                return apiResponse
            } catch (c: CancellationException) {
                throw c
            } catch (e: Throwable) {
                handleApiFailure(this::class.java.simpleName, apiResponse, e)
                return apiResponse
            }
    }
}
