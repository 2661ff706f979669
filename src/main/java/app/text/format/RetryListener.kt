package app.text.format

/**
 * Plain interface, not fun interface; implement with an object expression, not a lambda.
 */
interface RetryListener {
    fun onRetry()
}
