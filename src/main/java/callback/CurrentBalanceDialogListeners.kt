package callback

import app.dialog2.MessageDialogFragment
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment
import ui.UtilDialogFragment

// The listeners of the dialogs that the home screen (CurrentBalanceFragment) shows while it loads.

/**
 * The auth status error shown after the app came back from the sign-in with an unknown result:
 * closing it leaves the home as it is.
 */
class AuthStatusErrorDialogListener : UtilDialogFragment.DialogListener {
    override fun onConfirm() {}

    override fun onCancel() {}
}

/**
 * An authentication without an account id stopped the fetch (S007): the stored sign-in can't be
 * used, so closing the dialog signs out.
 */
class EmptyAccountIdDialogListener(private val fragment: CurrentBalanceFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        fragment.dismissProgressDialog()
        ViewHandlerHolder.authInfoUpdateHandler.logout()
    }

    override fun onCancel() = onConfirm()
}

/**
 * Adding an account was cancelled in the sign-in; the account shown before is back on screen, and
 * closing the dialog goes on as a normal display of the home (notices, then the bell).
 */
class CancelAddAccountDialogListener(private val fragment: CurrentBalanceFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        fragment.checkOverdraftFinish(true)
    }

    override fun onCancel() = onConfirm()
}

/**
 * The overdraft has been set up: the dialog had turned notices off, so closing it runs the notice
 * check, which turns them on again and refreshes the bell.
 */
class OverdraftFinishDialogListener(private val fragment: CurrentBalanceFragment) : MessageDialogFragment.Listener {
    override fun onConfirm() {
        fragment.checkNotice()
    }

    override fun onCancel() {
        fragment.checkNotice()
    }
}
