package windowcheck

import androidx.window.core.WindowStrictModeException
import enums.EnumOrdinals

/**
 * Failed test verification of the [windowcheck] predicate. Behaviour depends on the set
 * verification mode at creation.
 */
class FailedResult<T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: MessageLogger,
    private val verificationMode: Int,
) : ValidationResult<T>() {

    private val exception: WindowStrictModeException =
        WindowStrictModeException(failureMessage(value, message)).apply {
            // The exception is built here rather than in get(), so its trace points to the failing
            // check. The first two recorded frames are dropped.
            stackTrace = stackTrace.drop(2).toTypedArray()
        }

    /**
     * Only the first failing message is ever reported.
     */
    override fun where(message: String, condition: (T) -> Boolean): ValidationResult<T> {
        // Already failed; further conditions are not checked.
        return this
    }

    // 0 throws, 1 logs the failure, 2 fails silently.
    override fun get(): T? = when (EnumOrdinals.ordinal(verificationMode)) {
        0 -> throw exception
        1 -> {
            // In this branch the caller gets null instead of the value, so callers must handle
            // null outside strict mode too.
            logger.log(tag, failureMessage(value, message))
            null
        }
        2 -> null
        else -> throw NoWhenBranchMatchedException()
    }
}
