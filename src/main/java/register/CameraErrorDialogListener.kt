package register

import androidx.navigation.Navigation
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment
import ui.UtilDialogFragment

/** The camera can't be used: the only button leaves the QR screen for the registration screen. */
class CameraErrorDialogListener(val fragment: TellerTabletQRCodeFragment) : UtilDialogFragment.DialogListener {
    override fun onConfirm() {
        Navigation.findNavController(fragment.mBinding.root).popBackStack(R.id.registerFragment, false)
    }

    override fun onCancel() {
        Navigation.findNavController(fragment.mBinding.root).popBackStack(R.id.registerFragment, false)
    }
}
