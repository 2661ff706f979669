/*
 * Calls getDortaRiaTermForIb with no request parameters and returns the ApiResponse that
 * handleApiResponse or handleApiFailure fills.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * 通帳レス-採番(インターネットバンキングの場合)
 */
class GetDortaRiaTermForIBAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * 実行
     */
    suspend fun execute() = ApiResponse().also { response ->
        try {
            // Takes no headers or fields, unlike the bankingApi calls here that pass a request
            // object.
            val apiResponse = apiClient.bankingApiDortaRia().getDortaRiaTermForIb()
            handleApiResponse(
                this::class.java.simpleName,
                response,
                apiResponse
            )
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            handleApiFailure(this::class.java.simpleName, response, e)
        }
    }

}
