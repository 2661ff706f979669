/*
 * Fetches all loan information for one account, then on the main thread clears the loading state
 * and the blur. It then either opens the overdraft flow for that account or passes the error on.
 */
package app.banking.main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.dialog2.ErrorHandler
import constants.AccountQueryType
import app.text.format.AppState
import app.text.format.LoadingState
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.data.OverdraftTopParameter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loanInfoCoroutine(
    activity: MainActivity,
    accountIdHolder: Ref.ObjectRef<String>,
    navBuilder: NavOptions.Builder,
) {
    // The account ID is read from the shared holder here, and again when the navigation parameter
    // is built.
    val result = activity.accountComponentViewModel.requestAccountInfo(
        AccountQueryType.ALL_LOAN_INFO,
        accountIdHolder.element,
    )
    // The menu launches this on the IO dispatcher: the views are touched on the main thread.
    withContext(Dispatchers.Main) {
    AppState.pendingAction = LoadingState.None
    activity.activityHelper.dismiss()
    MainActivity.removeBlurView(activity)

    // On success, the drawer closes and the view resets before navigating to overdraft_navigation
    // with the caller's NavOptions and the account ID.
    if (result.isSuccess) {
        activity.closeDrawer(false)
        ViewHandlerHolder.viewHandler.resetView()
        val args = Bundle().apply {
            putParcelable("NaviParameter", OverdraftTopParameter().apply { accountId = accountIdHolder.element })
        }
        val fragmentView = activity.binding.root.findViewById<View>(R.id.fragment_view)
        Navigation.findNavController(fragmentView)
            .navigate(R.id.overdraft_navigation, args, navBuilder.build())
    } else {
        // On failure, errorInfo must be set; it goes to ErrorHandler together with the account
        // view model.
        ErrorHandler(activity.supportFragmentManager).handleError(
            activity.accountComponentViewModel,
            result.errorInfo!!
        )
    }
    }
}
