package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Request for the CTR accounts inquire aliases API.
 *
 * @param apiClient The client for making API calls
 * @constructor Creates a GetCTRAccountsInquireAliasesAPI instance
 */
class GetCTRAccountsInquireAliasesAPI(
    private val apiClient: ApiClient,
) : StepProgressBinding() {

    /**
     * Executes the CTR accounts inquire aliases API request.
     *
     * @param request The request data including required headers and form fields
     * @return The API response containing status and data
     */
    suspend fun execute(request: GetCTRAccountsInquireAliasesRequest): ApiResponse {
        // One object serves both outcomes, so the caller reads success or failure from it.
        val response = ApiResponse()
        return try {
            // Headers and form fields are taken from the given ApiEndpoint unchanged.
            apiClient.bankingApi().getCtrAccountsInquireAliases(
                headers = request.headers,
                fields = request.formFields
            ).also { result ->
                handleApiResponse(this::class.java.simpleName, response, result)
            }
            // The filled response is returned, not the raw call result.
            response
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Any Throwable other than cancellation is recorded under this class's simple name instead of propagating.
            handleApiFailure(this::class.java.simpleName, response, e)
            response
        }
    }
}
