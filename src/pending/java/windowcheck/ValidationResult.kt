package windowcheck

import androidx.core.view.h1_2

/**
 * Represents the final result of the validation, and allows for a
 * fluent predicate API to be used. A failed result decides what to do based on
 * the verification mode.
 */
sealed class ValidationResult<T : Any> {
    /**
     * Returns this result if [condition] holds for the value, otherwise a [FailedResult]
     * that reports [message].
     */
    abstract fun where(message: String, condition: (T) -> Boolean): ValidationResult<T>

    /**
     * Returns the tested value if the test passed. Returns a `null` if the test failed
     * and the verification mode logs or ignores failures.
     * @throws WindowStrictModeException if the test failed and the verification mode is strict
     */
    abstract fun get(): T?

    companion object Factory {
        // Every chain starts as passed. The first where() that fails fixes the outcome, and
        // verificationMode matters only when get() runs on a failure.
        fun <T : Any> of(value: T, verificationMode: Int): PassedResult<T> {
            return PassedResult(value, verificationMode, MessageLogger { tag, message -> android.util.Log.d(tag, message) })
        }

        /**
         * Failure message in the form of "`message` value: `value`".
         */
        fun failureMessage(value: Any, message: String): String {
            // For the message "must be positive" and the value 3, this gives "must be positive
            // value: 3".
            return "$message value: $value"
        }
    }
}
