/*
 * Waits 100 ms on a main-thread coroutine, fetches a Location and passes the outcome to the
 * handler: the body on a 200, the server's parsed error body on any other status, or an
 * ErrorResponse built from the exception if the call throws.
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

/**
 * Fetches the FAQ page's address (a Location, like the notification address NotifyUrlRequest
 * fetches) and tells the handler, on the main thread.
 */
class GetFAQUrlRequest(
    private val apiClient: ApiClient,
    private val errorUtil: ErrorUtil
) {
    /**
     * Returns at once; the handler is called later, exactly once per call, through either
     * onSuccess or onError.
     */
    fun fetchFaqUrl(handler: ResponseHandler) {
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            runCatching { apiClient.api().fetchNearbyLocations() }
                .onSuccess {
                    if (it.code() == 200) {
                        handler.onSuccess(it.body())
                    } else {
                        // A missing error body is handed to errorUtil as an empty string.
                        handler.onError(errorUtil.errorResponse(it.errorBody()?.string() ?: ""))
                    }
                }
                .onFailure {
                    // The exception's hash code stands in for a server error code here.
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
