package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Request to fetch the expired period limit message.
 *
 * @param apiClient The client for making API calls
 * @constructor Creates a GetMessageExpiredPeriodLimitAPI instance
 */
class GetMessageExpiredPeriodLimitAPI(
    private val apiClient: ApiClient,
) : StepProgressBinding() {

    /**
     * Executes the API request for fetching the expired period limit message.
     *
     * @return The API response containing status and data
     */
    suspend fun execute(): ApiResponse {
        // Shared by both paths, so callers inspect this object instead of catching exceptions.
        val response = ApiResponse()
        return try {
            // This call takes no headers or form fields.
            apiClient.publicBankingApi().getMessageExpiredPeriodLimit().also { result ->
                handleApiResponse(this::class.java.simpleName, response, result)
            }
            response
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Errors, including those thrown inside handleApiResponse, end up here and are
            // returned in response.
            handleApiFailure(this::class.java.simpleName, response, e)
            response
        }
    }
}
