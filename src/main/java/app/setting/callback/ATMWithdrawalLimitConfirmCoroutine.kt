/*
 * Suspend extension that confirms the ATM withdrawal limit change by passing it on to the
 * fragment's view model.
 */
package app.setting.callback

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment

suspend fun ATMWithdrawalLimitChangeFragment.atmWithdrawalLimitConfirmCoroutine() {
    mViewModel.transactionChangeUpperAmount()
}
