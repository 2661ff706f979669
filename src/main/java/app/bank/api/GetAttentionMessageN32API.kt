/*
 * Calls the secondary banking API's attention-message endpoint with no arguments. It passes the
 * response and a fresh ApiResponse to handleApiResponse and returns that object. A coroutine
 * cancellation is rethrown, and any other throwable goes to handleApiFailure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetAttentionMessageN32API(private val apiClient: ApiClient) : StepProgressBinding() {
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.secondaryBankingApi().getAttentionMessageN32(

            )
            handleApiResponse(javaClass.simpleName, result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            handleApiFailure(javaClass.simpleName, result, throwable)
        }
        return result
    }
}
