/*
 * Holds the suspended state of the fragment's getWebContent call. When resumed, it stores the
 * result, sets the label's sign bit and re-enters getWebContent with itself, so that function can
 * tell a resumption from a fresh call. The file-level suppressions allow it to extend the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageExpiredPeriodLimitFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of MessageExpiredPeriodLimitFragment.getWebContent.
 */
class MessageExpiredWebContentContinuation(
    private val fragment: MessageExpiredPeriodLimitFragment, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedFragment: MessageExpiredPeriodLimitFragment? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal, and the file-level suppressions allow it to be read here.
        this.result = result.value
        // Marks the call as a resumption
        this.label = label or Int.MIN_VALUE
        return MessageExpiredPeriodLimitFragment.getWebContent(fragment, this)
    }
}
