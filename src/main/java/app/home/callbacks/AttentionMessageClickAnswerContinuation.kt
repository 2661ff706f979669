package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body that AttentionMessageN35Fragment's answer button launches (onClickAnswer): asks the
 * view model for the KYC hash. A (scope, continuation) function, as launch runs a suspend block;
 * [completion] is the unused slot of the compiled form.
 */
class AttentionMessageClickAnswerContinuation(
    val fragment: AttentionMessageN35Fragment,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    /** Runs postGenerateHash; hands back the suspension marker when it suspends, else Unit. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        val body: suspend () -> Unit = { fragment.requireViewModel().postGenerateHash() }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
