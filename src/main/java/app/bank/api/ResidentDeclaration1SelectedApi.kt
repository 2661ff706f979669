package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class ResidentDeclaration1SelectedApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {
    /**
     * No arguments are passed to getResidentDeclaration1Selected1; any Throwable other than cancellation is caught, so
     * callers read success or failure from the returned result.
     */
    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        try {
            val response = apiClient.bankingApi2().getResidentDeclaration1Selected1()
            StepProgressBinding.handleApiResponse(javaClass.getSimpleName(), result, response)
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            StepProgressBinding.handleApiFailure(javaClass.getSimpleName(), result, th)
        }
        return result
    }
}
