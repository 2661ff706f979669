/*
 * Posts a DortaRiaRequest's headers and form fields through the banking API, returning an
 * ApiResponse that handleApiResponse or handleApiFailure has filled.
 */
package app.bank.api

import app.binding.StepProgressBinding
import app.api.request2.ApiResponse
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * execute never throws except on cancellation, so callers must inspect the returned ApiResponse for failure.
 */
class PostDortaRiaAPI(private val apiClient: ApiClient) : StepProgressBinding() {
    suspend fun execute(q: DortaRiaRequest): ApiResponse {
        // Uses the runtime class, so a subclass passes its own simple name to both handlers.
        val name: String = javaClass.simpleName
        val result = ApiResponse()
        try {
            apiClient.bankingApi().postDortaRia(q.headers, q.formFields).run {
                handleApiResponse(name, result, this)
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(name, result, e)
        }
        return result
    }
}
