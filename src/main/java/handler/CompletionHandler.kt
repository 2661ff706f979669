package handler

/** Told once a flow has completed. */
fun interface CompletionHandler {
    fun onComplete()

    /** [onComplete] under the push callback's name for it. */
    fun handle() = onComplete()
}
