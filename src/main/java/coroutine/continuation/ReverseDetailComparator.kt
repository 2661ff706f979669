/*
 * Orders transaction details by transactionId in descending order by swapping the operands to
 * compareValues, so the largest ID sorts first.
 */
package coroutine.continuation

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTransactionsResponseDetail

class ReverseDetailComparator<T> : Comparator<Any> {
    override fun compare(lhs: Any, rhs: Any): Int {
        return compareValues(
            (rhs as PostTransactionsResponseDetail).transactionId,
            (lhs as PostTransactionsResponseDetail).transactionId
        )
    }
}
