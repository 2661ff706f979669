package app.home.callbacks

import a9.e_2
import a9.i_2
import app.registry.h_2
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment
import y8.d_2
import z8.a_2
import zb.z_2

@e_2(c = "jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment\$onClickAnswer\$1", f = "AttentionMessageN35Fragment.kt", l = [208], m = "invokeSuspend")
class AttentionMessageClickAnswerContinuation(
    val fragment: AttentionMessageN35Fragment,
    completion: d_2<Any?>?
) : i_2(completion), Function2<z_2, d_2<Unit>, Any?> {
    var label: Int = 0

    /**
     * Builds a fresh instance on each call, so every invoke starts at label 0.
     */
    override fun a(value: Any?, completion: d_2<*>): d_2<Unit> {
        return AttentionMessageClickAnswerContinuation(fragment, completion as d_2<Any?>) as d_2<Unit>
    }

    override fun invoke(p1: z_2, p2: d_2<Unit>): Any? {
        return (a(p1, p2) as AttentionMessageClickAnswerContinuation).n(Unit)
    }

    /**
     * Label 0 starts the call and label 1 means postGenerateHash is resuming. Any other label
     * throws.
     */
    override fun n(result: Any?): Any? {
        val suspended = a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            h_2.Q(result)
        } else {
            h_2.Q(result)
            val model = fragment.requireViewModel()
            // Set before the call so that a later resume takes the label 1 branch.
            label = 1
            // Passes the suspension marker back when postGenerateHash suspends, otherwise finishes
            // with Unit.
            if (model.postGenerateHash(this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
