/*
 * Sends the paperless transfer's destination parameter to the view model's delegation request,
 * both as a suspend extension and as a coroutine body object. PaperlessNextCoroutine keeps the
 * fragment and parameter and, when invoked, runs paperlessNext under the caller's continuation.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment

/**
 * Suspends until postPaymentTransfersDelegation returns.
 */
suspend fun TPPPaperlessTransferFromFragment.paperlessNext(toParameter: TPPPaperlessTransferToParameter) {
    viewModel.postPaymentTransfersDelegation(toParameter)
}

/** [paperlessNext] as the coroutine body class the layout's next button launches. */
class PaperlessNextCoroutine(
    private val fragment: TPPPaperlessTransferFromFragment,
    private val toParameter: TPPPaperlessTransferToParameter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {
    /**
     * At runtime a suspend lambda is a Function1 taking its Continuation, so invoking it with the
     * launcher's completion starts paperlessNext directly and returns either its result or the
     * suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { fragment.paperlessNext(toParameter) } as Function1<kotlin.coroutines.Continuation<Any?>, Any?>)
            .invoke(completion as kotlin.coroutines.Continuation<Any?>)
}
