/*
 * Fetches the attention message through the secondary banking API and passes the result, or any
 * failure, to the inherited handlers, which fill in the ApiResponse that is returned.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * 注意文言を照会します。
 */
class GetAttentionMessageApi(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(): ApiResponse {
        var apiResponse = ApiResponse()
        try {
            val convertResonse = apiClient.secondaryBankingApi().getAttentionMessageN33()
            handleApiResponse(javaClass.simpleName, apiResponse, convertResonse)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of being recorded as an API
            // failure by the Throwable catch below.
            throw e
        } catch (bankingException: Throwable) {
            handleApiFailure(javaClass.simpleName, apiResponse, bankingException)
        }
        return apiResponse
    }

}
