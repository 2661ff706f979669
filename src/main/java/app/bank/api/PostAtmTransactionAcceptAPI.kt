/*
 * Posts the ATM transaction acceptance form to the banking API. The same ApiResponse goes to
 * handleApiResponse with the result, or to handleApiFailure if anything other than cancellation is
 * thrown, and is then returned.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostAtmTransactionAcceptAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(request: PostAtmTransactionAcceptRequest): ApiResponse {
        val response = ApiResponse()
        try {
            // bankingApi() is called inside the try, so an error while getting it also reaches
            // handleApiFailure.
            val api = apiClient.bankingApi()
            val r =
                api.postAtmTransactionAccept(request.headers, request.formFields)

            handleApiResponse(this::class.java.simpleName, response, r)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            handleApiFailure(this::class.java.simpleName, response, t)
        }
        return response
    }
}
