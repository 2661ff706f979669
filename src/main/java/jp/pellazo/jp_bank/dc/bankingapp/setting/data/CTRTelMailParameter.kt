package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 登録済み電話番号/メールアドレスParameter
 */
class CTRTelMailParameter : BaseParameter() {

    /** 登録電話番号 */
    var telNumber: String = ""

    /** 登録メールアドレス */
    var mailAddress: String = ""

    /** 登録日 */
    var registrationDate: String = ""

    /** The fields above as the delete selection screen reads them: the account info screen puts
     *  the alias record id, the alias type code and the alias itself in them, in that order. */
    val aliasId: String get() = telNumber
    val aliasType: String get() = mailAddress
    val alias: String get() = registrationDate

}
