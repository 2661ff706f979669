/*
 * Wraps IbOuterBankComparator and breaks its ties by outerBankRemitteeAccountNumber in ascending
 * order, with null numbers first, so entries with the same last remittance date-time keep a fixed
 * order.
 */
package app.remit.history

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetInternalTransfersIbSendAccountsResponseOuterBankDetail

/**
 * インターネットバンキング送金契約済先一覧
 * 第一ソート条件が同じだった場合の第二ソート
 * 
 */
class IbOuterBankFallbackComparator(private val delegate: IbOuterBankComparator) :
    Comparator<GetInternalTransfersIbSendAccountsResponseOuterBankDetail?> {
    override fun compare(i1: GetInternalTransfersIbSendAccountsResponseOuterBankDetail?, i2: GetInternalTransfersIbSendAccountsResponseOuterBankDetail?): Int {
        val result: Int = delegate.compare(i1, i2)
        // Nonzero results from the date-time comparison pass through unchanged.
        if (result == 0) {
            return compareValues(
                i1!!.outerBankRemitteeAccountNumber,
                i2!!.outerBankRemitteeAccountNumber
            )
        }
        return result
    }
}
