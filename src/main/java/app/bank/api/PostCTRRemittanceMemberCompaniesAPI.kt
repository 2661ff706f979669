package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Request for the CTR remittance member companies API.
 *
 * @param apiClient The client for making API calls
 * @constructor Creates a PostCTRRemittanceMemberCompaniesAPI instance
 */
class PostCTRRemittanceMemberCompaniesAPI(
    private val apiClient: ApiClient,
) : StepProgressBinding() {

    /**
     * Executes the CTR remittance member companies API request.
     *
     * @param request The request data including required headers and form fields
     * @return The API response containing status and data
     */
    suspend fun execute(request: PostCtrRemittanceMemberCompaniesRequest): ApiResponse {
        // Filled by either handleApiResponse or handleApiFailure, so callers check its contents
        // instead of catching exceptions.
        val response = ApiResponse()
        return try {
            // Headers and form fields come straight from the request object; nothing is added or
            // checked here.
            apiClient.bankingApi().postCtrRemittanceMemberCompanies(
                headers = request.headers,
                fields = request.formFields
            ).also { result ->
                handleApiResponse(this::class.java.simpleName, response, result)
            }
            response
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Every Throwable other than cancellation is caught, so a failed call or failed response handling is reported
            // through response.
            handleApiFailure(this::class.java.simpleName, response, e)
            response
        }
    }
}
