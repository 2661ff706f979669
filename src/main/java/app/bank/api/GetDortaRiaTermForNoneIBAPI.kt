/*
 * Calls getDortaRiaTermForNoneIb, the non-internet-banking counterpart of GetDortaRiaTermForIBAPI,
 * and returns the ApiResponse filled by handleApiResponse or handleApiFailure.
 */
package app.bank.api

import app.api.request2.ApiResponse
import app.binding.StepProgressBinding
import app.factory2.ApiClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * 通帳レス-採番(インターネットバンキング以外の場合)
 */
class GetDortaRiaTermForNoneIBAPI(private val apiClient: ApiClient) : StepProgressBinding() {

    /**
     * 実行
     */
    suspend fun execute() = ApiResponse().also { response ->
        try {
            val apiResponse = apiClient.bankingApiDortaRia().getDortaRiaTermForNoneIb()
            handleApiResponse(
                this::class.java.simpleName,
                response,
                apiResponse
            )
        } catch (c: CancellationException) {
            // Cancellation is rethrown so that an aborted coroutine is not turned into a failure
            // response; every other Throwable goes to handleApiFailure.
            throw c
        } catch (e: Throwable) {
            handleApiFailure(this::class.java.simpleName, response, e)
        }
    }

}
