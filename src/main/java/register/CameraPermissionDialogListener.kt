package register

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.Navigation
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment
import ui.UtilDialogFragment

/**
 * Camera permission was refused before: "settings" opens this app's settings page so that the
 * permission can be given there; cancel leaves the QR screen for the registration screen.
 */
class CameraPermissionDialogListener(val fragment: TellerTabletQRCodeFragment) : UtilDialogFragment.DialogListener {
    override fun onCancel() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", fragment.requireContext().packageName, null))
        fragment.startActivity(intent)
    }

    override fun onConfirm() {
        Navigation.findNavController(fragment.mBinding.root).popBackStack(R.id.registerFragment, false)
    }
}
