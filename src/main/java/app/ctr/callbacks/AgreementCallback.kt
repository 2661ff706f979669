package app.ctr.callbacks

import app.ctr.postCtrUtilizationProcessingPart
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

class AgreementCallback(val fragment: CTRStartUseAgreementFragment) : UtilDialogFragment.DialogListener {
    /**
     * Cancelling does nothing.
     */
    override fun onCancel() {
    }
    /**
     * The dialog's "start" button (UtilDialogFragment calls onConfirm for the button that shows
     * okBtn). Values are read from the fragment on the calling thread. The launched job then only
     * uses these locals. It runs in its own scope, so it outlives the fragment.
     */
    override fun onConfirm() {
        // 口座情報呼び出し
        val accountDateResponse = fragment.mAccountComponentViewModel.getAccount(fragment.mParameter.mailAddress)
        val viewModel = fragment.viewModel
        val accountId = fragment.mParameter.mailAddress
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.postCtrUtilizationProcessingPart(accountId, accountDateResponse)

        }
    }
}
