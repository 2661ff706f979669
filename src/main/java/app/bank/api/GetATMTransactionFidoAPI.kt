/*
 * Sends a FIDO ATM-transaction request through bankingApi and returns the ApiResponse created
 * before the call, which handleApiResponse fills on success and handleApiFailure fills on failure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * ATM取引書に送信
 */
class GetATMTransactionFidoAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * 実行
     */
    suspend fun execute(request: GetAtmTransactionFidoRequest) = ApiResponse().also { response ->
        try {
            // Passes the request's headers and form fields as given.
            val apiResponse = apiClient.bankingApi().getAtmTransactionFido(
                headers = request.headers,
                fields = request.formFields
            )
            handleApiResponse(
                this::class.java.simpleName,
                response,
                apiResponse
            )
        } catch (c: CancellationException) {
            // Rethrown so that coroutine cancellation is not recorded as an API failure.
            throw c
        } catch (e: Throwable) {
            handleApiFailure(this::class.java.simpleName, response, e)
        }
    }

}
