/*
 * Wraps one parameterless apiService call and returns a fresh ApiResponse that holds either the
 * handled response or any non-cancellation failure, both tagged with this class's simple name.
 */
package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetDeclarationDesignatedErrorApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend operator fun invoke(): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            val response = apiClient.apiService().getDeclarationDesignatedError()
            handleApiResponse(javaClass.simpleName, apiResponse, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiError(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse
    }
}
