/*
 * Sorts usage items with the given descending comparator first. Only when that reports a tie does
 * it order the tied items by usageCount's sort key, ascending, because left is passed first there.
 */
package app.viewmodel2

import app.detail.UsageConfirmationItem
import java.util.Comparator

class TieBreakComparator(
    primary: DescendingKeyComparator
) : Comparator<UsageConfirmationItem> {
    val primary: Comparator<UsageConfirmationItem> = primary

    override fun compare(left: UsageConfirmationItem, right: UsageConfirmationItem): Int {
        val result: Int = primary.compare(left, right)
        return if (result == 0) {
            compareValues(
                left.usageCount.sortKey(), right.usageCount.sortKey()
            )
        } else result
    }
}
