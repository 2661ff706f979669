package jp.pellazo.jp_bank.dc.bankingapp.core_android.util

/**
 * writeToParcel is inherited, so these fields are never parceled.
 */
class CTRTelMailSelectParameter : BaseParameter() {
    /**
     * 選択された連絡先電話番号
     */
    var selectedTel = ""
    /**
     * 選択されたメールアドレス
     */
    var selectedMail = ""
}
