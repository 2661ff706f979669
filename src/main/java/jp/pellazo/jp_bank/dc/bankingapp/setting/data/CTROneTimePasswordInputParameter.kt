/*
 * Holds the transaction id, one-time password and confirmation code for the one-time password
 * input step, all empty until set.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * CTRワンタイムパスワード入力Parameter
 */
class CTROneTimePasswordInputParameter : BaseParameter() {

    var transactionId: String = ""

    /** ワンタイムパスワード */
    var oneTimePassword: String = ""

    /** 確認コード */
    var confirmCode: String = ""

}
