/*
 * Forwards the amount-input parameter to the view model's account-name post, suspending until it
 * returns and adding no logic of its own.
 */
package app.ctr

import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRAmountInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRAmountInputViewModel

class CTRAmountInputNextButtonLogic(
    private val model: CTRAmountInputViewModel,
    private val parameter: CTRAmountInputParameter
) {
    suspend operator fun invoke() {
        model.postCtrRemittanceSendAccountsName(parameter)

    }
}
