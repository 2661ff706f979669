package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.FormField

/**
 * No Authorization field here. Only bankProcessingNumber is nullable, yet it defaults to an empty
 * string.
 */
data class PostQRCodeDecryptionRequest(

    //フォーム項目
    /**
     * クライアントID：form アプリケーション識別用ID (PG)
     */
    @FormField(name = "client_id")
    var clientId: String = "",

    /**
     * リダイレクトURI：form リダイレクト (PG)
     */
    @FormField(name = "redirect_uri")
    var redirectUri: String = "",
    /**
     * 銀行用処理番号：form 銀行処理識別用の番号 (PG)
     */
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",

    /**
     * QRデータ部：form QRコード情報 (QR)
     * qr情報の暗号化した情報
     */
    @FormField(name = "qr_code_data_part")
    var qrCodeDataPart: String = "",

) : BaseRequest()
