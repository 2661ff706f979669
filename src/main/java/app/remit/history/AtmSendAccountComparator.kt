/*
 * Orders ATM remittee details by lastRemittanceDate, newest first, because i2 is passed before i1;
 * null dates sort last and a null entry throws.
 */
package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponseDetail

/**
 * ATM送金契約済先一覧
 * ソート
 * 
 */
class AtmSendAccountComparator : Comparator<GetInternalTransfersAtmSendAccountsResponseDetail?> {
    override fun compare(i1: GetInternalTransfersAtmSendAccountsResponseDetail?, i2: GetInternalTransfersAtmSendAccountsResponseDetail?): Int {
        return compareValues(i2!!.lastRemittanceDate, i1!!.lastRemittanceDate)
    }
}
