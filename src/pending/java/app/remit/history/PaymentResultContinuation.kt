/*
 * Keeps the suspension state for RemitHistoryListViewModel.getPaymentResultData and re-enters that
 * function each time it is resumed. The file-level suppression is what allows it to extend
 * ContinuationImpl and use DebugMetadata, which are internal to the Kotlin runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(f = "RemitHistoryListViewModel.kt", l = [144, 147], m = "getPaymentResultData", c = "jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel")
class PaymentResultContinuation(
    private val viewModel: RemitHistoryListViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var pageModel: RemitHistoryListViewModel? = null
    var lastResult: Any? = null
    var lastInput: Result<Any?> = Result.success(null)
    var suspendState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastInput = result
        // Sets the sign bit so getPaymentResultData resumes from the stored state.
        suspendState = suspendState or Int.MIN_VALUE
        // Whatever the function returns, including a suspension marker, goes straight back to
        // whoever resumed this continuation.
        return RemitHistoryListViewModel.getPaymentResultData(viewModel, this)
    }
}
