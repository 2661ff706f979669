/*
 * Shows a loading dialog on the calling thread, then runs the login continuation on the IO
 * dispatcher with that dialog and the fragment manager taken from the second MainActivity
 * argument.
 */
package app.banking.flow

import app.banking.flow.zenlavex.zenlaVexLoginContinuation
import app.ui.base.LoadingDialog
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun menuAccounts(activity: MainActivity, fragment: MainActivity) {
    val loginViewModel = activity.mAccountsFundsLoginViewModel
    val fragmentManager = fragment.supportFragmentManager
    val loadingDialog = LoadingDialog.create(activity).apply {
        showLoading()
    }
    CoroutineScope(Dispatchers.IO).launch {
        loginViewModel.zenlaVexLoginContinuation(loadingDialog, fragmentManager)
    }
}
