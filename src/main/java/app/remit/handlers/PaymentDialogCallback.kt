/*
 * Dialog listener on the payment total confirmation screen. Confirming saves a not-executed status
 * to preferences. Cancelling builds a transfer parameter with auto financing used and submits it
 * on the IO dispatcher. Back on the main dispatcher, a successful result has its bank processing
 * fields copied into the held response before navigating to reception, and an error is posted to
 * the view model's error state.
 */
package app.remit.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import constants.AutoFinancingFlag
import constants.ExecutionStatus
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment
import ui.UtilDialogFragment
import kotlinx.coroutines.async

/**
 * The response is updated in place and then handed to navigation, and paymentCode feeds
 * buildTransferParameter.
 */
class PaymentDialogCallback(
    private val fragment: TPIPaymentTotalConfirmFragment,
    private val response: PostOrdinaryInPaymentSubmitPaymentResponse,
    private val paymentCode: String
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        fragment.mPrefManager.saveExecutionStatus(ExecutionStatus.Not_Executed.code)
    }

    override fun onCancel() {
        CoroutineScope(Dispatchers.Main).launch(block = {
            // Submit the payment on the IO dispatcher and wait for its result
            val one = CoroutineScope(Dispatchers.IO).async {
                val atr = fragment.mATRComponentViewModel
                val autoFinance = AutoFinancingFlag.AUTO_FINANCING_USED.code
                val param = fragment.buildTransferParameter(paymentCode, autoFinance)
                atr.commonPaymentTransfersAPI(param)
            }
            val two = one.await()
            if (!one.await().hasError()) {
                val responseData = two.data as PostOrdinaryInPaymentSubmitPaymentResponse
                response.bankProcessingDate = responseData.bankProcessingDate
                response.bankProcessingTime = responseData.bankProcessingTime
                response.feeExemptionAccountFlag = responseData.feeExemptionAccountFlag
                response.postOfficeNumber = responseData.postOfficeNumber
                response.sequenceNumber = responseData.sequenceNumber
                fragment.navigateToReception(response)
            } else {
                fragment.mViewModel.errorState.postValue(one.await().error)
            }
        })
    }
}
