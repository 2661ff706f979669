package app.api.request

import app.analytics.CrashLogger
import app.factory2.ResponseHandler
import h3.y_2
import ic.f0_2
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
    callback: ResponseHandler<ContentHtml>
) {
    delay(100)

    // Any exception thrown while fetching ends up in onFailure and is reported through
    // callback.onError rather than rethrown.
    runCatching {
        dependencies.apiClient.bankingApi().fetchServiceStatus()
    }.fold(onSuccess = { response ->
        val body: f0_2? = response.b
        if ((response.a.c != 200) || (body == null)) {
            // A status other than 200 or a missing body is reported as an error, and the body is
            // never parsed.
            callback.onError(
                ErrorResponse(
                    errorCode = response.hashCode().toString(),
                    errorDescription = dependencies.errorUtil.getErrorDescription()
                )
            )
            return
        }
        try {
            val moshi = y_2(y_2.a_2())
            val jsonAdapter = moshi.a(ContentHtml::class.java)
            // 円記号をバックスラッシュに置き換えてから JSON として解析する
            val contentHtml: ContentHtml? =
                jsonAdapter.b(body.p().replace("¥", "\\"))
            // The parsed value is declared nullable and goes to onSuccess without a null check.
            callback.onSuccess(contentHtml)
        } catch (e: Exception) {
            // The exception is recorded before the caller is told of the error.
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
