package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Request for the term deposits tradings API.
 * 定期預金取引APIのリクエストです。
 *
 * @param apiClient The client for making API calls
 * @constructor Creates a PostTermDepositsTradingsAPI instance
 */
class PostTermDepositsTradingsAPI(
    private val apiClient: ApiClient,
) : StepProgressBinding() {

    /**
     * Executes the term deposits tradings API request.
     * 定期預金取引APIのリクエストを実行します。
     *
     * @param request The request data including required headers and form fields
     * @return The API response containing status and data
     */
    suspend fun execute(request: PostTermDepositsTradingsRequest): ApiResponse {
        // One response object is filled on both the success and failure paths, so callers read the
        // outcome from it instead of catching exceptions.
        val response = ApiResponse()
        return try {
            apiClient.bankingApi().postTermDepositsTradings(
                headers = request.headers,
                fields = request.formFields
            ).also { result ->
                handleApiResponse(this::class.java.simpleName, response, result)
            }
            // The call's own result only feeds handleApiResponse; the filled response is what is
            // returned.
            response
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Any Throwable other than cancellation from the call or from handleApiResponse is recorded here instead of
            // propagating.
            handleApiFailure(this::class.java.simpleName, response, e)
            response
        }
    }
}
