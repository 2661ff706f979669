/*
 * Loads content through fetchNotices and delivers it to the ResponseHandler as a ContentHtml
 * parsed with Moshi, or as an ErrorResponse. The call runs in a new main-dispatcher coroutine
 * after a 100 ms pause, and all three failure kinds (a thrown call, a non-200 or missing body, a
 * parse exception) carry ErrorUtil's unavailable message.
 */
package app.api.request

import app.analytics.recordToCrashlytics
import app.factory2.ApiClient
import app.factory2.ResponseHandler
import app.util.ErrorUtil
import com.squareup.moshi.Moshi
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LicenseRequest(
    val apiClient: ApiClient,
    private val errorUtil: ErrorUtil
) {
    fun request(handler: ResponseHandler) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            delay(100)
            val result = kotlin.runCatching {
                apiClient.api().fetchNotices()
            }
            result.onSuccess {
                if (it.code() == 200 && it.body() != null) {
                    try {
                        val moshi = Moshi.Builder().build()
                        val adapter = moshi.adapter(ContentHtml::class.java)
                        // Each ¥ becomes a backslash before parsing, and a JSON null would make
                        // fromJson return null, which is passed on to onSuccess unchanged.
                        val html = adapter.fromJson(it.body()!!.string().replace("¥", "\\"))
                        handler.onSuccess(html)
                    } catch (e: Exception) {
                        e.recordToCrashlytics()
                        // The error code is the hash of the Response object as text, not the HTTP
                        // status, and the parse exception is recorded to Crashlytics before the
                        // handler is told.
                        handler.onError(
                            ErrorResponse(
                                errorCode = it.hashCode().toString(),
                                errorDescription = errorUtil.unavailableMessage()
                            )
                        )
                    }
                } else {
                    handler.onError(
                        ErrorResponse(
                            errorCode = it.hashCode().toString(),
                            errorDescription = errorUtil.unavailableMessage()
                        )
                    )
                }
            }.onFailure {
                handler.onError(ErrorResponse(errorCode = it.hashCode().toString(), errorDescription = errorUtil.unavailableMessage()))
            }
        }
    }
}
