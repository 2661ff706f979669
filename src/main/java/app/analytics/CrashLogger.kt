/*
 * Sends exceptions and formatted breadcrumb lines to Firebase Crashlytics. Collection is switched
 * on when the object is first used, and any failure inside logging is swallowed.
 */
package app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    init {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }
    @JvmStatic
    fun recordException(e: Throwable) {
        try {
            crashlytics.recordException(e)
        } catch (ex: Exception) {
        }
    }

    /** The name the main activity logs its steps by; inline, so logWithCaller still finds its caller's frame. */
    @Suppress("NOTHING_TO_INLINE")
    inline fun log(screen: String, action: String, detail: String?, status: String?) =
        logWithCaller(screen, action, detail, status)

    fun logWithCaller(screen: String, action: String, detail: String?, status: String?) {
        // If the stack is shorter than five frames, the index throws here and the line is dropped.
        try {
            // 呼び出し元のフレーム
            val caller = Thread.currentThread().stackTrace[4]
            val logMessage = String.format("%s_%s_%s_%s:[%s]%s", screen, action, caller?.methodName ?: "", caller?.lineNumber?.toString() ?: "", detail, status ?: "Null")
            crashlytics.log(logMessage)
        } catch (e: Exception) {
        }
    }
}
