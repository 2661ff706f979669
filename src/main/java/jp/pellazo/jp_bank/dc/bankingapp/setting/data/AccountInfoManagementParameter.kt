package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 口座情報管理Parameter
 */
class AccountInfoManagementParameter : BaseParameter() {
    /** 口座ＩＤ */
    var accountId: String? = ""

    /** FIDO情報リスト */
    var fidoInfoList: MutableList<FIDOInfo>? = null
    }
