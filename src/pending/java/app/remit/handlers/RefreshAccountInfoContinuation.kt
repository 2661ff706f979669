/*
 * Holds the suspended state of the fragment's refreshAccountInfo so it can be resumed;
 * ContinuationImpl is internal to the standard library, hence the suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for TPIPaymentReceptionFragment.refreshAccountInfo.
class RefreshAccountInfoContinuation(
    val fragment: TPIPaymentReceptionFragment,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    /**
     * Slots for values kept across a suspension, plus the last resume result and the label.
     */
    var savedObject: Any? = null
    var savedList: ArrayList<*>? = null
    var savedLong: Long = 0L
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its lower bits, then re-enters
        // refreshAccountInfo with this object as its continuation.
        this.label = this.label or 0x80000000.toInt()
        return fragment.refreshAccountInfo(this)
    }
}
