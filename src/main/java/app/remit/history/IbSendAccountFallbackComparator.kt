/*
 * Applies IbSendAccountComparator and, only when it reports a tie, orders by remitteeAccountId
 * ascending with null ids first; a null entry throws NullPointerException at !!.
 */
package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponseDetail

/**
 * インターネットバンキング送金契約済先一覧
 * ソート
 * 
 */
class IbSendAccountFallbackComparator(private val delegate: IbSendAccountComparator) :
    Comparator<GetInternalTransfersIbSendAccountsResponseDetail?> {
    override fun compare(i1: GetInternalTransfersIbSendAccountsResponseDetail?, i2: GetInternalTransfersIbSendAccountsResponseDetail?): Int {
        val result: Int = delegate.compare(i1, i2)
        if (result == 0) {
            return compareValues(i1!!.remitteeAccountId, i2!!.remitteeAccountId)
        }
        return result
    }
}
