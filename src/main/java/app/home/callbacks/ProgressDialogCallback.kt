/*
 * When invoked with true, opens the download progress dialog with the shared progress counter
 * reset to "0", then sets the dialog's flow to MORE_THAN_15_MONTHS.
 */
package app.home.callbacks

import app.download.ProgressDialog
import app.text.format.AccountAction
import livedata.AnalyticsCounters
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment

class ProgressDialogCallback(private val fragment: CurrentBalanceFragment) : (Boolean) -> Unit {
    override fun invoke(shouldShow: Boolean) {
        // A null isDownloadEnabled counts as disabled.
        if (shouldShow && fragment.viewModel.isDownloadEnabled.value == true) {
            AnalyticsCounters.progressMessage.value = "0"
            fragment.progressDialog.show(fragment.childFragmentManager, ProgressDialog::class.java.simpleName)
            fragment.progressDialog.flowType = AccountAction.MORE_THAN_15_MONTHS
        }
    }
}
