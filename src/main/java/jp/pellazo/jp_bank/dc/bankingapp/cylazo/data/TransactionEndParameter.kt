package jp.pellazo.jp_bank.dc.bankingapp.cylazo.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 取引終了パラメータ
 */
class TransactionEndParameter : BaseParameter() {
    /**
     * 文言1
     */
    var text1: String = ""

    /**
     * 文言2
     */
    var text2: String = ""

    /**
     * 文言3
     */
    var text3: String = ""
}
