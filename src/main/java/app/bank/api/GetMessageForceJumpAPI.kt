package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Request to fetch the force jump message.
 * 強制遷移メッセージ取得APIのリクエストです。
 *
 * @param apiClient The client for making API calls
 * @constructor Creates a GetMessageForceJumpAPI instance
 */
class GetMessageForceJumpAPI(
    private val apiClient: ApiClient,
) : StepProgressBinding() {

    /**
     * Executes the API request for fetching the force jump message.
     * 強制遷移メッセージ取得APIのリクエストを実行します。
     *
     * @return The API response containing status and data
     */
    suspend fun execute(): ApiResponse {
        // Created first so the same object reaches the caller whether the call succeeds or fails.
        val response = ApiResponse()
        return try {
            apiClient.publicBankingApi().getMessageForceJump().also { result ->
                handleApiResponse(this::class.java.simpleName, response, result)
            }
            // Only response is returned; the call's result counts only through handleApiResponse.
            response
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // Failures are tagged with this class's simple name and not rethrown.
            handleApiFailure(this::class.java.simpleName, response, e)
            response
        }
    }
}
