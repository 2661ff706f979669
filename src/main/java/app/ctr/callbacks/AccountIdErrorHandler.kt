package app.ctr.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Completion handler for the account-id input job: unless [errorReceived] is set,
 * validates the inputs on the main thread while the view model is not confirmed.
 */
class AccountIdErrorHandler(
    private val fragment: CTRInputAccountIdFragment,
    private val errorReceived: Boolean
) : (Throwable?) -> Unit {
    /**
     * The Throwable is ignored. Only the errorReceived flag given at construction decides, and
     * validation is skipped once the view model is confirmed.
     */
    override fun invoke(t: Throwable?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!errorReceived) {
                if (!fragment.viewModel.isInquiryRetried) {
                    fragment.validateInputs()
                }
            }
        }
    }
}
