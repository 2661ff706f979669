/*
 * Collects the session id, customer name, birth date and publish code for issuing a personal
 * confirmation code, each empty until assigned.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * CTR個人確認コード発行Parameter
 */
class CTRPersonalConfirmCodePublishParameter : BaseParameter() {

    var sessionId: String = ""

    /** 名前 */
    var customerName: String = ""

    /** 生年月日 */
    var birthDate: String = ""

    var publishCode: String = ""

}
