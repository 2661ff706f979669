/*
 * Calls the banking API's ordinary payment history endpoint with the request's headers and form
 * fields. The call's result goes to handleApiResponse, and any other thrown error goes to
 * handleApiFailure; in both cases the same ApiResponse is returned.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetOrdinaryInPaymentHistoryAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(request: GetOrdinaryInPaymentHistoryRequest): ApiResponse {
        val response = ApiResponse()
        try {
            val api = apiClient.bankingApi()
            val r =
                api.getOrdinaryInPaymentHistory(request.headers, request.formFields)

            handleApiResponse(this::class.java.simpleName, response, r)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            handleApiFailure(this::class.java.simpleName, response, t)
        }
        return response
    }
}
