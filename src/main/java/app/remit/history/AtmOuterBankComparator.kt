/*
 * Orders other-bank ATM remittee details by last remittance date, newest first, since
 * compareValues gets i2 before i1; null dates go last and null entries throw NullPointerException.
 */
package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponseOuterBankDetail

/**
 * ATM送金契約済先一覧
 * 他行ソート
 * 
 */
class AtmOuterBankComparator :
    Comparator<GetInternalTransfersAtmSendAccountsResponseOuterBankDetail?> {
    override fun compare(i1: GetInternalTransfersAtmSendAccountsResponseOuterBankDetail?, i2: GetInternalTransfersAtmSendAccountsResponseOuterBankDetail?): Int {
        return compareValues(i2!!.outerBankLastRemittanceDate, i1!!.outerBankLastRemittanceDate)
    }
}
