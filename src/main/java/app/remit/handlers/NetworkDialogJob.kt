package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

class NetworkDialogJob(
    private val dialog: UtilDialogFragment,
    private val fragment: RemitTopMainFragment
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {
    /** The form the remit top's binding launches (a coroutine body class); the completion is not kept. */
    constructor(dialog: UtilDialogFragment, fragment: RemitTopMainFragment, completion: kotlin.coroutines.Continuation<*>?) : this(dialog, fragment)

    /** Runs [run] as the body of the coroutine that [completion] belongs to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { run() } as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Any?>)

    suspend fun run() {
        // Suspends briefly before showing the dialog.
        delay(1L)
        val fm = fragment.parentFragmentManager
        // The tag is the class name, so every UtilDialogFragment shown this way shares it.
        val simpleName = UtilDialogFragment::class.java.simpleName
        dialog.show(fm, simpleName)
    }

}
