/*
 * A cancellation exception tied to a Job. Two instances are equal when message, job and cause all
 * match, and no stack trace is recorded.
 */
package kotlinx.coroutines

import java.util.concurrent.CancellationException

public class JobCancellationException(
    message: String,
    cause: Throwable?,
    @JvmField @Transient public val job: Job
) : CancellationException(message) {
    init {
        if (cause != null) initCause(cause)
    }

    public override fun equals(other: Any?): Boolean =
        other === this ||
            (other is JobCancellationException && other.message == message && other.job == job && other.cause == cause)

    /**
     * Mixes the same three fields that equals compares, each step multiplied by 31. The message is
     * always set from the non-null constructor argument.
     */
    public override fun hashCode(): Int =
        (message!!.hashCode() * 31 + job.hashCode()) * 31 + (cause?.hashCode() ?: 0)

    public override fun toString(): String =
        "${super.toString()}; job=$job"

    // Suppress Java stacktrace
    override fun fillInStackTrace(): Throwable {
        // Setting an empty trace and skipping frame capture makes each cancellation cheap to
        // create.
        stackTrace = emptyArray()
        return this
    }
}
