/*
 * Holds the suspended state of the fragment's sendPopinfoSegments call. When resumed, it stores
 * the result, sets the label's sign bit and calls sendPopinfoSegments again with itself, so the
 * call is seen as a resumption rather than a fresh start. The suppressions allow it to extend the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import app.popinfo.PopinfoSegment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of CurrentBalanceFragment.sendPopinfoSegments.
 */
class SendPopinfoSegmentsContinuation(
    private val fragment: CurrentBalanceFragment,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * These fields are kept across suspensions alongside the label; this class itself only writes
     * result and label.
     */
    var year: String? = null
    var savedValue: String? = null
    var segment: PopinfoSegment? = null
    var savedFragment: CurrentBalanceFragment? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {

        this.result = result.value
        // Marks the call as a resumption
        this.label = label or Int.MIN_VALUE
        return fragment.sendPopinfoSegments(this)
    }
}
