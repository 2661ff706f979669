/*
 * Uses AtmSendAccountComparator first and, only when it returns zero, orders by remitteeAccountId
 * ascending, so equal dates still give a fixed order; a null id sorts first.
 */
package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponseDetail

/**
 * ATM送金契約済先一覧
 * ソート
 * 
 */
class AtmSendAccountFallbackComparator(private val delegate: AtmSendAccountComparator) :
    Comparator<GetInternalTransfersAtmSendAccountsResponseDetail?> {
    override fun compare(i1: GetInternalTransfersAtmSendAccountsResponseDetail?, i2: GetInternalTransfersAtmSendAccountsResponseDetail?): Int {
        val result: Int = delegate.compare(i1, i2)
        if (result == 0) {
            return compareValues(i1!!.remitteeAccountId, i2!!.remitteeAccountId)
        }
        return result
    }
}
