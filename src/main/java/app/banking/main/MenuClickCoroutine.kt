package app.banking.main

import app.dialog2.LoadingDialog
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This returns once the loading dialog is shown. The fetch runs on IO in the activity's lifecycle
 * scope, and the result is handled on that thread.
 */
suspend fun menuClickCoroutine(
    activity: MainActivity,
    hostActivity: MainActivity
) {
    val viewModel= activity.mAccountsFundsLoginViewModel
    val activityHelper = hostActivity.supportFragmentManager
    val loadingDialog = LoadingDialog.Builder.create(activity)
    loadingDialog.showLoading()

    activity.lifecycleScope.launch(Dispatchers.IO) {
        val result = viewModel.getAccountsAsync()
        viewModel.handleAccountsResult(result!!, activityHelper,loadingDialog)
    }
}
