/*
 * Answers a LoginDialog's two choices for the register fragment: both re-enable submit, then
 * confirm goes to pinCodeFragment and cancel to patternFragment, each passing isForgotPin as
 * forgetPass.
 */
package register

import android.os.Bundle


import androidx.navigation.Navigation
import app.dialog.LoginDialog

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment

class RegisterNavigationCallback(val registerFragment: RegisterFragment, val isForgotPin: Boolean) : LoginDialog.LoginDialogListener {
    override fun onConfirm() {
        registerFragment.viewModel.isSubmitEnabled.value = true
        val bundle = Bundle()
        bundle.putBoolean("registerPinCode", true)
        bundle.putBoolean("forgetPass", isForgotPin)
        // binding!! requires the fragment's view to still exist when the dialog answers.
        val root = registerFragment.binding!!.root
        Navigation.findNavController(root).navigate(R.id.pinCodeFragment, bundle, null)
    }

    override fun onCancel() {
        registerFragment.viewModel.isSubmitEnabled.value = true
        val bundle = Bundle()
        // Unlike confirm, cancel sends typeInput 1 instead of registerPinCode.
        bundle.putInt("typeInput", 1)
        bundle.putBoolean("forgetPass", isForgotPin)
        val root = registerFragment.binding!!.root
        Navigation.findNavController(root).navigate(R.id.patternFragment, bundle, null)
    }
}
