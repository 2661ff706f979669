/*
 * Sends a phone number change through postChangePhoneNumber, built from the request's headers and
 * form fields. It returns one ApiResponse holding either the handled response or the caught
 * failure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostShotodokeChangePhoneNumberAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(
        request: PostShotodokeChangePhoneNumberRequest
    ): ApiResponse {
        // The result is created on each call, so repeated executions on one instance do not share
        // a result object.
        val result = ApiResponse()
        return try {
            val response = apiClient.service().postChangePhoneNumber(
                headers = request.headers,
                fields = request.formFields
            )
            handleApiResponse(javaClass.simpleName, result, response)
            result
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
            result
        }
    }
                     }
