/*
 * Orders loan transaction details by overdraftTransactionId, with the largest first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import java.util.Comparator

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponseDetail

class LoanTransactionsDateComparator : Comparator<PostAccountsLoanTransactionsResponseDetail> {
    override fun compare(
        first: PostAccountsLoanTransactionsResponseDetail,
        second: PostAccountsLoanTransactionsResponseDetail
    ): Int {
        // The arguments are swapped so that sorting puts larger IDs first. compareValues ranks
        // null below non-null, so after the swap a null ID sorts last.
        return compareValues(second.overdraftTransactionId, first.overdraftTransactionId)
    }
}
