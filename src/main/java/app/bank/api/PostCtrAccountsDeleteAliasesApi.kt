package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostCtrAccountsDeleteAliasesApi(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    /**
     * Posts the request's headers and form fields; the caller always gets the ApiResponse back unless cancelled,
     * since every other Throwable is caught here.
     */
    suspend operator fun invoke(request: PostCTRAccountsDeleteAliasesRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            val response =
                apiClient.formService().postCtrAccountsDeleteAliases(request.headers, request.formFields)
            handleApiResponse(javaClass.simpleName, apiResponse, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiError(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse
    }

}
