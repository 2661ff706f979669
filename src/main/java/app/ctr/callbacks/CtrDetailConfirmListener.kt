/*
 * Handles the two buttons of the CTR detail confirmation dialog: confirm pops the back stack, and
 * cancel submits the remittance. Cancel builds the request parameters and calls requestRemittance
 * on the IO dispatcher, then resumes on the main thread. On an error result it writes the error
 * into the view model's errorState. Otherwise it copies the response's processing date, time,
 * auto-financing amount and remittee name into the session's ctrRemitteeAccountInfo and navigates
 * to the finish screen.
 */
package app.ctr.callbacks

import androidx.navigation.fragment.findNavController
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceResponse
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.requestRemittance
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import constants.AutoFinancingFlag
import ui.UtilDialogFragment

/**
 * Implements [UtilDialogFragment.DialogListener] for the CTR detail confirmation screen.
 */
class CtrDetailConfirmListener(
    private val fragment: CTRDetailConfirmFragment
) : UtilDialogFragment.DialogListener {

    /** Pops the back stack. */
    override fun onConfirm() {
        fragment.findNavController().popBackStack()
    }

    /**
     * Sends the remittance request on the IO dispatcher, then either passes the error
     * to the view model or stores the response and navigates to the finish screen.
     */
    override fun onCancel() {
        // The coroutine is bound to the view's lifecycle, so it is cancelled if the view is
        // destroyed before the request returns.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val deferred = async(Dispatchers.IO) {
                val viewModel = fragment.mATRComponentViewModel
                // The parameters carry the auto-financing-used flag value.
                val requestMap = fragment.viewModel.buildConfirmParams(
                    AutoFinancingFlag.AUTO_FINANCING_USED.value()
                )
                viewModel.requestRemittance(requestMap)
            }
            val raw = deferred.await()

            if (raw.hasError()) {
                // Awaiting an already completed Deferred again returns the same result and does
                // not resend the request.
                fragment.viewModel.errorState.value = deferred.await().error
                return@launch
            }

            // This cast throws ClassCastException if data holds any other type.
            val response = deferred.await().data as PostCTRRemittanceResponse
            val paymentInfo = AccountInfoCache.instance.session.ctrRemitteeAccountInfo

            paymentInfo.bankProcessingDate = response.bankProcessingDate
            paymentInfo.bankProcessingTime = response.bankProcessingTime

            // A null or empty amount leaves the stored autoFinancingAmount unchanged; for example,
            // "" keeps the earlier value.
            response.autoFinancingAmount?.let {
                if (it.isNotEmpty()) paymentInfo.autoFinancingAmount = it
            }

            paymentInfo.remitteeName = response.remitteeName

            fragment.findNavController().navigate(
                R.id.action_ctrDetailConfirmFragment_to_ctrFinishFragment
            )
        }
    }
}
