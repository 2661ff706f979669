/*
 * Carries a QR code string, a lateinit auth type and two untyped payloads.
 */
package jp.pellazo.jp_bank.dc.bankingapp.fido.data

import constants.AuthType

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

class FidoQRCodeParameter : BaseParameter() {
    lateinit var authType: AuthType
    var qrCode: String = ""
    var data: Any? = null
    var extraData: Any? = null
}
