/*
 * Fetches accounts through the client's service(), passing the request's headers and form fields
 * unchanged. It returns one ApiResponse, filled in by handleApiResponse on success or by
 * handleApiFailure for any other throwable.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetAccountsAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(
        request: GetAccountsRequest
    ): ApiResponse {
        val result = ApiResponse()
        return try {
            val response = apiClient.service().getAccounts(
                headers = request.headers,
                fields = request.formFields
            )
            handleApiResponse(javaClass.simpleName, result, response)
            result
        } catch (c: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; the Throwable catch below would
            // otherwise swallow it.
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
            result
        }
    }
                     }
