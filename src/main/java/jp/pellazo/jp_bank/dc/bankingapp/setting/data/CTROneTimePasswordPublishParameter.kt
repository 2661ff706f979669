/*
 * Groups the transaction id, card number, owner name and publish code used when issuing a one-time
 * password, each defaulting to an empty string.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * CTRワンタイムパスワード発行Parameter
 */
class CTROneTimePasswordPublishParameter : BaseParameter() {

    var transactionId: String = ""

    /** カード番号 */
    var cardNumber: String = ""

    /** 名前 */
    var ownerName: String = ""

    var publishCode: String = ""

}
