package app.pattern

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment
import navigation.ViewNavigation
import ui.UtilDialogFragment

/**
 * DialogListener for the biometric choice dialog.
 * On cancel, choice 0 or 1 selects which biometric setting is stored.
 * Both actions navigate to the current balance screen.
 */
class PatternChoiceListener(
    val choice: Int,
    val fragment: PatternFragment,
) : UtilDialogFragment.DialogListener {

    /**
     * Choice 0 turns finger auth on and biometric off; choice 1 does the reverse. Any other value
     * stores nothing, but navigation still happens.
     */
    override fun onCancel() {
        if (choice != 0) {
            if (choice == 1) {
                val prefs = fragment.viewModel.prefs
                prefs.setRegisteredBiometricAuth(true)
                prefs.setRegisteredFingerAuth(false)
            }
        } else {
            val prefs = fragment.viewModel.prefs
            prefs.setRegisteredFingerAuth(true)
            prefs.setRegisteredBiometricAuth(false)
        }
        ViewNavigation.findController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }

    /**
     * Confirm stores no setting and only navigates.
     */
    override fun onConfirm() {
        ViewNavigation.findController(fragment.rootNav).navigate(R.id.currentBalanceFragment, null, null)
    }
}
