/*
 * Orders transaction details by transactionId with CoroutineUtils.compareNullable, mirroring
 * DescendingLoanTransactionComparator.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import java.util.Comparator

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponseDetail

import debounce.GraphHolder as CoroutineUtils

class DescendingPostTransactionComparator: Comparator<PostTransactionsResponseDetail> {
    override fun compare(p0: PostTransactionsResponseDetail, p1: PostTransactionsResponseDetail): Int {
        // Passing p1 first reverses compareNullable's order.
        return CoroutineUtils.compareNullable(p1.transactionId, p0.transactionId)
    }
}
