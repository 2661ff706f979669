/*
 * Wraps a value that has passed every check so far. where keeps this result while its condition
 * holds. Otherwise it hands the value, message, logger and mode to a FailedResult, which checks no
 * further conditions.
 */
package windowcheck

/**
 * Successful test verification of the [windowcheck] predicate.
 */
class PassedResult<T : Any>(
    private val value: T,
    private val verificationMode: Int,
    private val logger: MessageLogger,
) : ValidationResult<T>() {

    private val tag = "m"

    override fun where(message: String, condition: (T) -> Boolean): ValidationResult<T> {
        return if (condition(value)) {
            this
        } else {
            FailedResult(
                value, tag, message, logger, verificationMode
            )
        }
    }

    override fun get(): T {
        return value
    }
}
