/*
 * A parameterless plainService() request whose outcome, success or caught throwable, is written
 * into a fresh ApiResponse and returned. Cancellation is rethrown instead.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

class GetContentConfirmMatterAPI(
    private val apiClient: ApiClient
) : StepProgressBinding() {

    suspend fun execute(): ApiResponse {
        val result = ApiResponse()
        return try {
            val response = apiClient.plainService().getContentConfirmMatter()
            // javaClass.simpleName passes this class's name, GetContentConfirmMatterAPI, as the
            // first argument to each handler.
            handleApiResponse(javaClass.simpleName, result, response)
            result
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(javaClass.simpleName, result, e)
            result
        }
    }
}
