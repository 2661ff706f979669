/*
 * Shows the re-selection dialog on the maturity handling select screen, logging a Popinfo display
 * event first. It also wraps that suspend call in a class shaped like a coroutine block, so it can
 * be started as a function of scope and continuation.
 */
package mortgage.callbacks

import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageMaturityHandlingSelectFragment
import ui.UtilDialogFragment

suspend fun MortgageMaturityHandlingSelectFragment.selectAgainDialog(dialog: UtilDialogFragment) {
  Popinfo.trackEvent(context, "mortgageChangeReSelectionDialog.display", null)
  dialog.show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
}

/** [selectAgainDialog] as the coroutine body class the select screen's next button launches. */
class SelectAgainDialogCoroutine(
    private val fragment: MortgageMaturityHandlingSelectFragment,
    private val dialog: UtilDialogFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {
    /**
     * A suspend lambda with no parameters can be invoked as a function of its continuation. The
     * call ignores the scope and returns whatever the suspend call yields, which may be the
     * suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { fragment.selectAgainDialog(dialog) } as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Any?>)
}
