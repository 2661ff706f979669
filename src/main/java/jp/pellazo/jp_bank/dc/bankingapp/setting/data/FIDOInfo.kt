package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * FIDO情報
 */
class FIDOInfo : BaseParameter() {

    /** 認証器ID */
    var authenticatorId: String = ""

    /** 認証器表示名 */
    var displayName: String = ""

}
