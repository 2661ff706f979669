package app.remit.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialog2.NavigationHelper.PendingNavigator
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment
import ui.UtilDialogFragment

/**
 * Camera permission rationale dialog of the public money QR scan, with the same buttons as the
 * remit camera check (SettingsNavigationListener): confirm returns to the remit top screen, cancel
 * opens this app's page in the system settings so the permission can be granted there.
 */
class PermissionRationaleCallback(
    private val fragment: PublicMoneyQRScanFragment
) : UtilDialogFragment.DialogListener {

    override fun onConfirm() {
        PendingNavigator.forFragment(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null)
    }

    override fun onCancel() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.requireActivity().startActivity(intent)
    }
}
