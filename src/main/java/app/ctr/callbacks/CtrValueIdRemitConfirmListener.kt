/*
 * Handles the two buttons of the confirmation dialog for CTRValueIDBusinessRemitConfirmFragment:
 * confirm pops the back stack, and cancel submits the remittance. Cancel builds the request
 * parameters with the auto-financing-used flag and runs requestRemittance on the IO dispatcher.
 * Back on the main thread, an error result is written into the view model's errorState and
 * handling stops there. A successful response is copied into the session's
 * valueIdRemitteeAccountInfo before navigation to the business remit finish screen.
 */
package app.ctr.callbacks

import androidx.navigation.fragment.findNavController
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceResponse
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.requestRemittance
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import constants.AutoFinancingFlag
import ui.UtilDialogFragment

/**
 * Implements [UtilDialogFragment.DialogListener] for [CTRValueIDBusinessRemitConfirmFragment].
 */
class CtrValueIdRemitConfirmListener(
    private val fragment: CTRValueIDBusinessRemitConfirmFragment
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
        // Because the coroutine is scoped to the view lifecycle, destroying the view before the
        // response arrives cancels it, and no navigation happens.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val deferred = async(Dispatchers.IO) {
                val viewModel = fragment.mATRComponentViewModel
                val requestMap = fragment.viewModel.buildRequestParams(
                    AutoFinancingFlag.AUTO_FINANCING_USED.value()
                )
                viewModel.requestRemittance(requestMap)
            }
            // Later await calls on this completed Deferred return this same result.
            val raw = deferred.await()

            if (raw.hasError()) {
                fragment.viewModel.errorState.value = deferred.await().error
                return@launch
            }

            // The cast throws ClassCastException if data is not a PostCTRRemittanceResponse.
            val response = deferred.await().data as PostCTRRemittanceResponse
            val remitInfo = fragment.viewModel
            // The same session object stays in AccountInfoCache after this handler runs, so the
            // fields written below remain there.
            val paymentInfo = AccountInfoCache.instance.session.valueIdRemitteeAccountInfo

            paymentInfo.processingDate = response.bankProcessingDate
            paymentInfo.processingTime = response.bankProcessingTime
            // Only null is skipped here; an empty string does replace the stored amount.
            response.autoFinancingAmount?.let {
                paymentInfo.autoFinancingAmount = it
            }
            paymentInfo.remitteeName = response.remitteeName

            // Navigation happens only after all session fields are written.
            fragment.findNavController().navigate(
                R.id.action_ctrValueIDBusinessRemitConfirmFragment_to_ctrValueIDBusinessRemitFinishFragment
            )
        }
    }
}
