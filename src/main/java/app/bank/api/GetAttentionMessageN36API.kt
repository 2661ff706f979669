package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Request to fetch the N36 attention message.
 * N36注意メッセージ取得APIのリクエストです。
 *
 * @param apiClient The client for making API calls
 * @constructor Creates a GetAttentionMessageN36API instance
 */
class GetAttentionMessageN36API(
    private val apiClient: ApiClient,
) : StepProgressBinding() {

    /**
     * Executes the API request for fetching the N36 attention message.
     * N36注意メッセージ取得APIのリクエストを実行します。
     *
     * @return The API response containing status and data
     */
    suspend fun execute(): ApiResponse {
        // Created before the try so the success and failure handlers write into the same object.
        val response = ApiResponse()
        return try {
            apiClient.publicBankingApi().getAttentionMessageN36().also { result ->
                handleApiResponse(this::class.java.simpleName, response, result)
            }
            // The raw result is dropped once handleApiResponse has copied it into response.
            response
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            // The class's simple name tags the failure; any Throwable other than cancellation is recorded rather than
            // rethrown.
            handleApiFailure(this::class.java.simpleName, response, e)
            response
        }
    }
}
