/*
 * Sends the request's headers and form fields to the banking API's remittee inquiry call. It
 * returns one ApiResponse that was handed to handleApiResponse with the call's result, or to
 * handleApiFailure with the thrown error, tagged with this class's simple name.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetCTRRemittanceInquireRemitteesAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(request: GetCtrRemittanceInquireRemitteesRequest): ApiResponse {
        val response = ApiResponse()
        try {
            val api = apiClient.bankingApi()
            val r =
                api.getCtrRemittanceInquireRemittees(request.headers, request.formFields)

            handleApiResponse(this::class.java.simpleName, response, r)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            handleApiFailure(this::class.java.simpleName, response, t)
        }
        return response
    }
}
