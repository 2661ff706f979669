/*
 * Fetches the charge help text for REMIT_CHARGE_HELP through the fragment's CMS component. If any
 * text comes back, it shows that text in a RemitChargeHelpDialog owned by the fragment's child
 * fragment manager.
 */
package app.remit.handlers

import screen.ScreenId
import app.remit.ui.RemitChargeHelpDialog
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeHelpParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputBranchCodeFragment

/**
 * Shows charge help dialog if CMS content is available.
 */
class RemitChargeHelpAction(
    private val fragment: RemitInputBranchCodeFragment
) {
    suspend operator fun invoke() {
        val remitChargeHelp = fragment.mCMSComponent.refreshWebContext(ScreenId.REMIT_CHARGE_HELP, true, fragment)
        // An empty result shows no dialog and has no other effect.
        if (remitChargeHelp.isNotEmpty()) {
            val parameter = RemitChargeHelpParameter().apply { helpText = remitChargeHelp }
            val helpDialog = RemitChargeHelpDialog(parameter, fragment.mFireBaseAnalyticsHelper)
            // The dialog's tag is its class's simple name.
            helpDialog.show(fragment.childFragmentManager, RemitChargeHelpDialog::class.java.simpleName)
        }
    }
}
