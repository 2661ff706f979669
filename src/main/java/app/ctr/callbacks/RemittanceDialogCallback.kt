/*
 * Listens to the remit confirm dialog on the telephone/mail screen. Confirm pops the whole back
 * stack. Cancel sends the remittance with the auto-financing-used flag on an IO coroutine, then
 * back on the main thread either posts the error to the view model or copies the processing date,
 * time, auto-financing amount and remittee name into the session's remittance state and navigates
 * to the finish screen.
 */
package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import app.dialog2.NavigationHelper
import constants.AutoFinancingFlag
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceResponse
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.requestRemittance
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

class RemittanceDialogCallback(val fragment: CTRTelMailRemitConfirmFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        NavigationHelper.forFragment(fragment).popBackStackAll()
    }

    override fun onCancel() {
        // Because it runs in the view lifecycle scope, the coroutine is cancelled if the
        // fragment's view is destroyed before the request completes.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val job = async(Dispatchers.IO) {
                val m = fragment.mATRComponentViewModel
                val map = fragment.requireViewModel().buildRemitParams(AutoFinancingFlag.AUTO_FINANCING_USED.code)
                m.requestRemittance(map)
            }
            // Awaiting a completed Deferred returns the same result each time, so the repeated
            // await calls do not resend the request.
            if (job.await().hasError()) {
                fragment.requireViewModel().errorState.postValue(job.await().error)
                return@launch
            }
            // The cast assumes that a result without an error carries a PostCTRRemittanceResponse
            // as its data.
            val postctrRemittanceResponse = job.await().data as PostCTRRemittanceResponse
            fragment.requireViewModel()
            val postexternalTransferWithExternalAccount = AccountInfoCache.instance.session.remittanceState
            postexternalTransferWithExternalAccount.bankProcessingDate = postctrRemittanceResponse.bankProcessingDate
            postexternalTransferWithExternalAccount.bankProcessingTime = postctrRemittanceResponse.bankProcessingTime
            // A null autoFinancingAmount leaves the value already held in the remittance state
            // unchanged.
            postctrRemittanceResponse.autoFinancingAmount?.let { postexternalTransferWithExternalAccount.autoFinancingAmount = it }
            postexternalTransferWithExternalAccount.remitteeName = postctrRemittanceResponse.remitteeName
            // Navigation is reached only after the state above is written, because an error result
            // returns earlier and never navigates.
            NavigationHelper.forFragment(fragment).navigate(R.id.action_ctrTelMailRemitConfirmFragment_to_ctrTelMailRemitFinishFragment)
        }
    }
}
