/*
 * Turns any error into an attempt, on the main thread, to validate the branch code inputs, without
 * examining the Throwable.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BranchCodeErrorHandler(val fragment: RemitInputBranchCodeFragment, val refreshOnError: Boolean) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CoroutineScope(Dispatchers.Main).launch {
            // Validation runs only when refreshOnError is false and the view model is not loading.
            BranchCodeCheckContinuation(refreshOnError, fragment).run()
        }
    }
}
