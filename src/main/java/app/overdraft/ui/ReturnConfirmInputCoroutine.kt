/*
 * Starts repayment for the loaded loan detail's account with the given bodyNo, and loanDetail must
 * already be set.
 */
package app.overdraft.ui

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnConfirmInputFragment

/**
 * 返済ボタン押下時の処理
 */
suspend fun returnConfirmInputCoroutine(fragment: ReturnConfirmInputFragment, bodyNo: String) {
    val viewModel = fragment.mViewModel
    viewModel.getAccountsLoanRepayment(viewModel.loanDetail.value!!.accountId, bodyNo)
}
