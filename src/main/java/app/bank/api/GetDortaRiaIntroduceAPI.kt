/*
 * Calls getDortaRiaIntroduce on the client's alternate service, which takes no request, and
 * records the response or any failure in a new ApiResponse that is always returned.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetDortaRiaIntroduceAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.alternateService().getDortaRiaIntroduce()
            handleApiResponse(this::class.java.simpleName, result, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(this::class.java.simpleName, result, e)
        }
        return result
    }
}
