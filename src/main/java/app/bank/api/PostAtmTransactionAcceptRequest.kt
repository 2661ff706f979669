/*
 * Carries the bearer token and the acceptance form for an ATM transaction: bank processing number,
 * QR code data part, state information, OOB status handle and the FIDO-needed flag.
 */
package app.bank.api

import app.api.request2.BaseRequest
import app.api.request2.BearerField
import app.api.request2.FormField

/**
 * Only bankProcessingNumber and qrCodeDataPart are nullable; every field defaults to an empty
 * string, not null.
 */
data class PostAtmTransactionAcceptRequest(
    // ヘッダー
    @BearerField(name = "Authorization")
    var tokenKey: String = "",

    //フォーム
    @FormField(name = "bank_processing_number")
    var bankProcessingNumber: String? = "",

    // QR ｺｰﾄﾞﾃﾞｰﾀ部
    @FormField(name = "qr_code_data_part")
    var qrCodeDataPart: String? = "",

    // 状態情報
    @FormField(name = "state_infomation")
    var stateInfomation: String = "",

    // OOBステータスハンドル
    @FormField(name = "oob_status_handle")
    var oobStatusHandle: String = "",

    // FIDO認証の必要有無フラグ
    @FormField(name = "fido_necessary_flag")
    var fidoNecessaryFlag: String = ""

) : BaseRequest()
