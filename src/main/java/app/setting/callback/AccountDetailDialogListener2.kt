/*
 * Removes the fragment's account when the account detail dialog is cancelled; onConfirm does
 * nothing. Root branches on the view model's pageIndex. With more than one account, it deletes
 * this account's data and auth info, selects another account, refreshes the account view model
 * from the repository default and pops back. Otherwise it clears every repository entry,
 * preference flag and back-stack entry, then navigates to the splash screen.
 */
package app.setting.callback

import app.state2.LoginState
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.bank.info.AccountInfoCache
import app.analytics.CrashLogger
import handler.ViewHandlerHolder
import app.text.format.ApiEndpoint
import app.text.format.AppState
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment
import ui.UtilDialogFragment

internal class AccountDetailDialogListener2(
    private val fragment: AccountDetailFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
    }

    override fun onCancel() {
        Root()
    }

    fun Root() = this.fragment.apply {
        val vidx = this.viewModel.pageIndex
        val relRepo = this.viewModel.repository
        val targetAccountId = this.accountId

        // With pageIndex 3 this branch runs; with 1 or 0 the full reset below runs.
        if (vidx > 1) {
            // Other accounts remain: drop this one and switch to another
            ViewHandlerHolder.accountSwitching = true
            relRepo.remove(ApiEndpoint.ACCOUNT_DATA, targetAccountId)
            relRepo.remove(ApiEndpoint.AUTH_INFORMATION, targetAccountId)
            LoginState.registeredAccountCount = 1

            val ptr = this.viewModel
            val tIdx = ptr.pageIndex
            if (tIdx > 1) {
                // Each balance whose id differs from the removed one is saved as selected in turn,
                // so with accounts A, B and C and B removed, C ends up selected.
                ptr.balances.value?.forEachIndexed { _, entry ->
                    if (entry.accountId != targetAccountId) {
                        val foundKey = entry.accountId
                        LoginState.selectedAccountId = foundKey

                        val authCacheInfo = AccountInfoCache.instance
                        val sessionInfo = authCacheInfo.session
                        sessionInfo.selectedAccountId = LoginState.selectedAccountId

                        relRepo.save(ApiEndpoint.ACCOUNT_ID, foundKey)
                    }
                }
            }

            val authCacheInfo = AccountInfoCache.instance
            authCacheInfo.removeAccountAuthInfo(this.accountId)

            // Reads the ACCOUNT_DATA default after the saves above and casts it to Balance; any
            // other type there throws ClassCastException.
            this.accountViewModel.updateFrom(this.viewModel.repository.fetchDefault(ApiEndpoint.ACCOUNT_DATA) as Balance, false)
            this.findNavController().popBackStack()
        } else {
            // Last account removed: reset everything and go back to the splash screen
            relRepo.clear(ApiEndpoint.ALL)
            val authCacheInfo = AccountInfoCache.instance
            authCacheInfo.removeAccountAuthInfo(this.accountId)

            this.prefManager.clearFlags()
            this.prefManager.setDisplayedPopInfoOptIn()
            this.accountViewModel.clearValues()
            ViewHandlerHolder.accountSwitching = false
            AppState.isNetworkAvailable = false
            val appNav = this.parentFragment as NavHostFragment
            run {
                val fm = appNav.parentFragmentManager
                // Pops once for each entry counted before the loop, which empties the host's back
                // stack before the splash navigation.
                repeat(fm.backStackEntryCount) { fm.popBackStack() }
            }
            val message = "isFirstTimeLaunch ${prefManager.isFirstTimeLaunch}"
            try {
                this.findNavController().navigate(R.id.splashFragment, null, null)
            } catch (iae: IllegalArgumentException) {
                CrashLogger.recordException(iae)
                appNav.parentFragment?.findNavController()?.navigate(R.id.splashFragment, null, null)
            }
        }
    }
}
