/*
 * Requests content through fetchAccountInfo and gives the ResponseHandler either a ContentHtml
 * parsed with Moshi or an ErrorResponse holding ErrorUtil's unavailable message. It follows the
 * same path as the other ContentHtml requests: a fresh main-dispatcher coroutine, a 100 ms pause,
 * then a status and body check before parsing.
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

class PrivacyPolicyRequest(
    private val apiClient: ApiClient,
    private val errorUtil: ErrorUtil
) {
    fun request(handler: ResponseHandler) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            delay(100)
            // The receiver form of runCatching calls api() on apiClient and still turns any
            // exception into a failed Result handled by onFailure.
            val result = apiClient.runCatching { api().fetchAccountInfo() }
            result.onSuccess {
                if (it.code() == 200 && it.body() != null) {
                    try {
                        val moshi = Moshi.Builder().build()
                        val adapter = moshi.adapter(ContentHtml::class.java)
                        // The non-null body is read once as text, and each ¥ is replaced by a
                        // backslash before Moshi decodes it.
                        val html = adapter.fromJson(it.body()!!.string().replace("¥", "\\"))
                        handler.onSuccess(html)
                    } catch (e: Exception) {
                        e.recordToCrashlytics()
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
