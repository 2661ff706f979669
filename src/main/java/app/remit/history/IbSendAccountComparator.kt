/*
 * Orders internet banking remittee details by lastRemittanceDateTime, newest first, since i2 comes
 * before i1; null values sort last and null entries throw.
 */
package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponseDetail

/**
 * インターネットバンキング送金契約済先一覧
 * ソート
 * 
 */
class IbSendAccountComparator : Comparator<GetInternalTransfersIbSendAccountsResponseDetail?> {
    override fun compare(i1: GetInternalTransfersIbSendAccountsResponseDetail?, i2: GetInternalTransfersIbSendAccountsResponseDetail?): Int {
         return compareValues(i2!!.lastRemittanceDateTime, i1!!.lastRemittanceDateTime)
    }
}
