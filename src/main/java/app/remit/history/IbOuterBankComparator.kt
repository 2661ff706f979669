/*
 * Orders internet banking other-bank remittee details by last remittance date-time, newest first,
 * as i2 is passed before i1; null values sort last and null entries throw NullPointerException.
 */
package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponseOuterBankDetail

/**
 * インターネットバンキング送金契約済先一覧
 * 他行ソート
 * 
 */
class IbOuterBankComparator :
    Comparator<GetInternalTransfersIbSendAccountsResponseOuterBankDetail?> {
    override fun compare(i1: GetInternalTransfersIbSendAccountsResponseOuterBankDetail?, i2: GetInternalTransfersIbSendAccountsResponseOuterBankDetail?): Int {
        return compareValues(i2!!.outerBankLastRemittanceDateTime, i1!!.outerBankLastRemittanceDateTime)
    }
}
