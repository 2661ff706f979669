/*
 * Holds one transfer to an account at another bank. It carries the payee's bank, branch and
 * account details in kana and kanji, the payer's name and phone, the pay, transfer and fee
 * amounts, the processing date and time, the auto-financing values and the name-inquiry result.
 * All thirty fields are non-null strings that default to empty, so amounts such as payAmount and
 * charge are text and the caller must parse them before any arithmetic. Only autoFinancingPart is
 * a val, so after construction it changes only through copy(autoFinancingPart = ...), while every
 * other field can be reassigned in place.
 */
package app.bank.info

// 他行振込先口座情報
data class OtherBankRemitteeAccountInfo(
    var remitteeAccountId: String = "", // 振込先口座ID
    var remitteeBankCode: String = "", // 振込先銀行コード
    var remitteeBankNameCanat: String = "", // 振込先銀行名カナ
    var remitteeBankNameKanji: String = "", // 振込先銀行名漢字
    var remitteeBankAdditionalCode: String = "", // 振込先銀行付加コード
    var remitteeBranchCode: String = "", // 振込先支店コード
    var remitteeBranchNameCanat: String = "", // 振込先支店名カナ
    var remitteeBranchNameKanji: String = "", // 振込先支店名漢字
    var remitteeAccountTypePart: String = "",  // 振込先口座種別区分
    var remitteeAccountNameCanat: String = "", // 振込先口座名義カナ
    var remitteeAccountNameCanatTransfer: String = "", // 振込先口座名義カナ（振込用）
    var payAmount: String = "", // 支払金額
    var remitteeAmount: String = "", // 振込金額
    var charge: String = "", // 手数料
    var clientName: String = "", // 依頼人名
    var clientNameTransfer: String = "", // 依頼人名(振込用)
    var clientTelNumber: String = "", // 依頼人電話番号
    var remitteeRecordId: String = "", // 振込先レコードID
    var bankProcessingDate: String = "", // 銀行処理日
    var bankProcessingTime: String = "", // 銀行処理時刻
    var outerBankTransferMethodPart: String = "", // 他行振込方法区分
    val autoFinancingPart: String = "", // 自動融資区分
    var autoFinancingOccurrenceFlag: String = "", // 自動融資発生フラグ
    var autoFinancingAmount: String = "", // 自動融資金額
    var remittanceEntryFlag: String = "", // 送金登録フラグ
    var remitteeDate: String = "", // 振込日
    var transferJudgmentInformation: String = "", // 振込判定情報
    var transferJudgmentInformationPart: String = "", // 振込判定情報区分
    var inquiryDate: String = "", // 照会日
    var nameInquiryStatus: String = "" // 名義照会状態

) {
    // Lists all thirty fields in declaration order with m-prefixed labels. Equality and hashing
    // also span all thirty, so two records that differ only in inquiryDate are unequal.
    override fun toString(): String =
        "OtherBankRemitteeAccountInfo(mRemitteeAccountId=$remitteeAccountId, mRemitteeBankCode=$remitteeBankCode" +
            ", mRemitteeBankNameCanat=$remitteeBankNameCanat, mRemitteeBankNameKanji=$remitteeBankNameKanji" +
            ", mRemitteeBankAdditionalCode=$remitteeBankAdditionalCode, mRemitteeBranchCode=$remitteeBranchCode" +
            ", mRemitteeBranchNameCanat=$remitteeBranchNameCanat, mRemitteeBranchNameKanji=$remitteeBranchNameKanji" +
            ", mRemitteeAccountTypePart=$remitteeAccountTypePart, mRemitteeAccountNameCanat=$remitteeAccountNameCanat" +
            ", mRemitteeAccountNameCanatTransfer=$remitteeAccountNameCanatTransfer, mPayAmount=$payAmount" +
            ", mRemitteeAmount=$remitteeAmount, mCharge=$charge, mClientName=$clientName" +
            ", mClientNameTransfer=$clientNameTransfer, mClientTelNumber=$clientTelNumber" +
            ", mRemitteeRecordId=$remitteeRecordId, mBankProcessingDate=$bankProcessingDate" +
            ", mBankProcessingTime=$bankProcessingTime, mOuterBankTransferMethodPart=$outerBankTransferMethodPart" +
            ", mAutoFinancingPart=$autoFinancingPart, mAutoFinancingOccurrenceFlag=$autoFinancingOccurrenceFlag" +
            ", mAutoFinancingAmount=$autoFinancingAmount, mRemittanceEntryFlag=$remittanceEntryFlag" +
            ", mRemitteeDate=$remitteeDate, mTransferJudgmentInformation=$transferJudgmentInformation" +
            ", mTransferJudgmentInformationPart=$transferJudgmentInformationPart, mInquiryDate=$inquiryDate" +
            ", mNameInquiryStatus=$nameInquiryStatus)"
}
