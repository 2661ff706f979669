/*
 * Receives events from the Popinfo SDK and routes them into the app. A notification tap either
 * refreshes messages and then opens MainActivity, or only sets the first-launch flag, depending on
 * AppState.appStatus. A new Popinfo id is registered with the server through a POST on an IO
 * coroutine. Received pushes and finished opt-ins are passed to handlers held in
 * ViewHandlerHolder.
 */
package jp.pellazo.jp_bank.dc.bankingapp

import android.content.Context
import android.content.Intent
import app.config.AppConfig
import handler.ViewHandlerHolder
import app.text.format.AppState
import app.text.format.AppStatus
import jp.quavalor.popinfo.sdk.PopinfoUtilsAsync
import jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback
import jp.quavalor.popinfo.sdk.callback.PopinfoBaseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class MyPopinfoCallback : PopinfoBaseCallback() {

    /**
     * While the app is started or unauthenticated, this returns false and opens MainActivity only
     * after the message refresh answers. In every other status it sets isFirstLaunch and returns
     * true.
     */
    override fun onInfoTapAction(context: Context, timestamp: Long, url: String, deeplinkAction: Intent): Boolean {
        return if (AppState.appStatus === AppStatus.APPLICATION_STARTED || AppState.appStatus === AppStatus.UNAUTHENTICATED) {
            object : PopinfoAsyncCallback() {
                override fun onResponse(result: Any?) {
                    val result = result as Boolean?
                    val intent = Intent(context, MainActivity::class.java)
                    // NEW_TASK is required when starting an activity from a context that is not an
                    // activity. MULTIPLE_TASK lets a new task open even when one already exists.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    context.startActivity(intent)
                    AppState.startTimeMillis = timestamp
                }
            }.also { PopinfoUtilsAsync.updateMessages(context, it) }
            false
        } else {
            AppState.isFirstLaunch = true
            true
        }
    }

    override fun onGotPopinfoId(context: Context?, popinfoId: String?) {
        // A blocking OkHttp call runs here, so it uses the IO dispatcher in a new scope that no
        // lifecycle cancels.
        CoroutineScope(Dispatchers.IO).launch {
            // APIで、ユーザ情報をサーバーに登録
            val urlStr = AppConfig.urlTemplate.replace(
                "<uid>",
                if (popinfoId != null) popinfoId else ""
            )
            val builder = OkHttpClient()
            val mediaType = "application/json".toMediaTypeOrNull()
            if (mediaType != null) {
                val body = "{}".toRequestBody(mediaType)
                val request = Request.Builder().url(urlStr).post(body).build()
                try {
                    // The request sends an empty JSON object. use closes the response, and its
                    // content is discarded.
                    builder.newCall(request).execute().use { it.toString() }
                } catch (e: IOException) {
                    // The registration is skipped when the request cannot complete.
                }
            }
        }
    }
    override fun onReceivedPushMessage(context: Context?, extraData: Intent?) {
        // Each received push triggers the shared push handler, whatever the extras contain.
        ViewHandlerHolder.pushHandler.handle()
    }

    override fun onOptInEnded(context: Context?, optedIn: Boolean, completed: Boolean) {
        // The opt-in handler runs whether or not the user opted in or finished the flow.
        ViewHandlerHolder.optInHandler.handle()

    }
}
