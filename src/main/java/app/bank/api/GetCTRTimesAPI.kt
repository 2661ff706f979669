/*
 * Fetches CTR times through plainService() with no headers or fields. Success or failure is
 * written onto a single new ApiResponse by the inherited handlers.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetCTRTimesAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        return try {
            val response = apiClient.plainService().getCtrTimes()
            handleApiResponse(javaClass.simpleName, result, response)
            result
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Failures become data on the returned result, so callers need no try block of their
            // own.
            handleApiFailure(javaClass.simpleName, result, e)
            result
        }
    }
}
