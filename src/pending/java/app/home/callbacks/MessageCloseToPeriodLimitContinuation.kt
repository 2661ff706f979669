/*
 * Resumption object for MessageCloseToPeriodLimitFragment.getWebContent. Each resume stores the
 * incoming value in result and sets the sign bit of stateFlags. It then re-enters getWebContent
 * with this same object and returns whatever that call returns. The Suppress list lets it extend
 * the library-internal ContinuationImpl and read the internal Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageCloseToPeriodLimitFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessageCloseToPeriodLimitContinuation(
    val fragmentRef: MessageCloseToPeriodLimitFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var fragment: MessageCloseToPeriodLimitFragment? = null
    var result: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The stored value is either the success value or the failure wrapper held in Result.
        this.result = result.value
        // Int.MIN_VALUE has only the top bit set, so the OR leaves the other bits of stateFlags
        // unchanged.
        stateFlags = stateFlags or Int.MIN_VALUE
        return MessageCloseToPeriodLimitFragment.getWebContent(fragmentRef, this)
    }
}
