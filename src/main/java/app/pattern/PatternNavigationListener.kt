/*
 * Handles the two buttons of a login dialog shown over the pattern screen. Confirm goes back one
 * step and then opens the PIN screen with registerPinCode true. Cancel pushes the pattern screen
 * again.
 */
package app.pattern

import android.os.Bundle
import androidx.navigation.Navigation
import app.dialog.LoginDialog
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment
import navigation.ViewNavigation
import navigation.navigateBack

/**
 * LoginDialogListener.
 * Navigates back and then to PinCodeFragment on confirm, or to PatternFragment on cancel.
 */
class PatternNavigationListener(
    val fragment: PatternFragment,
) : LoginDialog.LoginDialogListener {

    override fun onConfirm() {
        val bundle = Bundle()
        bundle.putBoolean("registerPinCode", true)
        ViewNavigation.findController(fragment.binding!!.root).navigateBack()
        val root = fragment.binding!!.root
        Navigation.findNavController(root).navigate(
            R.id.pinCodeFragment,
            bundle,
            null
        )
    }

    override fun onCancel() {
        val bundle = Bundle()
        // typeInput 1 is also the value PatternFragmentArgs.fromBundle gives when the key is
        // missing.
        bundle.putInt("typeInput", 1)
        val root = fragment.binding!!.root
        Navigation.findNavController(root).navigate(
            R.id.patternFragment,
            bundle,
            null
        )
    }
}
