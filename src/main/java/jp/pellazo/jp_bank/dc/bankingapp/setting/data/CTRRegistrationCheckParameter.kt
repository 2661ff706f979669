/*
 * Carries a card number and registration code for the registration check, both defaulting to
 * empty.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.data

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * CTR登録確認Parameter
 */
class CTRRegistrationCheckParameter : BaseParameter() {

    var cardNumber: String = ""

    var registrationCode: String = ""

}
