/*
 * Fetches all loan information for one account, then either opens the overdraft flow for that
 * account or reports the failure. The loading dialog is dismissed as soon as the fetch returns,
 * whatever the outcome. On success the shared view handler is reset, and the account id is passed
 * to the overdraft navigation graph inside an OverdraftTopParameter stored under "NaviParameter",
 * using the navigation options the caller configured.
 */
package app.home.callbacks

import android.os.Bundle
import androidx.navigation.NavOptions
import app.dialog2.ErrorHandler
import app.dialog2.LoadingDialog
import app.dialog2.NavigationHelper
import constants.AccountQueryType
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.data.OverdraftTopParameter
import kotlin.jvm.internal.Ref

class OnOverdraftClickCoroutine(

    private val fragment: AssetManagementTopFragment,
    private val accountId: Ref.ObjectRef<String>,
    private val progressHandler: LoadingDialog,
    private val navCallback: NavOptions.Builder,
) {
    suspend fun execute() {
        val result = fragment.mAccountComponentViewModel
            .fetchAccountInfo(AccountQueryType.ALL_LOAN_INFO, listOf(accountId.element))

        progressHandler.dismissLoading()

        if (result.done) {
            ViewHandlerHolder.viewHandler.reset()
            Bundle().also { bundle ->
                bundle.putParcelable(
                    "NaviParameter",
                    OverdraftTopParameter().also { parameter ->
                        parameter.accountId = accountId.element
                    }
                )
                NavigationHelper.forFragment(fragment).navController.navigate(
                    R.id.overdraft_navigation, bundle, navCallback.build()
                )
            }
        } else {
            ErrorHandler(fragment.parentFragmentManager)
                .handleError(fragment.mAccountComponentViewModel, result.payload!!)
        }
    }
}
