/*
 * Fetches the charge help text for the remit charge help screen. When the text is not empty, it
 * shows the text in a RemitChargeHelpDialog on the child fragment manager, tagged with the
 * dialog's simple class name.
 */
package app.remit.handlers

import app.remit.ui.RemitChargeHelpDialog
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeHelpParameter
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment

suspend fun RemitInputAccountIdFragment.showChargeHelpCoroutine() {
    var helpText: String = mCMSComponent.refreshWebContext(ScreenId.REMIT_CHARGE_HELP, true, this)
    if (helpText.length > 0) {
        var value = RemitChargeHelpParameter()
        value.helpText = helpText
        val dialog = RemitChargeHelpDialog(value, mFireBaseAnalyticsHelper)

        dialog.show(
            childFragmentManager,
            RemitChargeHelpDialog::class.java.getSimpleName())
    }
}
