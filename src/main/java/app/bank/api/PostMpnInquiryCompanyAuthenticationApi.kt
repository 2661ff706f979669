/*
 * Sends a request's headers and form fields through formService and returns one fresh ApiResponse
 * that holds the handled result or the recorded error.
 */
package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class PostMpnInquiryCompanyAuthenticationApi(private val apiClient: ApiClient) : StepProgressBinding() {

    suspend operator fun invoke(request: PostMPNInquiryCompanyAuthenticationRequest): ApiResponse {
        val apiResponse = ApiResponse()
        try {
            // Headers and form fields come from the BaseRequest members built from the request's
            // annotated fields.
            val response =
                apiClient.formService()
                    .postMpnInquiryCompanyAuthentication(request.headers, request.formFields)
            handleApiResponse(javaClass.simpleName, apiResponse, response)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiError(javaClass.simpleName, apiResponse, e)
        }
        return apiResponse
    }
}
