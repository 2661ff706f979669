/*
 * Calls fetchLocations after a 100 ms pause in a main-dispatcher coroutine and passes the body, or
 * an ErrorResponse, to the ResponseHandler.
 */
package app.api.request

import app.factory2.ApiClient
import app.factory2.ResponseHandler
import app.util.ErrorUtil
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotifyUrlRequest(
    private val apiClient: ApiClient,
    private val errorUtil: ErrorUtil
) {
    fun request(handler: ResponseHandler) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            delay(100)
            val result = runCatching { apiClient.api().fetchLocations() }
            result.onSuccess {
                if (it.code() == 200) {
                    // Any 200 reply counts as success, even one with a null body.
                    handler.onSuccess(it.body())
                } else {
                    val errorMsg = errorUtil.errorResponse(it.errorBody()?.string() ?: "")
                    handler.onError(errorMsg)
                }
            }.onFailure {
                // For a thrown call, the code is the throwable's hash and the text is its message,
                // or the word "null" when it has none.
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
