/*
 * Orders CtrAccountItem rows by the wrapped AmountComparator. Only when that returns zero does it
 * order them by signText value, through GraphHolder.compareNullable in normal argument order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import debounce.GraphHolder
import app.ctr.setting.CtrAccountItem

class TieBreakComparator(amountComparator: AmountComparator) : Comparator<CtrAccountItem> {
    private val inner = amountComparator
    override fun compare(o1: CtrAccountItem, o2: CtrAccountItem): Int {
        val amountOrder = inner.compare(o1, o2)
        return if (amountOrder != 0) {
            amountOrder
        } else {
            GraphHolder.compareNullable(o1.signText.value, o2.signText.value)
        }
    }

}
