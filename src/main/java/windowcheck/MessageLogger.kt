package windowcheck

/** Dispatches messages onto a logging system. */
fun interface MessageLogger {

    /**
     * FailedResult calls this with its tag and the formatted failure message.
     */
    fun log(tag: String, message: String)
}
