package handler

/** Told once a flow has completed. */
fun interface CompletionHandler {
    fun onComplete()
}
