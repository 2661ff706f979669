/*
 * Fetches content through the API client's fetchMenuItems call and hands the caller either a
 * parsed ContentHtml or an ErrorResponse via the ResponseHandler. Each request runs in a fresh
 * coroutine on the main dispatcher, so the handler is called on the main thread after a short
 * delay. Every failure path, whether a thrown call, a non-200 or empty reply, or a parse error,
 * reports the same localized unavailable message.
 */
package app.api.request

import app.analytics.recordToCrashlytics
import app.factory2.ApiClient
import app.factory2.ResponseHandler
import app.util.ErrorUtil
import com.squareup.moshi.Moshi
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirstTermRequest(
    private val apiClient: ApiClient,
    private val errorUtil: ErrorUtil
) {
    fun request(handler: ResponseHandler) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // Waits 100 ms inside the coroutine before the call starts, while the caller of
            // request returns at once without being blocked.
            delay(100)
            val result = kotlin.runCatching { apiClient.api().fetchMenuItems()  }
            result.onSuccess {
                if (it.code() == 200 && it.body() != null) {
                    try {
                        val moshi = Moshi.Builder().build()
                        val adapter = moshi.adapter(ContentHtml::class.java)
                        // Each ¥ is replaced by a backslash before Moshi parses the body, and
                        // string() consumes the body, so it is read only here.
                        val html = adapter.fromJson(it.body()!!.string().replace("¥", "\\"))
                        handler.onSuccess(html)
                    } catch (e: Exception) {
                        e.recordToCrashlytics()
                        handler.onError(
                            ErrorResponse(
                                errorCode = it.hashCode().toString(),
                                errorDescription = errorUtil.context.getString(R.string.error_msg_unavailableJsonRegTerm)
                            )
                        )
                    }
                } else {
                    handler.onError(
                        ErrorResponse(
                            errorCode = it.hashCode().toString(),
                            errorDescription = errorUtil.context.getString(R.string.error_msg_unavailableJsonRegTerm)
                        )
                    )
                }
            }.onFailure {
                handler.onError(ErrorResponse(errorCode = it.hashCode().toString(), errorDescription = errorUtil.context.getString(R.string.error_msg_unavailableJsonRegTerm)))
            }
        }
    }
}
