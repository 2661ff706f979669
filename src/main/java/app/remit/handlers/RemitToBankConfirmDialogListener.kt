/*
 * Answers the transfer confirm dialog: one choice pops the parent's whole back stack, the other
 * posts the external transfer with auto financing used on the IO dispatcher, then on the main
 * thread either reports the error through errorEvent or saves the bank's processing date, time and
 * financing amount to the session remittee and opens the finish screen.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import app.dialog2.NavigationHelper
import constants.AutoFinancingFlag
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * 振込確認画面のダイアログのリスナークラス
 */
class RemitToBankConfirmDialogListener(
    private val fragment: RemitToBankConfirmFragment,
    private val pendingText: String
) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        // Uses the parent fragment's navigator; throws if the fragment has no parent.
        NavigationHelper.PendingNavigator
            .forFragment(fragment.getParentFragment()!!)
            .popBackStackAll()
    }

    override fun onCancel() {
        CoroutineScope(Dispatchers.Main).launch {
            val job = CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.postExternalTransfers(
                    accountInfoSummary = fragment.viewModel.accountInfoSummary,
                    pendingText = pendingText,
                    autoFinancingFlag = AutoFinancingFlag.AUTO_FINANCING_USED.value
                )
            }
            if (job.await().hasError()) {
                // A failed transfer stays on this screen; each await returns the same finished
                // result, so the request is sent once.
                fragment.viewModel.errorEvent.postValue(job.await().error)
            } else {
                // The cast throws if a successful body is not a PostExternalTransfersResponse.
                val response = job.await().body as PostExternalTransfersResponse
                AccountInfoCache.instance.session.remitInfo.let { remitInfo ->
                    remitInfo.bankProcessingDate = response.bankProcessingDate
                    remitInfo.bankProcessingTime = response.bankProcessingTime
                    // Left unchanged when the response carries no auto financing amount, so an
                    // earlier value remains.
                    response.autoFinancingAmount?.let { financingAmount ->
                        remitInfo.autoFinancingAmount = financingAmount
                    }
                }
                NavigationHelper.PendingNavigator.forFragment(fragment)
                    .navigate(R.id.action_remitToBankConfirmFragment_to_remitToBankRemitFinishFragment)
            }
        }
    }
}

/** The other-bank remittee whose processing date, time and auto financing the transfer answered. */
private val app.bank.info.RunningInfo.remitInfo get() = otherBankRemitteeAccountInfo
