/*
 * Orders remittee details by sortKey, passing the arguments reversed to give the opposite of
 * GraphHolder.compareNullable's order, the same rule AmountComparator applies to rows.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import debounce.GraphHolder
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetCTRRemittanceInquireRemitteesResponseDetail

class RemitteeDetailComparator : Comparator<GetCTRRemittanceInquireRemitteesResponseDetail> {
    override fun compare(
        o1: GetCTRRemittanceInquireRemitteesResponseDetail,
        o2: GetCTRRemittanceInquireRemitteesResponseDetail
    ): Int {
        return GraphHolder.compareNullable(o2.sortKey, (o1.sortKey))
    }

}
