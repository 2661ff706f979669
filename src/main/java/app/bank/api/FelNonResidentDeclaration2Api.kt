/*
 * Fetches the second non-resident declaration without request data and hands back an ApiResponse
 * filled from either the reply or the caught failure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class FelNonResidentDeclaration2Api(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi2().getFelNonResidentDeclaration2()
            StepProgressBinding.handleApiResponse(javaClass.getSimpleName(), result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            StepProgressBinding.handleApiFailure(javaClass.getSimpleName(), result, th)
        }
        return result
    }
}
