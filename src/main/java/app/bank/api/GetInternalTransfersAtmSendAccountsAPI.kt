/*
 * Sends the request's headers and form fields through getBankingApi and returns a new ApiResponse
 * holding either the handled response or the recorded failure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetInternalTransfersAtmSendAccountsAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(requestDto: GetInternalTransfersAtmSendAccountsRequest): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.getBankingApi().getInternalTransfersAtmSendAccounts(requestDto.headers, requestDto.formFields)
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
        }
        return result
    }
}
