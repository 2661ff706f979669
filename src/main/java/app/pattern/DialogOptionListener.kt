/*
 * Handles both buttons of a dialog shown over the pin code screen. Either button ends on the
 * current balance screen, and cancel first records a biometric login setting chosen by the type
 * given at construction.
 */
package app.pattern

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment
import navigation.NavigationUtil
import ui.UtilDialogFragment

/**
 * type 0 marks fingerprint login as registered and biometric login as not registered, type 1 does
 * the reverse, and any other value changes no setting.
 */
class DialogOptionListener(val type: Int, val fragment: PinCodeFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        NavigationUtil.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }

    override fun onCancel() {
        when (type) {
            0 -> {
                fragment.viewModel.authSettings.apply {
                    setRegisteredFingerAuth(true)
                    setRegisteredBiometricAuth(false)
                }
            }

            1 -> {
                fragment.viewModel.authSettings.apply {
                    setRegisteredBiometricAuth(true)
                    setRegisteredFingerAuth(false)
                }
            }
        }
        NavigationUtil.findNavController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }
}
