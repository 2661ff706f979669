/*
 * Posts an ATM maximum amount change through service() with the request's headers and formFields.
 * The outcome goes into a new ApiResponse through the StepProgressBinding helpers.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostChangeAtmMaximumAmountAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(
        request: PostChangeAtmMaximumAmountRequest
    ): ApiResponse {
        val result = ApiResponse()
        return try {
            val response = apiClient.service().postChangeAtmMaximumAmount(
                headers = request.headers,
                fields = request.formFields
            )
            handleApiResponse(javaClass.simpleName, result, response)
            result
        } catch (c: CancellationException) {
            // This catch must stay above the Throwable catch, because Kotlin picks the first
            // matching catch. Moving it down would turn cancellation into a failed result.
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
            result
        }
    }
                     }
