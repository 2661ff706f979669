/*
 * Handles the two buttons of the remit detail confirmation dialog. Confirm pops the back stack to
 * the input screen that matches the session's transfer method and keeps that screen. Cancel sends
 * the internal transfer on the IO dispatcher and, on error, posts it to the view model's error
 * state. On success it copies the bank processing date, time and any auto-financing amount into
 * the session, then navigates to the finish screen.
 */
package app.remit.handlers

import app.bank.info.AccountInfoCache
import constants.AutoFinancingFlag
import app.remit.model.BranchNameKey as RemitSourceKind
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersResponse
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.UtilDialogFragment

class RemitConfirmCallback(
    private val fragment: RemitDetailConfirmFragment,
    private val inputValue: String
) : UtilDialogFragment.DialogListener {

    // Pops back to the input screen the remit detail was entered from
    override fun onConfirm() {
        val sourceScreen = AccountInfoCache.instance.session.remitteeAccountInfo.sourceScreen
        // SELF_ACCOUNT_NO returns to account-ID input and SELF_BRANCH_NAME returns to branch-code
        // input. Any other value, including an unset one, falls back to the detail input screen.
        if (sourceScreen == RemitSourceKind.SELF_ACCOUNT_NO.code()) {
            NavigationHelper.PendingNavigator.forFragment(fragment.requireParentFragment())
                .popBackStackTo(R.id.remitInputAccountIdFragment, false)
        } else if (sourceScreen == RemitSourceKind.SELF_BRANCH_NAME.code()) {
            NavigationHelper.PendingNavigator.forFragment(fragment.requireParentFragment())
                .popBackStackTo(R.id.remitInputBranchCodeFragment, false)
        } else {
            NavigationHelper.PendingNavigator.forFragment(fragment.requireParentFragment())
                .popBackStackTo(R.id.remitDetailInputFragment, false)
        }
    }

    override fun onCancel() {
        // Navigation runs on the main thread, while the API call runs on IO and is awaited without
        // blocking the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            val netResult =
                CoroutineScope(Dispatchers.IO).async {
                    fragment.mATRComponentViewModel.internalTransactionApi(
                        AutoFinancingFlag.AUTO_FINANCING_USED.code(),
                        inputValue,
                        fragment.mViewModel.oobStatusHandle
                    )
                }.await()
            if (netResult.hasError()) {
                fragment.mViewModel.errorState.postValue(netResult.error)
                // On error the session is left unchanged and no navigation happens.
                return@launch
            }
            val data =
                netResult.data as PostInternalTransfersResponse
            AccountInfoCache.instance.session.remitteeAccountInfo
                .also { dest ->
                    dest.bankProcessingDate = data.bankProcessingDate
                    dest.bankProcessingTime = data.bankProcessingTime
                    // A null autoFinancingAmount keeps the amount already in the session rather
                    // than clearing it.
                    data.autoFinancingAmount?.let { dest.autoFinancingAmount = it }
                }
            with(NavigationHelper.PendingNavigator.forFragment(fragment)) {
                navigate(actionId = R.id.action_remitDetailConfirmFragment_to_remitFinishFragment)
            }
        }
    }

}

/** The transfer method (self account number / branch name / ...) that started the flow. */
private val app.bank.info.RemitteeAccountInfo.sourceScreen get() = transferMethodKbn
