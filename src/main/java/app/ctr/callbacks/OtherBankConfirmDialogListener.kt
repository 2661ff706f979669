/*
 * Handles the remittance confirmation dialog: confirming pops the whole back stack, while
 * cancelling sends the remittance request with the auto-financing-used flag on the IO dispatcher.
 * On success, the processing date, time, auto-financing amount and remittee name from the response
 * are copied into the cached other-bank remittee info before navigating to the finish screen.
 */
package app.ctr.callbacks

import app.bank.info.AccountInfoCache
import constants.AutoFinancingFlag
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceResponse
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.requestRemittance
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * onDialogAgreed: sends the auto-financing request in an async block on the IO
 * dispatcher, then either posts the error or stores the response and navigates.
 */
class OtherBankConfirmDialogListener(
    private val fragment: CTROtherBankDetailConfirmFragment
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        NavigationHelper.forFragment(fragment).popBackStackAll()
    }
    override fun onCancel() {
        // Launched in the view's lifecycle scope, so the request wait and the navigation are
        // cancelled if the fragment view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val deferred = async(Dispatchers.IO) {
                fragment.mATRComponentViewModel.requestRemittance(
                    fragment.viewModel.buildRequestParams(AutoFinancingFlag.AUTO_FINANCING_USED.value)
                )
            }
            // Await returns the same finished result each time, so the repeated awaits do not
            // resend the request.
            if (deferred.await().hasError()) {
                fragment.viewModel.errorState.postValue(deferred.await().error)
                // Leaves before any cache write or navigation, so a failed request changes nothing
                // but the error state.
                return@launch
            }
            // Assumes successful data is a PostCTRRemittanceResponse; any other type throws a
            // ClassCastException here.
            val responseData = deferred.await().data as PostCTRRemittanceResponse
            fragment.viewModel
            val remitteeInfo = AccountInfoCache.instance.session.ctrOtherBankRemitteeAccountInfo

            remitteeInfo.processingDate = responseData.bankProcessingDate
            remitteeInfo.processingTime = responseData.bankProcessingTime
            // A null amount leaves the previously cached auto-financing amount in place.
            responseData.autoFinancingAmount?.let { remitteeInfo.autoFinancingAmount = it }
            remitteeInfo.remitteeName = responseData.remitteeName

            NavigationHelper.forFragment(fragment)
                .navigate(R.id.action_ctrOtherBankDetailConfirmFragment_to_ctrOtherBankRemitFinishFragment)
        }
    }
}
