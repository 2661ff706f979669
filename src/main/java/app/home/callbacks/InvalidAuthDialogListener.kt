package app.home.callbacks

import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import ui.UtilDialogFragment

/**
 * A linked account's authentication is no longer valid (AP004). The dialog can't be cancelled;
 * closing it signs out, so the accounts are authenticated again.
 */
class InvalidAuthDialogListener(private val fragment: CurrentBalanceFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        fragment.dismissProgressDialog()
        ViewHandlerHolder.authInfoUpdateHandler.logout()
    }

    override fun onCancel() = onConfirm()
}
