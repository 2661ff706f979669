/*
 * Listens to the agreement dialog: confirm does nothing, while cancel looks up the account for the
 * fragment's mail address and passes it, with that address, to postCtrUtilizationProcessingPart.
 */
package app.ctr.callbacks

import app.ctr.postCtrUtilizationProcessingPart
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

class AgreementCallback(val fragment: CTRStartUseAgreementFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
    }
    override fun onCancel() {
        // 口座情報呼び出し
        val accountDateResponse = fragment.mAccountComponentViewModel.getAccount(fragment.mParameter.mailAddress)
        val viewModel = fragment.viewModel
        val accountId = fragment.mParameter.mailAddress
        // The account lookup above runs on the caller's thread; only the post runs, in a new IO
        // scope that is not tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.postCtrUtilizationProcessingPart(accountId, accountDateResponse)

        }
    }
}
