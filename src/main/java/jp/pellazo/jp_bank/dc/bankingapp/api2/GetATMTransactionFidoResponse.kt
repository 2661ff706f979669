/*
 * Holds the decoded body of the ATM transaction FIDO call as plain strings. The bank processing
 * fields, fido_necessary_flag and state_infomation are required, while oob_status_handle, qr_image
 * and rawdata may be null or absent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.api.request2.ResponseData

/**
 * Moshi resolves this type to GetATMTransactionFidoResponseJsonAdapter by its name.
 */
@JsonClass(generateAdapter = true)
data class GetATMTransactionFidoResponse constructor(
    @Json(name = "bank_processing_date")
    val bankProcessingDate: String,
    @Json(name = "bank_processing_time")
    val bankProcessingTime: String,
    @Json(name = "bank_processing_number")
    val bankProcessingNumber: String,
    @Json(name = "fido_necessary_flag")
    val fidoNecessaryFlag: String,
    @Json(name = "oob_status_handle")
    val oobStatusHandle: String?,
    @Json(name = "qr_image")
    val qrImage: String?,
    @Json(name = "state_infomation")
    val stateInformation: String,
    @Json(name = "rawdata")
    val rawData: String?
) : ResponseData()
