/*
 * Answers a dialog on behalf of a CameraPermissionChecker. Confirming navigates its fragment to
 * the remit top screen, and cancelling opens the system app-details settings page for this app.
 */
package app.remit.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialog2.NavigationHelper
import jp.pellazo.jp_bank.bankbookapp.R
import ui.UtilDialogFragment

class SettingsNavigationListener (private val listener: CameraPermissionChecker): UtilDialogFragment.DialogListener{
    override fun onConfirm() {
        NavigationHelper.forFragment(listener.fragment!!).navigateWithAction(R.id.remitTopMainFragment, 0, null)
    }

    override fun onCancel() {

        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI naming this app selects whose details page the settings screen shows. The
        // fragment and its activity must both be non-null here.
        intent.data = Uri.fromParts("package", listener.fragment!!.activity!!.packageName, null)
        listener.fragment!!.activity!!.startActivity(intent)
    }
}
