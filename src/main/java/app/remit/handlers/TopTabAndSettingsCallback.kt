/*
 * Listener for a dialog on the ATM transaction QR screen. Confirm switches the parent
 * RemitTopMainFragment to tab 0, and cancel opens this app's details page in the system settings.
 */
package app.remit.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment
import ui.UtilDialogFragment.DialogListener

class TopTabAndSettingsCallback(val host: AtmTransactionQrFragment) : DialogListener
{
    // The cast throws ClassCastException if the host's parent fragment is not a
    // RemitTopMainFragment.
    override fun onConfirm() {
        (host.parentFragment as RemitTopMainFragment).tabController().selectTab(0, false)
    }

    override fun onCancel() {
        val intent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", host.activity?.packageName, null)
        }
        host.startActivity(intent)
    }
}
