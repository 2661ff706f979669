package jp.pellazo.jp_bank.dc.bankingapp.core_android.util

/**
 * writeToParcel is inherited, so these fields are never parceled.
 */
class CTRStartUseAgreementParameter : BaseParameter() {
    /**
     * 同意対象者のメールアドレス
     */
    var mailAddress = ""
    /**
     * 同意APIのagreementID
     */
    var agreementId = ""
}
