/*
 * Wraps AtmOuterBankComparator: entries it ranks as equal, such as two with the same last
 * remittance date, are then ordered by manufactured account number ascending, with null numbers
 * first.
 */
package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersAtmSendAccountsResponseOuterBankDetail

/**
 * ATM送金契約済先一覧
 * 第一ソート条件が同じだった場合の第二ソート
 * 
 */
class AtmOuterBankFallbackComparator(private val delegate: AtmOuterBankComparator) :
    Comparator<GetInternalTransfersAtmSendAccountsResponseOuterBankDetail?> {
    override fun compare(i1: GetInternalTransfersAtmSendAccountsResponseOuterBankDetail?, i2: GetInternalTransfersAtmSendAccountsResponseOuterBankDetail?): Int {
        val result: Int = delegate.compare(i1, i2)
        // Only a zero result reaches the tie-break; any other result from the date comparison is
        // returned as is.
        if (result == 0) {
            return compareValues(
                i1!!.outerBankAtmRemitteeAccountNumberManufactured,
                i2!!.outerBankAtmRemitteeAccountNumberManufactured
            )
        }
        return result
    }
}
