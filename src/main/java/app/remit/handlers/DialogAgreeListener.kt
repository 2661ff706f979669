/*
 * Handles the two answers of a dialog on a payment history detail screen. Confirming stores a
 * not-executed status in preferences. Cancelling resubmits the payment with the auto-financing
 * flag, copies the returned processing fields into the held response, and navigates to reception,
 * or posts the error to the view model.
 */
package app.remit.handlers

import constants.AutoFinancingFlag
import constants.ExecutionStatus
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * The fragment supplies the request builder, API component and navigation, and the response is
 * updated in place and then passed on.
 */
class DialogAgreeListener(
    val fragment: TPPPaperlessTransferHistoryDetailFragment,
    val response: PostOrdinaryInPaymentSubmitPaymentResponse
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        fragment.prefManager.saveExecutionStatus(ExecutionStatus.Not_Executed.code())
    }

    override fun onCancel() {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // The API call runs on the IO dispatcher while the Main coroutine waits, so the field
            // copying and navigation happen on Main.
            val deferred = CoroutineScope(Dispatchers.IO).async {
                // A null stateInfomation is sent as an empty string.
                fragment.atrComponent.commonPaymentTransfersAPI(
                    fragment.createPaymentParameter(
                        response.stateInfomation ?: "",
                        AutoFinancingFlag.AUTO_FINANCING_USED.code()
                    )
                )
            }
            val res = deferred.await()
            if (!res.hasError()) {
                // copy the fields returned by the submit call into the shown response
                val result = res.data as PostOrdinaryInPaymentSubmitPaymentResponse
                // Only these five fields are overwritten, and all other fields of the held
                // response keep their values.
                response.bankProcessingDate = result.bankProcessingDate
                response.bankProcessingTime = result.bankProcessingTime
                response.feeExemptionAccountFlag = result.feeExemptionAccountFlag
                response.postOfficeNumber = result.postOfficeNumber
                response.sequenceNumber = result.sequenceNumber
                fragment.navigateToReception(response)
            } else {
                fragment.viewModel.errorState.postValue(deferred.await().error)
            }
        }
    }
}
