/*
 * Shows loading while it fetches the loan-contract account result, then hides it. On success it
 * queries overdraft contract info, stores it in detailSnapshot and sets isRefreshing. On failure
 * it restores the selector background and passes the error payload to the navigator.
 */
package app.overdraft.ui

import constants.AccountQueryType
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment
import app.text.format.ApiEndpoint

/**
 * 即時返済ボタン
 */
suspend fun repayNowCoroutine(fragment: OverdraftTopFragment) {
    fragment.mViewModel.showLoading()
    val actionHolder =
        fragment.mAccountComponent.getAccountResult(
            AccountQueryType.LOAN_CONTRACT,
            fragment.accountId
        )
    fragment.setButtonBackground(R.drawable.bg_ok_button, false)
    fragment.mViewModel.hideLoading()
    when (actionHolder.done) {
        true -> {
            fragment.mViewModel.apply {
                val parameters = mapOf("account_id" to fragment.accountId)
                val response = repository.query(
                    ApiEndpoint.GET_OVERDRAFT_CONTRACT_INFO, parameters
                ) as GetAccountsLoanDetailResponse
                detailSnapshot.value = response
                isRefreshing.value = true

            }
        }

        false -> {
            fragment.setButtonBackground(R.drawable.bg_button_selector, true)
            // A result that is not done must carry a non-null payload.
            fragment.createNavigator().handleError(fragment.mViewModel, actionHolder.payload!!)
        }
    }
}
