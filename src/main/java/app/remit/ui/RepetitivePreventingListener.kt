/*
 * Answers a dialog on behalf of a CameraPermissionChecker. Confirming does nothing, and cancelling
 * navigates the checker's fragment to the remit top screen, which requires that fragment to be
 * non-null.
 */
package app.remit.ui

import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import ui.UtilDialogFragment

class RepetitivePreventingListener (private val listener: CameraPermissionChecker): UtilDialogFragment.DialogListener{
    override fun onConfirm() {
    }

    override fun onCancel() {
        NavigationHelper.forFragment(listener.fragment!!).navigateWithAction(R.id.remitTopMainFragment, 0, null)
    }
}
