package app.remit.handlers

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import ui.UtilDialogFragment.DialogListener

/**
 * Both buttons clear isFidoRegistered. Only cancel also switches the parent RemitTopMainFragment to
 * tab 0.
 */
class TabResetDialogCallback(val host: AtmTransactionQrFragment) : DialogListener
{
    override fun onConfirm() {
        host.viewModel.isFidoRegistered = false
    }
    override fun onCancel() {
        host.viewModel.isFidoRegistered = false
        (host.parentFragment as RemitTopMainFragment).tabController().selectTab(0, false)
    }
}
