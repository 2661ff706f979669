/*
 * Waits 100 ms, calls fetchServiceStatus through the API client and reports the outcome to the
 * ResponseHandler. There are three error paths: the call throws, the reply is non-200 or has no
 * body, or parsing throws (this one is also sent to CrashLogger). Each error's code is the
 * hashCode of the response or throwable, not the HTTP status.
 */
package app.api.request

import app.analytics.CrashLogger
import app.factory2.ResponseHandler
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import kotlinx.coroutines.delay

/**
 * 100ms 待機後に ContentHtml を取得し、結果をコールバックへ通知する
 *
 * @param callback コールバック
 */
suspend fun getTermRequestCoroutine(
    dependencies: GetTermDependencies,
    callback: ResponseHandler
) {
    delay(100)

    // Only the network call is inside runCatching, so exceptions thrown in the fold lambdas
    // outside the try block are not caught here.
    runCatching {
        dependencies.apiClient.api().fetchServiceStatus()
    }.fold(onSuccess = { response ->
        val body: ResponseBody? = response.body()
        if ((response.code() != 200) || (body == null)) {
            callback.onError(
                ErrorResponse(
                    errorCode = response.hashCode().toString(),
                    errorDescription = dependencies.errorUtil.getErrorDescription()
                )
            )
            // A non-local return from the inline fold lambda ends the whole function, so parsing
            // is skipped.
            return
        }
        try {
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(ContentHtml::class.java)
            // 円記号をバックスラッシュに置き換えてから JSON として解析する
            val contentHtml: ContentHtml? =
                jsonAdapter.fromJson(body.string().replace("¥", "\\"))
            // A null from fromJson is passed on as-is, and an exception thrown by onSuccess is
            // caught below and also reported through onError.
            callback.onSuccess(contentHtml)
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            callback.onError(
                ErrorResponse(
                    errorCode = response.hashCode().toString(),
                    errorDescription = dependencies.errorUtil.getErrorDescription()
                )
            )
        }
    }, onFailure = {
        callback.onError(
            ErrorResponse(
                errorCode = it.hashCode().toString(),
                errorDescription = dependencies.errorUtil.getErrorDescription()
            )
        )
    })
}
