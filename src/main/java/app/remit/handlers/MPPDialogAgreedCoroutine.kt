/*
 * Runs mppAgreedJob on the IO dispatcher and suspends until it finishes. On success, it copies the
 * result's output fields into the session's order info and navigates to the reception screen. On
 * failure, it publishes the error to the fragment view model's errorState.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostMPNSubmitPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalFinalConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.dialog2.NavigationHelper

suspend fun mppDialogAgreed(
    fragment: MPPPageTransferTotalFinalConfirmFragment,
    response: PostMPNSubmitPaymentResponse
) {

    // The scope is new and has no parent, so the job is not cancelled with the fragment; await
    // only suspends this caller.
    val job = CoroutineScope(Dispatchers.IO).async { mppAgreedJob(fragment, response) }
    val result = job.await()
    if (!result.hasError) {
        // The data is cast to the submit-payment response type, so any other type throws
        // ClassCastException here.
        val coreResponse = result.data as PostMPNSubmitPaymentResponse
        val orderInfo = AccountInfoCache.instance.session.orderInfo
        orderInfo.apply {
            outputAdDate = coreResponse.outputAdDate
            outputTime = coreResponse.outputTime
            // The nullable text fields fall back to empty strings; the other fields are assigned
            // as they are.
            totalAmount = coreResponse.totalAmount ?: ""
            payAmount = coreResponse.payAmount
            feeAmount = coreResponse.feeAmount ?: ""
            selectPropriety3 = coreResponse.selectPropriety3 ?: ""
            payHasPropriety = coreResponse.payHasPropriety
            autoFinancingOccurrenceExistence = coreResponse.autoFinancingOccurrenceExistence
            autoFinancingAmount = coreResponse.autoFinancingAmount ?: ""
            // This value comes from the response passed in, not from the API result.
            conditionalNormalCode = response.conditionalNormalCode ?: ""
        }

        NavigationHelper.from(fragment)
            .navigate(R.id.action_mppPageTransferTotalFinalConfirmFragment_to_mppPageTransferReceptionFragment)
    } else {
        // Awaiting the completed job again returns the same result, so this is the same error as
        // result.error.
        fragment.viewModel.errorState.value = job.await().error
    }
}
