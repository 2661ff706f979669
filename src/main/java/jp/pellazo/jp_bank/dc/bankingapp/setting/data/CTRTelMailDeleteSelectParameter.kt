package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 登録済み電話番号/メールアドレス削除画面Parameter
 */
class CTRTelMailDeleteSelectParameter : BaseParameter() {

    /** 口座ID */
    var accountId: String = ""

    /** 電話番号/メールアドレスリスト */
    val telMailList: ArrayList<CTRTelMailParameter> = ArrayList<CTRTelMailParameter>()

    /** The names the delete screen and its dialog read the fields above by. */
    val id: String get() = accountId
    val ctrTelMailList: ArrayList<CTRTelMailParameter> get() = telMailList

}
