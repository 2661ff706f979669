/*
 * Fetches a greeting from the cache service and forwards the response body, or an ErrorResponse,
 * to the ResponseHandler on the main thread. Unlike the other requests here, it starts without a
 * delay and builds the cache client lazily.
 */
package app.api.request

import app.factory2.ApiClient
import app.factory2.ResponseHandler
import app.util.ErrorUtil
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GreetingRequest(
    private val apiClient: ApiClient,
    private val errorUtil: ErrorUtil
) {
    fun request(handler: ResponseHandler) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            val result = runCatching {
                // The cache api is created on first use
                if (apiClient.cacheApi == null) {
                    // The new client is stored on the shared ApiClient, so later requests reuse it
                    // instead of creating another.
                    apiClient.cacheApi = apiClient.createClient(ApiClient.ServiceType.CACHE)
                }
                val cacheApi = apiClient.cacheApi
                    ?: throw UninitializedPropertyAccessException("lateinit property cacheApi has not been initialized")
                cacheApi.fetchGreeting()
            }
            result.onSuccess {
                if (it.code() == 200) {
                    handler.onSuccess(it.body())
                } else {
                    // A non-200 reply is turned into an ErrorResponse by ErrorUtil from the error
                    // body text, or from an empty string when there is none.
                    val errorMsg = errorUtil.errorResponse(it.errorBody()?.string() ?: "")
                    handler.onError(errorMsg)
                }
            }.onFailure {
                handler.onError(
                    ErrorResponse(
                        errorCode = it.hashCode().toString(),
                        errorDescription = it.message.toString()
                    )
                )
            }
        }
    }
}
