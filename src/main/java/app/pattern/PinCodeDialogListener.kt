/*
 * Listener for the login dialog shown over the pin code screen. Confirm leaves this screen and
 * opens a new pin code screen with registerPinCode set. Cancel opens the pattern screen with
 * typeInput 1 on top of the current one.
 */
package app.pattern

import android.os.Bundle
import app.dialog.LoginDialog
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment
import navigation.NavigationUtil

class PinCodeDialogListener(val fragment: PinCodeFragment) : LoginDialog.LoginDialogListener {
    override fun onConfirm() {
        val bundle = Bundle().apply {
            putBoolean("registerPinCode", true)
        }
        NavigationUtil.findNavController(fragment.binding!!.root).navigateUp()
        NavigationUtil.findNavController(fragment.binding!!.root).navigate(R.id.pinCodeFragment, bundle, null)
    }

    override fun onCancel() {
        val bundle = Bundle().apply {
            putInt("typeInput", 1)
        }
        NavigationUtil.findNavController(fragment.binding!!.root).navigate(R.id.patternFragment, bundle, null)
    }
}
