package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetAttentionMessageN34Api(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * Takes no request, so no headers or form fields are passed. Except on cancellation, the result is always returned and
     * never thrown.
     */
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()

        try {
            // Fetched inside the try, so a failure to build the service is also reported as a
            // failure.
            val bankingApi = apiClient.messageService()

            val response = bankingApi.getAttentionMessageN34()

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
