package app.remit.handlers

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bank.info.AccountInfoCache
import app.dialog2.NavigationHelper
import constants.AutoFinancingFlag
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

/**
 * Auto-financing dialog of the same-bank transfer confirm screen. Yes sends the transfer again
 * with auto-financing used and the state information of the first answer; no leaves the flow.
 */
class AutoFinancingDialogListener(
    private val fragment: RemitDetailConfirmFragment,
    private val stateInfomation: String
) : UtilDialogFragment.DialogListener {

    override fun onCancel() {
        // The transfer request runs on IO. Result handling, errors and navigation stay on Main.
        CoroutineScope(Dispatchers.Main).launch {
            val result = CoroutineScope(Dispatchers.IO).async {
                fragment.mATRComponentViewModel.internalTransactionApi(
                    AutoFinancingFlag.AUTO_FINANCING_USED.code,
                    stateInfomation,
                    fragment.getViewModel().oobStatusHandle
                )
            }.await()
            if (result.hasError()) {
                fragment.getViewModel().errorState.value = result.error
                return@launch
            }
            val response = result.data as? PostInternalTransfersResponse
            // The processing date and time of the second answer replace those of the first.
            AccountInfoCache.getInstance().session.remitteeAccountInfo.run {
                response?.let {
                    bankProcessingDate = it.bankProcessingDate
                    bankProcessingTime = it.bankProcessingTime
                    it.autoFinancingAmount?.let { amount -> autoFinancingAmount = amount }
                }
            }
            fragment.broadcastReceiver?.let {
                LocalBroadcastManager.getInstance(fragment.requireActivity()).unregisterReceiver(it)
            }
            NavigationHelper.forFragment(fragment)
                .navigate(R.id.action_remitDetailConfirmFragment_to_remitFinishFragment)
        }
    }

    override fun onConfirm() {
        // No pops the parent's whole back stack, back to the remit top.
        NavigationHelper.PendingNavigator
            .forFragment(fragment.requireParentFragment())
            .popBackStackAll()
    }
}
