/*
 * Orders CtrAccountItem rows by hintText value, passing arguments reversed so the result inverts
 * GraphHolder.compareNullable.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import debounce.GraphHolder
import app.ctr.setting.CtrAccountItem

class AmountComparator : Comparator<CtrAccountItem> {
    override fun compare(o1: CtrAccountItem, o2: CtrAccountItem): Int {

        return GraphHolder.compareNullable(o2.hintText.value, (o1.hintText.value))
    }

}
