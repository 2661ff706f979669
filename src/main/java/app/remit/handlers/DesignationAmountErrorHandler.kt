/*
 * Turns any error into a main-thread run of DesignationAmountCoroutine, passing refreshOnError and
 * the fragment along, without examining the Throwable itself.
 */
package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DesignationAmountErrorHandler(val refreshOnError: Boolean, val fragment: RemitToDesignationAmountFragment) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CoroutineScope(Dispatchers.Main).launch {
            DesignationAmountCoroutine(refreshOnError, fragment).run()
        }
    }
}
