package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * ATMお引き出し限度額変更認証アプリParameter
 */
class ATMWithdrawalLimitChangeAuthAppParameter : BaseParameter() {

    /** 有効期限 */
    var expiryTime: Long = 0

    /** 認証トークン */
    var authToken: String = ""

    /** デバイスID */
    var deviceId: String = ""

}
