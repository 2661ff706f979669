package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * An accepted regular payment, passed as "NaviParameter" from the total confirm screen to the
 * reception screen: the submit response and the payee. Unset fields read as "".
 */
class TPIPaymentReceptionParameter : BaseParameter() {
    @JvmField var bankProcessingDate: String = ""
    @JvmField var bankProcessingTime: String = ""
    @JvmField var autoFinancingOccurrenceExistence: String = ""
    @JvmField var autoFinancingAmount: String = ""
    @JvmField var feeExemptionAccountFlag: String = ""
    @JvmField var postOfficeNumber: String = ""
    @JvmField var sequenceNumber: String = ""
    @JvmField var transactionNumber: String = ""
    @JvmField var accountNumber: String = ""
    @JvmField var payeeAccountNumber: String = ""
    @JvmField var payeeBranchNumber: String = ""
    @JvmField var payeeName: String = ""
    @JvmField var wireTransferAmount: String = ""
    @JvmField var transferFee: String = ""

    /** The reception screen's names for the fields above. */
    val processingDate: String get() = bankProcessingDate
    val orderTime: String get() = bankProcessingTime
    /** The payee's symbol, number and second code, as the summary line shows them (as the total
     *  confirm's title). */
    val transferDate: String get() = payeeName
    val recipientName: String get() = accountNumber
    val recipientAccountId: String get() = payeeBranchNumber
    val autoFinancingFlag: String get() = autoFinancingOccurrenceExistence
    val autoFinancingFeeFlag: String get() = autoFinancingAmount
    val error: String get() = feeExemptionAccountFlag
}
