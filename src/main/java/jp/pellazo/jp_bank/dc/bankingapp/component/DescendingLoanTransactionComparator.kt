/*
 * Orders loan transaction details by overdraftTransactionId, passing the pair to
 * CoroutineUtils.compareNullable in swapped order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import java.util.Comparator

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAccountsLoanTransactionsResponseDetail

import debounce.GraphHolder as CoroutineUtils

/**
 * OverdraftTransactionIdの降順で比較する
 */
class DescendingLoanTransactionComparator: Comparator<PostAccountsLoanTransactionsResponseDetail> {
    override fun compare(p0: PostAccountsLoanTransactionsResponseDetail, p1: PostAccountsLoanTransactionsResponseDetail): Int {
        // Passing p1 before p0 reverses compareNullable's ordering; how null ids rank is up to
        // compareNullable.
        return CoroutineUtils.compareNullable(p1.overdraftTransactionId, p0.overdraftTransactionId)
    }
}
