package app.home.callbacks

import app.download.TransactionDownloadProgressFragment
import app.text.format.DateUtils
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment
import jp.quavalor.popinfo.sdk.Popinfo
import ui.UtilDialogFragment

/**
 * Yes/no confirmation of the regain screen (yes is the dialog's positive button). Yes downloads
 * the selected account's transactions for the picked month (shown as yyyy年MM月 in errorMessage,
 * passed on as yyyyMM); the list listener then re-selects the account.
 */
class RegainDialogListener(private val fragment: RegainTransactionFragment) : UtilDialogFragment.DialogListener {
    override fun onCancel() {
        Popinfo.trackEvent(fragment.context, "transactionDetailReacquireConfirmDialog.yes.click", null)
        val accountId = fragment.items[fragment.mViewModel.getRegainIndex()].title
        val yearMonth = DateUtils.formatParsedDate(fragment.mViewModel.errorMessage.value, "yyyy年MM月", "yyyyMM")
        TransactionDownloadProgressFragment(
            fragment.fireBaseAnalyticsHelper,
            fragment.mComponentViewModelFactory,
            accountId!!,
            yearMonth!!,
            RegainTransactionAccountListener(fragment, null)
        ).show(fragment.parentFragmentManager, TransactionDownloadProgressFragment::class.java.simpleName)
    }

    override fun onConfirm() {
        Popinfo.trackEvent(fragment.context, "transactionDetailReacquireConfirmDialog.no.click", null)
    }
}
