/*
 * Pairs a transaction id with a confirmation code and an input code, all starting as empty
 * strings.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * CTR個人確認コード入力Parameter
 */
class CTRPersonalConfirmCodeInputParameter : BaseParameter() {

    var transactionId: String = ""

    /** 個人確認コード */
    var confirmCode: String = ""

    var inputCode: String = ""

}
