package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * CTR利用停止完了Parameter
 */
class CTRStopUseFinishParameter : BaseParameter() {

    /** カード番号 */
    var cardNumber: String = ""

    /** 利用停止理由 */
    var stopReason: String = ""

    /** 申請日付 */
    var requestDate: String = ""

    /** 完了コード */
    var completionCode: String = ""
}
