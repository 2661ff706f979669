/*
 * Fetches the charge-help text for the designation amount screen and, when there is any, shows it
 * in a help dialog hosted by the fragment's child fragment manager.
 */
package app.remit.handlers

import app.remit.ui.RemitChargeHelpDialog
import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeHelpParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment

class ChangeHelpDesignationCoroutine(
    private val fragment: RemitToDesignationAmountFragment
) {

    suspend fun execute() {
        // 요금 도움말 문구 팝업
        var message = fragment.mCMSContextComponent.refreshWebContext(ScreenId.REMIT_CHARGE_HELP, true, fragment)
        // An empty result means there is no help text, so no dialog is shown.
        if (message.isNotEmpty()) {
            val remitChargeHelpParameter = RemitChargeHelpParameter().apply {
                helpText = message
            }
            // The dialog gets this fragment's analyticsHelper, where the detail input screen
            // passes mFireBaseAnalyticsHelper.
            RemitChargeHelpDialog(remitChargeHelpParameter, fragment.analyticsHelper).show(
                fragment.childFragmentManager,
                RemitChargeHelpDialog::class.java.simpleName
            )
        }
    }
}
