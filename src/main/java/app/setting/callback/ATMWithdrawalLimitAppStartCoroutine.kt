/*
 * Starts FIDO authentication with no transaction for an ATM withdrawal limit raise. It sends the
 * view model's account ID as the user ID and the limit-raise service code as the token, through
 * the fragment's FIDO view model.
 */
package app.setting.callback

import constants.AtmServiceType
import jp.pellazo.jp_bank.dc.bankingapp.component.data.FidoStartNoTransactionParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment

suspend fun ATMWithdrawalLimitChangeAuthAppFragment.atmWithdrawalLimitAppStartCoroutine() {
    val parameter = FidoStartNoTransactionParameter().also {
        // The !! throws if accountId has no value yet, so call this only after the account ID is
        // set.
        it.userId = this@atmWithdrawalLimitAppStartCoroutine.mViewModel.accountId.value!!
        it.token = AtmServiceType.ATM_WITHDRAWAL_LIMIT_CHANGE_RAISE.code()
    }
    mFidoAuthComponentViewModel.fidoStartNoTransactionApi(parameter)
}
