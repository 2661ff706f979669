/*
 * Converts between JSON objects with snake_case keys and
 * PostOrdinaryInPaymentInquiryPaymentResponse, whose five fields are all required strings. The
 * constructor fetches one String adapter from Moshi, and both fromJson and toJson send every field
 * value through it. Reading matches each key by its position in options, so the order of options,
 * the when branches and the write order in toJson must stay in step. Any JSON null or missing key
 * ends in an exception, never a partial object.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 払込照会レスポンスのJSONアダプタ.
 */
class PostOrdinaryInPaymentInquiryPaymentResponseJsonAdapter : JsonAdapter<PostOrdinaryInPaymentInquiryPaymentResponse> {
    /*
     * キャメルケースクの変数をJsonアダプタに設定
     */
    val stringAdapter : JsonAdapter<String>
    /*
     * コンストラクタ
     */
    constructor(moshi : Moshi){
        // All five fields share this single adapter because each one is a String.
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),"bankProcessingNumber")
    }
    /*
     * メンバ変数JSONの変換
     */
    override fun fromJson(reader: JsonReader): PostOrdinaryInPaymentInquiryPaymentResponse? {
        // Keys may arrive in any order. Each value goes into a local that stays null until its key
        // is seen, and a repeated key overwrites the earlier value.
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var charge: String? = null
        var feeExemptionAccountFlag: String? = null
        var doubleRemitteeOccurrenceFlag: String? = null
        var paperlessFlag: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, for example 2 for
            // "fee_exemption_account_flag". It returns -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        // An explicit JSON null is rejected here, while the reader is still at
                        // that value, so the error names the field that holds it.
                        throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                    }
                }
                1 -> {
                    charge = stringAdapter.fromJson(reader)
                    if (charge== null) {
                        throw Util.unexpectedNull("charge", "charge", reader)
                    }
                }
                2 -> {
                    feeExemptionAccountFlag = stringAdapter.fromJson(reader)
                    if (feeExemptionAccountFlag == null) {
                        throw Util.unexpectedNull("feeExemptionAccountFlag", "fee_exemption_account_flag", reader)
                    }
                }
                3 -> {
                    doubleRemitteeOccurrenceFlag = stringAdapter.fromJson(reader)
                    if (doubleRemitteeOccurrenceFlag == null) {
                        throw Util.unexpectedNull("doubleRemitteeOccurrenceFlag", "double_remittee_occurrence_flag", reader)
                    }
                }
                4 -> {
                    paperlessFlag = stringAdapter.fromJson(reader)
                    if (paperlessFlag == null) {
                        throw Util.unexpectedNull("paperlessFlag", "paperless_flag", reader)
                    }
                }
                -1 -> {
                    // On -1 the name has not been consumed yet, so it is skipped before its value.
                    // Unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, because nulls were already
        // rejected in the loop. For example, an object without "charge" fails at the second check.
        if (bankProcessingNumber == null){
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (charge== null) {
            throw Util.missingProperty("charge", "charge", reader)
        }
        if (feeExemptionAccountFlag == null){
            throw Util.missingProperty("feeExemptionAccountFlag", "fee_exemption_account_flag", reader)
        }
        if (doubleRemitteeOccurrenceFlag == null){
            throw Util.missingProperty("doubleRemitteeOccurrenceFlag", "double_remittee_occurrence_flag", reader)
        }
        if (paperlessFlag == null){
            throw Util.missingProperty("paperlessFlag", "paperless_flag", reader)
        }
        return PostOrdinaryInPaymentInquiryPaymentResponse(
                bankProcessingNumber,
                charge,
                feeExemptionAccountFlag,
                doubleRemitteeOccurrenceFlag,
                paperlessFlag
        )
    }
    /*
     * メンバ変数をJSONに変換
     */
    override fun toJson(writer: JsonWriter, value: PostOrdinaryInPaymentInquiryPaymentResponse?) {
        // Only non-null values can be written. Callers that need null support must wrap the
        // adapter as the message says.
        if(value == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("charge")
        stringAdapter.toJson(writer, value.charge)
        writer.name("fee_exemption_account_flag")
        stringAdapter.toJson(writer, value.feeExemptionAccountFlag)
        writer.name("double_remittee_occurrence_flag")
        stringAdapter.toJson(writer, value.doubleRemitteeOccurrenceFlag)
        writer.name("paperless_flag")
        stringAdapter.toJson(writer, value.paperlessFlag)
        writer.endObject()
    }
    /*
     * 自クラスを文字列に変換
     */
    override fun toString(): String {
        // 65 is the exact length of the result: 20 for the prefix, 43 for the class name and 2 for
        // the parentheses.
        return StringBuilder(65).run {
            append("GeneratedJsonAdapter").append('(').append("PostOrdinaryInPaymentInquiryPaymentResponse").append(')')
            toString()
        }
    }

    /**
     * The index of each key here is the number matched in fromJson's when branches. Reordering
     * this list without the branches would assign values to the wrong fields.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
                "bank_processing_number",
                "charge",
                "fee_exemption_account_flag",
                "double_remittee_occurrence_flag",
                "paperless_flag"
        )
}
