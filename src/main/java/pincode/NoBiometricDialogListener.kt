package pincode

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment
import navigation.NavigationUtil
import ui.UtilDialogFragment

/**
 * Notice that no biometric is enrolled: the PIN is set, so either button goes on to the balance
 * screen, as DialogOptionListener does after the biometric question.
 */
class NoBiometricDialogListener(val fragment: PinCodeFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        NavigationUtil.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }
    override fun onCancel() {
        NavigationUtil.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }
}
