/*
 * Sorts usage items in descending order of usageText01's sort key, comparing exactly as
 * DescendingKeyComparator does.
 */
package app.viewmodel2

import app.detail.UsageConfirmationItem
import java.util.Comparator

class DescendingNameComparator : Comparator<UsageConfirmationItem> {
    override fun compare(left: UsageConfirmationItem, right: UsageConfirmationItem): Int =
        compareValues(
            right.usageText01.sortKey(),
            left.usageText01.sortKey()
        )
}
