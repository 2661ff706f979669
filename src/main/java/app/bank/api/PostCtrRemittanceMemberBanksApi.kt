/*
 * Posts a remittance member-bank request through the banking service, passing the request's
 * headers and form fields, and returns one ApiResponse on both success and failure. Only
 * cancellation leaves as an exception.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostCtrRemittanceMemberBanksApi(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend fun execute(request: PostCTRRemittanceMemberBanksRequest): ApiResponse {
        val result = ApiResponse()

        try {
            val bankingApi = apiClient.bankingService()

            val response = bankingApi.postCtrRemittanceMemberBanks(
                request.headers,
                request.formFields,
            )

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
