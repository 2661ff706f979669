/*
 * Converts between JSON objects with snake_case keys and
 * PostOrdinaryInPaymentSubmitPaymentResponse, which has eleven string fields. Five fields are
 * required and get null and presence checks: the processing number, date and time, the auto
 * financing occurrence existence, and the fee exemption flag. The other six may be null or absent.
 * fromJson matches keys by their position in options, so options, the when branches and the
 * constructor argument order must stay aligned. toJson writes all eleven keys in the same order as
 * options.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 払込実行レスポンスのJSONアダプタ.
 */
class PostOrdinaryInPaymentSubmitPaymentResponseJsonAdapter : JsonAdapter<PostOrdinaryInPaymentSubmitPaymentResponse> {
    /*
     * キャメルケースクの変数をJsonアダプタに設定
     */
    val stringAdapter : JsonAdapter<String>
    /*
     * キャメルケースクの変数をJsonアダプタに設定(optional)
     */
    val nullableStringAdapter :JsonAdapter<String>
    /*
     * コンストラクタ
     */
    constructor(moshi : Moshi){
        // Both adapters are requested for String with no qualifiers. Whether a field is required
        // or optional comes from the null checks in fromJson, not from which adapter reads it.
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),"bankProcessingNumber")
        nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),"autoFinancingAmount")
    }
    /*
     * メンバ変数JSONの変換
     */
    override fun fromJson(reader: JsonReader): PostOrdinaryInPaymentSubmitPaymentResponse? {
        // Every local starts null. For the six optional fields, null is also the final value when
        // their key is missing.
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var autoFinancingOccurrenceExistence: String? = null
        var autoFinancingAmount: String? = null
        var errorCodeInformation: String? = null
        var stateInfomation: String? = null
        var postOfficeNumber: String? = null
        var sequenceNumber: String? = null
        var feeExemptionAccountFlag: String? = null
        var payCapableAmount: String? = null
        while (reader.hasNext()) {
            // Indexes 0 to 3 and 9 are required fields; 4 to 8 and 10 are optional. For instance,
            // "sequence_number" yields 8 and "pay_capable_amount" yields 10.
            when (reader.selectName(options)) {
                0 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        // A required key that is present but null fails here. This is separate
                        // from a missing key, which fails only after the loop.
                        throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                    }
                }
                1 -> {
                    bankProcessingDate = stringAdapter.fromJson(reader)
                    if (bankProcessingDate  == null) {
                        throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                    }
                }
                2 -> {
                    bankProcessingTime = stringAdapter.fromJson(reader)
                    if (bankProcessingTime  == null) {
                        throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                    }
                }
                3 -> {
                    autoFinancingOccurrenceExistence = stringAdapter.fromJson(reader)
                    if (autoFinancingOccurrenceExistence  == null) {
                        throw Util.unexpectedNull("autoFinancingOccurrenceExistence", "auto_financing_occurrence_existence", reader)
                    }
                }
                4 -> {
                    // There is no null check here. A JSON null or an absent key leaves
                    // autoFinancingAmount null, which the data class allows.
                    autoFinancingAmount = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    errorCodeInformation = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    stateInfomation = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    postOfficeNumber = nullableStringAdapter.fromJson(reader)
                }
                8 ->{
                    sequenceNumber = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    // Index 9 sits among the optional indexes but holds a required field, so it
                    // keeps its own null check here and its presence check after the loop.
                    feeExemptionAccountFlag = stringAdapter.fromJson(reader)
                    if (feeExemptionAccountFlag == null) {
                        throw Util.unexpectedNull("feeExemptionAccountFlag", "fee_exemption_account_flag", reader)
                    }
                }
                10 -> {
                    payCapableAmount = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unmatched name is not consumed by selectName, so it is skipped first and
                    // then its value. Unknown keys are silently ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the five required fields are checked here. Optional ones pass through as null.
        if (bankProcessingNumber == null){
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (bankProcessingDate  == null) {
            throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader)
        }
        if (bankProcessingTime  == null) {
            throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader)
        }
        if (autoFinancingOccurrenceExistence  == null) {
            throw Util.missingProperty("autoFinancingOccurrenceExistence", "auto_financing_occurrence_existence", reader)
        }
        if (feeExemptionAccountFlag == null){
            throw Util.missingProperty("feeExemptionAccountFlag", "fee_exemption_account_flag", reader)
        }
        // Arguments follow the data class constructor order, which matches the order of options.
        return PostOrdinaryInPaymentSubmitPaymentResponse(
                bankProcessingNumber,
                bankProcessingDate,
                bankProcessingTime,
                autoFinancingOccurrenceExistence,
                autoFinancingAmount,
                errorCodeInformation,
                stateInfomation,
                postOfficeNumber,
                sequenceNumber,
                feeExemptionAccountFlag,
                payCapableAmount
        )
    }
    /*
     * メンバ変数をJSONに変換
     */
    override fun toJson(writer: JsonWriter, value: PostOrdinaryInPaymentSubmitPaymentResponse?) {
        // Only non-null values can be written. Nullable support needs the adapter wrapped with
        // nullSafe.
        if(value == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value.bankProcessingTime)
        writer.name("auto_financing_occurrence_existence")
        stringAdapter.toJson(writer, value.autoFinancingOccurrenceExistence)
        // Null optional values are passed to the writer as null. Whether their names still appear
        // in the output depends on the writer's serializeNulls setting.
        writer.name("auto_financing_amount")
        nullableStringAdapter.toJson(writer, value.autoFinancingAmount)
        writer.name("error_code_information")
        nullableStringAdapter.toJson(writer, value.errorCodeInformation)
        writer.name("state_infomation")
        nullableStringAdapter.toJson(writer, value.stateInfomation)
        writer.name("post_office_number")
        nullableStringAdapter.toJson(writer, value.postOfficeNumber)
        writer.name("sequence_number")
        nullableStringAdapter.toJson(writer, value.sequenceNumber)
        writer.name("fee_exemption_account_flag")
        stringAdapter.toJson(writer, value.feeExemptionAccountFlag)
        writer.name("pay_capable_amount")
        nullableStringAdapter.toJson(writer, value.payCapableAmount)
        writer.endObject()
    }
    /*
     * 自クラスを文字列に変換
     */
    override fun toString(): String {
        // 64 is the exact length of the result: 20 for the prefix, 42 for the class name and 2 for
        // the parentheses.
        return StringBuilder(64).run {
            append("GeneratedJsonAdapter").append('(').append("PostOrdinaryInPaymentSubmitPaymentResponse").append(')')
            toString()
        }
    }

    /**
     * Positions here define the indexes matched in fromJson. Inserting a key anywhere but the end
     * shifts every later index away from its when branch.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
                "bank_processing_number",
                "bank_processing_date",
                "bank_processing_time",
                "auto_financing_occurrence_existence",
                "auto_financing_amount",
                "error_code_information",
                "state_infomation",
                "post_office_number",
                "sequence_number",
                "fee_exemption_account_flag",
                "pay_capable_amount"
        )
}
