package app.text.format

/**
 * Plain interface, not fun interface; implement with an object expression, not a lambda.
 */
interface RetryListener {
    fun onRetry()

    /** [onRetry] as the remit finish screens call it when the user remits again from the list. */
    fun onContinueRemit() = onRetry()
}
