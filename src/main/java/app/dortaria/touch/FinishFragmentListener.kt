/*
 * Handles the dialog buttons on the finish screen, where confirm does nothing and cancel reloads
 * the account. onCancel shows loading, waits a computed delay, requests all transaction info for
 * the confirmed account id and then hides loading. On success it clears the activity-scoped
 * account selection and then either pops back to account info management or saves a home-tab
 * token. On failure it passes the response payload to the fragment's navigator.
 */
package app.dortaria.touch

import kotlinx.coroutines.launch

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import constants.AccountQueryType
import app.home.HomeTab
import app.constants.ScreenOrigin
import app.dialog2.NavigationHelper
import handler.ViewHandlerHolder
import app.text.format.ApiEndpoint as DateFormatPattern
import app.text.format.DateUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaSelectAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import ui.UtilDialogFragment

class FinishFragmentListener(val fragment: DortaRiaFinishFragment) : UtilDialogFragment.DialogListener {

    override fun onConfirm() = Unit

    override fun onCancel() {
        // Runs on the main dispatcher, so the view model and navigation calls happen on the UI
        // thread. The scope is not bound to the fragment, so the fragment can be detached after
        // the delay and request, which is why isAdded is checked before any navigation.
        CoroutineScope(Dispatchers.Main).launch(block = {
            fragment.mViewModel.showLoading()
            // Wait out the remaining time between the stored time and now before reloading
            val timeInterval: Long = DateUtils.remainingDelay(fragment.currentTime.toLong(), DateUtils.currentDateText(DateFormatPattern.EXACT_TIME).toLong())
            delay(timeInterval)
            val response = fragment.mAccountComponent.requestAccountInfo(AccountQueryType.ALL_TRANSACTION_INFO, fragment.mConfirmParameter.accountId)
            fragment.mViewModel.hideLoading()
            if (!fragment.isAdded) return@launch
            if (response.done) {
                val navFragment = fragment.parentFragment as NavHostFragment

                // Reset the account selection state
                ViewModelProviders.of(fragment.activity!!).get(DortaRiaSelectAccountViewModel::class.java).apply {
                    // The view model comes from the activity, so clearing index, flag and loading
                    // here keeps a later selection screen from seeing this run's choice.
                    this.selectedIndex.value = -1
                    this.hasSelection.value = false
                    this.isLoading = false
                }

                // Compares the origin code stored in the confirm parameter. Navigation then goes
                // through the parent of the NavHostFragment, one level above this fragment's own
                // host.
                if (fragment.mConfirmParameter.type == ScreenOrigin.ACCOUNT_INFO_MANAGEMENT.code()) {
                    NavigationHelper.from(navFragment.parentFragment!!).popBackStackTo(R.id.accountInfoManagementFragment, true)
                } else {
                    ViewHandlerHolder.authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.code())
                }
            } else {
                // Only this branch reads payload, which is expected to be set whenever done is
                // false.
                fragment.createNavigator().handleError(fragment.mViewModel, response.payload!!)
            }
        })
    }
}
