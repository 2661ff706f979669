package app.api.request

import app.factory2.ApiClient
import app.factory2.ResponseHandler
import app.util.ErrorUtil
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ErrorResponse
import retrofit2.Response

/** The API client and error helper that the splash's debug check uses. */
class RequestDependencies(
    val apiClient: ApiClient,
    val errorUtil: ErrorUtil
)

/** The API client and error helper that the splash's version check uses. */
class VersionRequestDependencies(
    val apiClient: ApiClient,
    val errorUtil: ErrorUtil
)

/** Fetches the debug check (debug_check_android.json) and tells [handler] the Debug or the error. */
suspend fun getCheckDebug(dependencies: RequestDependencies, handler: ResponseHandler) =
    deliver(dependencies.errorUtil, handler) { dependencies.apiClient.api().fetchDebugInfo() }

/** Fetches the version check (version_check_android.json) and tells [handler] the Version or the error. */
suspend fun getCheckVersion(dependencies: VersionRequestDependencies, handler: ResponseHandler) =
    deliver(dependencies.errorUtil, handler) { dependencies.apiClient.api().fetchAppVersion() }

/**
 * As GreetingRequest does: a 200 goes to onSuccess with the body, another status to onError with
 * the server's error body, and a failed call to onError with the exception's hash code.
 */
private suspend fun <T> deliver(errorUtil: ErrorUtil, handler: ResponseHandler, call: suspend () -> Response<T>) {
    runCatching { call() }
        .onSuccess {
            if (it.code() == 200) {
                handler.onSuccess(it.body())
            } else {
                handler.onError(errorUtil.errorResponse(it.errorBody()?.string() ?: ""))
            }
        }
        .onFailure {
            handler.onError(
                ErrorResponse(
                    errorCode = it.hashCode().toString(),
                    errorDescription = it.message.toString()
                )
            )
        }
}
