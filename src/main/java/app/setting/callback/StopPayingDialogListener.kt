package app.setting.callback

import app.ctr.setting.CtrStopUseDialogFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback listener implementation for the Cotora stop-using confirmation dialog.
 *
 * This listener is registered with [CtrStopUseDialogFragment] when the dialog is
 * shown from [AccountInfoListClickListener].
 *
 * @param fragment The [AccountInfoManagementFragment] that initiated the dialog.
 * @see CtrStopUseDialogFragment.CtrStopUseListener
 * @see AccountInfoListClickListener
 */
class StopPayingDialogListener(private val fragment: AccountInfoManagementFragment) :
    CtrStopUseDialogFragment.CtrStopUseListener {

    /**
     * Invoked when the user confirms stopping the service.
     *
     * Launches a coroutine that asks the view model to stop the Cotora
     * service for the account shown in the fragment.
     */
    override fun onConfirm() {
        // A new scope is created on every confirm and is not tied to the fragment's lifecycle, so
        // the request keeps running after the dialog or screen is gone.
        CoroutineScope(Dispatchers.IO)
            .launch {
                // mAccountInfo is read when the coroutine runs on the IO dispatcher, not at the
                // moment the user confirmed.
                fragment.mViewModel.postCTRUtilizationProcessingPart(fragment.mAccountInfo)
            }
    }

    /**
     * Invoked when the user cancels the dialog.
     *
     * No action is performed.
     */
    override fun onCancel() {
        // No action on cancel
    }
}
