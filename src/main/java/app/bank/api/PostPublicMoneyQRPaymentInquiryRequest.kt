package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Request parameters for performing a QR code payment inquiry.
 * QRコード支払い照会を実行するためのリクエストパラメータです。
 *
 * @property tokenKey The access token
 *                   アクセストークン
 * @property bankProcessingNumber The bank processing number
 *                               銀行処理番号
 * @property publicMoneyPayQrInformation The QR code information for payment
 *                                      支払い用のQRコード情報
 */
data class PostPublicMoneyQRPaymentInquiryRequest (
    @BearerField(name = "Authorization")
    var tokenKey: String = "",
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",
    @FormField(name = "publicmoney_pay_qr_information")
    var publicMoneyPayQrInformation: String = ""
): BaseRequest()
