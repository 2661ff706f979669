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

}
