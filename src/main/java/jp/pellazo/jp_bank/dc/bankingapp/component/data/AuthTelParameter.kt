package jp.pellazo.jp_bank.dc.bankingapp.component.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 電話番号確認経由で関連機能へ遷移する際のパラメーター
 */
class AuthTelParameter : BaseParameter() {
    /**
     * 電話番号
     */
    var telNumber = ""

    /**
     * 認証コード
     */
    var authCode = ""

    /**
     * セッション識別子
     */
    var sessionId = ""
}
