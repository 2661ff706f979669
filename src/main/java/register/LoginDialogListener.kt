package register

import android.os.Bundle
import androidx.navigation.Navigation
import app.dialog.LoginDialog
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletContentConfirmFragment

/**
 * Choice of the unlock method after the teller-tablet registration, as RegisterNavigationCallback
 * does after the plain registration: confirm opens the PIN code screen with registerPinCode true,
 * cancel opens the pattern screen with typeInput 1.
 */
class LoginDialogListener(val fragment: TellerTabletContentConfirmFragment) : LoginDialog.LoginDialogListener {
    override fun onConfirm() {
        val bundle = Bundle()
        bundle.putBoolean("registerPinCode", true)
        Navigation.findNavController(fragment.mBinding.root).navigate(R.id.pinCodeFragment, bundle, null)
    }

    override fun onCancel() {
        val bundle = Bundle()
        bundle.putInt("typeInput", 1)
        Navigation.findNavController(fragment.mBinding.root).navigate(R.id.patternFragment, bundle, null)
    }
}
