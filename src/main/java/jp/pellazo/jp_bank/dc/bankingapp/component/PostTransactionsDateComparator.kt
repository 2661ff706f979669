/*
 * Orders transaction details by transactionId, with the largest first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.component

import java.util.Comparator

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponseDetail

class PostTransactionsDateComparator : Comparator<PostTransactionsResponseDetail> {
    override fun compare(
        first: PostTransactionsResponseDetail,
        second: PostTransactionsResponseDetail
    ): Int {
        // The arguments are swapped to give descending order. Because compareValues ranks null
        // lowest, any null ID ends up last.
        return compareValues(second.transactionId, first.transactionId)
    }
}
