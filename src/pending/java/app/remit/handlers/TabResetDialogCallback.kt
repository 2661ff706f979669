package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import ui.UtilDialogFragment.DialogListener

/**
 * Both buttons clear refreshPending. Only cancel also switches the parent RemitTopMainFragment to
 * tab 0.
 */
class TabResetDialogCallback(val host: BalanceDetailFragment) : DialogListener
{
    override fun onConfirm() {
        host.viewState.refreshPending = false
    }
    override fun onCancel() {
        host.viewState.refreshPending = false
        (host.parentFragment as RemitTopMainFragment).tabController().selectTab(0, false)
    }
}
