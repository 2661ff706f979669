/*
 * Reacts to a dialog shown from PinCodeFragment: confirm and cancel both navigate to
 * currentBalanceFragment, but cancel first updates state picked by mode.
 */
package jp.pellazo.jp_bank.dc.bankingapp.pincode.ui

import androidx.navigation.Navigation
import ui.UtilDialogFragment as ConfirmDialogFragment
import jp.pellazo.jp_bank.bankbookapp.R

class DialogActionListener(val mode: Int, val fragment: PinCodeFragment)
    : ConfirmDialogFragment.DialogListener {
    override fun onConfirm() {
        Navigation.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }

    override fun onCancel() {
        // Any mode other than 0 or 1 skips these updates but still navigates.
        when (mode) {
            0 -> fragment.viewModel.resetLoginState()
            1 -> {
                fragment.viewModel.preferences.setRegisteredBiometricAuth(true)
                fragment.viewModel.preferences.setRegisteredFingerAuth(false)
            }
        }


        Navigation.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }
}
