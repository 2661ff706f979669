/*
 * Fetches the non-resident declaration for the charge confirm screen. It copies summaryEn into
 * chargeCurrency and summaryJp into chargeAmount of a fresh RemitChargeConfirmParameter, then sets
 * that as the view model's charge confirmation.
 */
package app.remit.handlers

import screen.ScreenId
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeConfirmParameter
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment

class NonResidentDeclarationContinuation(val fragment: FELNonResidentDeclarationConfirmFragment) {
    suspend fun run() {
        val cc = fragment.mCMSContextComponent.getFelNonResidentDeclaration(ScreenId.REMIT_CHARGE_CONFIRM, true, fragment)
        val chargeConfirmParameter = RemitChargeConfirmParameter()
        chargeConfirmParameter.chargeCurrency = cc.summaryEn
        chargeConfirmParameter.chargeAmount = cc.summaryJp
        fragment.viewModel.chargeConfirm.value = chargeConfirmParameter
    }
}
