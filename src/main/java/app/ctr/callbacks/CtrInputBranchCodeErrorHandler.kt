package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputBranchCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Completion callback for [CTRInputBranchCodeFragment].
 *
 * On the main dispatcher, calls [CTRInputBranchCodeFragment.validateFields] unless
 * [handleError] is set or the view model is ready.
 */
class CtrInputBranchCodeErrorHandler(
    private val fragment: CTRInputBranchCodeFragment,
    private val handleError: Boolean
) : Function1<Throwable?, Unit> {

    /** Validates the fields if [handleError] is false and the view model is not ready. */
    override fun invoke(p1: Throwable?) {
        // The throwable is ignored. Only handleError and isReady decide, and validateFields always
        // runs on the main thread, whatever thread invokes this.
        CoroutineScope(Dispatchers.Main).launch {
            if (!handleError && !fragment.viewModel.lockPending) {
                fragment.validateFields()
            }
        }
    }
}
