/*
 * Fetches the close-to-period-limit message through the message service and returns one
 * ApiResponse. The call takes no request object, so no headers or form fields are sent.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetMessageCloseToPeriodLimitApi(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(): ApiResponse {
        val result = ApiResponse()

        try {
            val bankingApi = apiClient.messageService()

            val response = bankingApi.getMessageCloseToPeriodLimit()

            handleApiResponse(
                this.javaClass.simpleName,
                result,
                response
            )

            return result
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(
                this.javaClass.simpleName,
                result,
                e
            )

            return result
        }
    }
}
