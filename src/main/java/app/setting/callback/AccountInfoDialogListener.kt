package app.setting.callback

import app.state2.LoginState
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.dialog2.NavigationHelper
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment
import ui.UtilDialogFragment

/**
 * Callback listener implementation for the account-deletion confirmation dialog.
 *
 * Two paths exist depending on the number of linked accounts:
 * - **Multiple accounts:** The deleted account's data is dropped, another
 *   registered account is selected and the screen navigates on in-place.
 * - **Last account:** All stored data is cleared, the back stack is emptied
 *   and the user is navigated back to the splash screen.
 *
 * @param fragment The [AccountInfoManagementFragment] that initiated the dialog.
 * @see UtilDialogFragment.DialogListener
 */
class AccountInfoDialogListener(private val fragment: AccountInfoManagementFragment) :
    UtilDialogFragment.DialogListener {

    /**
     * Logs the analytics event; no further action is taken.
     */
    override fun onConfirm() {
        // In this dialog the confirm button is the cancel action, so only the cancel click is
        // logged; deletion runs from onCancel.
        fragment.firebaseAnalyticsHelper.logItemSelection(
            "AccountInfoManagementFragment",
            "btn_delete_cancel_click"
        )
    }

    /**
     * Deletes the current account.
     *
     * When multiple accounts exist, another account is selected; otherwise all
     * stored data is cleared and the user is sent to the splash screen.
     */
    override fun onCancel() {
        // More than one linked account means another one can be selected instead of clearing
        // everything.
        if (fragment.mViewModel.fidoInfoList.size > 1) {
            // Set before any data changes; only the last-account path resets it to false.
            ViewHandlerHolder.isSwitching = true
            val vm = fragment.mViewModel

            // Both keys are stored under the currently selected account id, before the selection
            // moves to another account.
            vm.repository.putKey(ApiEndpoint.ACCOUNT_DATA, vm.selectedAccountId)
            vm.repository.putKey(ApiEndpoint.AUTH_INFORMATION, vm.selectedAccountId)
            LoginState.registeredAccountCount = 1

            AccountInfoCache.instance.session.accountInfoNumbers = 1
            if (vm.fidoInfoList.size > 1) {
                // Select another registered account automatically
                for (fidoInfo in vm.fidoInfoList) {
                    // Every non-selected account is written in turn, so with three or more
                    // accounts the last one in list order ends up selected.
                    if (fidoInfo.authenticatorId != vm.selectedAccountId) {
                        LoginState.selectedAccountId = fidoInfo.authenticatorId
                        AccountInfoCache.instance.session.selectedAccountId = LoginState.selectedAccountId
                        vm.repository.putData(ApiEndpoint.ACCOUNT_ID, fidoInfo.authenticatorId)
                    }
                }
            }
            AccountInfoCache.instance.removeAccountAuthInfo(fragment.mViewModel.selectedAccountId)
            // The cast throws ClassCastException if fetchDefault returns anything other than a
            // Balance.
            fragment.mAccountViewModel.updateFrom(
                fragment.mViewModel.repository.fetchDefault(ApiEndpoint.ACCOUNT_DATA) as Balance,
                false
            )
            NavigationHelper.from(fragment).navigateWithBundle(1, null)
        } else {
            // Last account: every stored endpoint is cleared, then cached auth info, flags and
            // balance values.
            fragment.mViewModel.repository.clearState(ApiEndpoint.ALL)
            AccountInfoCache.instance.removeAccountAuthInfo(fragment.mViewModel.selectedAccountId)
            fragment.mPrefManager.clearFlags()
            // Called after clearFlags, so the reset does not undo this marker.
            fragment.mPrefManager.setDisplayedPopInfoOptIn()
            fragment.mAccountViewModel.clearValues()
            ViewHandlerHolder.isSwitching = false
            AppState.isNetworkAvailable = false
            AccountInfoCache.instance.session.registeredFlag = false
            // The cast throws if this fragment is not hosted directly by a NavHostFragment.
            val navHostFragment = fragment.parentFragment as NavHostFragment
            val fm = navHostFragment.parentFragmentManager
            // The count is read once; popBackStack is asynchronous, so each call queues one pop on
            // the parent's manager.
            for (i in 0 until fm.backStackEntryCount) {
                fm.popBackStack()
            }
            // navigate throws IllegalArgumentException when this controller does not know the
            // splash destination; the catch retries from the NavHostFragment's parent.
            try {
                fragment
                    .findNavController()
                    .navigate(
                        R.id.splashFragment,
                        null,
                        null
                    )
            } catch (e: IllegalArgumentException) {
                val parentOfNavHost = navHostFragment.parentFragment
                // With no parent fragment the exception is swallowed and no navigation happens.
                if (parentOfNavHost != null) {
                    parentOfNavHost
                        .findNavController()
                        .navigate(
                            R.id.splashFragment,
                            null,
                            null
                        )
                }
            }
        }
    }
}
