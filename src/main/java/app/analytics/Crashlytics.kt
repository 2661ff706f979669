package app.analytics

/** Records this exception to Crashlytics through CrashLogger. */
fun Throwable.recordToCrashlytics() {
    CrashLogger.recordException(this)
}
