/*
 * Starts FIDO authentication with no transaction from the QR-code path, in the same way as the
 * app-start variant. It sends the account ID and the limit-raise service code through the
 * fragment's FIDO view model.
 */
package app.setting.callback

import constants.AtmServiceType
import jp.pellazo.jp_bank.dc.bankingapp.component.data.FidoStartNoTransactionParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment

suspend fun ATMWithdrawalLimitChangeAuthAppFragment.atmWithdrawalLimitQRCodeCoroutine() {
    val parameter = FidoStartNoTransactionParameter().also {
        // Throws if accountId is still null when this runs.
        it.userId = this@atmWithdrawalLimitQRCodeCoroutine.mViewModel.accountId.value!!
        it.token = AtmServiceType.ATM_WITHDRAWAL_LIMIT_CHANGE_RAISE.code()
    }
    mFidoAuthComponentViewModel.fidoStartNoTransactionApi(parameter)
}
