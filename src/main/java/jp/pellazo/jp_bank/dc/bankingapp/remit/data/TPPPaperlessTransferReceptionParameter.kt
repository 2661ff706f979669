package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * A submitted paperless transfer, passed from the history detail to the reception (accepted)
 * screen as "NaviParameter": the transfer shown in the detail and the submit response. Unset
 * fields read as "".
 */
class TPPPaperlessTransferReceptionParameter : BaseParameter() {
    @JvmField var paymentDate: String = ""
    @JvmField var paymentAmount: String = ""
    @JvmField var paymentStatus: String = ""
    @JvmField var payeeBank: String = ""
    @JvmField var payeeName: String = ""
    @JvmField var payeeAccount: String = ""
    @JvmField var bankProcessingDate: String = ""
    @JvmField var bankProcessingTime: String = ""
    @JvmField var autoFinancingOccurrenceExistence: String = ""
    @JvmField var autoFinancingAmount: String = ""
    @JvmField var feeExemptionAccountFlag: String = ""
    @JvmField var postOfficeNumber: String = ""
    @JvmField var sequenceNumber: String = ""
    @JvmField var fee: String = ""
    @JvmField var imageUrl: String = ""
    @JvmField var imagePath: String = ""
    @JvmField var imageType: String = ""

    /**
     * The reception screen's names for the fields above, as the history detail fills them: the
     * payee's symbol, check digit and number, the payee's name and the amount (the fee comes as
     * [fee]).
     */
    val receptionDate: String get() = bankProcessingDate
    val receptionTime: String get() = bankProcessingTime
    val bankName: String get() = paymentDate
    val branchName: String get() = paymentAmount
    val accountNumber: String get() = paymentStatus
    val senderAccount: String get() = payeeBank
    val amount: String get() = payeeName
    val referenceText: String get() = sequenceNumber
    val accountBalance: String get() = autoFinancingAmount
    var autoFinancingFlag: String
        get() = autoFinancingOccurrenceExistence
        set(value) { autoFinancingOccurrenceExistence = value }
    var feeExemptionFlag: String
        get() = feeExemptionAccountFlag
        set(value) { feeExemptionAccountFlag = value }
}
