/*
 * Converts a thirteen-key JSON object whose values are all strings to and from
 * PostPublicMoneyQRPaymentSubmitResponse, using Moshi's streaming reader and writer. fromJson
 * matches each key against the options table and reads its value into a local. It builds the
 * object only after the whole JSON object has been consumed, so a required field is checked twice:
 * once for an explicit null and once for absence. toJson writes all thirteen keys back in the
 * table's fixed order. Both directions share the two string adapters, which are fetched once in
 * the constructor.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostPublicMoneyQRPaymentSubmitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostPublicMoneyQRPaymentSubmitResponse>() {

    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order; moving "period" away from index 11 would send its value into another
     * field. Keys must match the wire names exactly as spelled, and any other key reads as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "bank_processing_date",
        "bank_processing_time",
        "auto_financing_occurrence_part",
        "auto_financing_amount",
        "error_code_codef",
        "state_infomation",
        "post_office_number",
        "pay_capable_amount",
        "publicmoney_supply_tax_group_name",
        "publicmoney_taxitem_name",
        "period",
        "publicmoney_period_name"
    )

    /**
     * Serves the five keys that must be present and non-null: bank_processing_number,
     * bank_processing_date, bank_processing_time, auto_financing_occurrence_part and period.
     */
    private val requiredStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    /**
     * Obtained the same way as requiredStringAdapter. Its eight fields are optional only because
     * fromJson stores its result without a null check and passes it straight to the constructor.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "autoFinancingAmount")

    /**
     * Returns a fully built response or throws, never a partial object. Every local starts null,
     * so after the loop a null means the key never appeared or, for an optional key, appeared as
     * null.
     */
    override fun fromJson(reader: JsonReader): PostPublicMoneyQRPaymentSubmitResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var autoFinancingOccurrencePart: String? = null
        var autoFinancingAmount: String? = null
        var errorCodeCodef: String? = null
        var stateInfomation: String? = null
        var postOfficeNumber: String? = null
        var payCapableAmount: String? = null
        var publicmoneySupplyTaxGroupName: String? = null
        var publicmoneyTaxitemName: String? = null
        var period: String? = null
        var publicmoneyPeriodName: String? = null
        // Keys may arrive in any order. A key seen twice keeps its last value, because each branch
        // simply overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bankProcessingNumber = requiredStringAdapter.fromJson(reader)
                    // An explicit JSON null on a required key fails here, before the rest of the
                    // object is read, and the message names both the Kotlin property and the JSON
                    // key.
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                    }
                }

                1 -> {
                    bankProcessingDate = requiredStringAdapter.fromJson(reader)
                    if (bankProcessingDate == null) {
                        throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                    }
                }

                2 -> {
                    bankProcessingTime = requiredStringAdapter.fromJson(reader)
                    if (bankProcessingTime == null) {
                        throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                    }
                }

                3 -> {
                    autoFinancingOccurrencePart = requiredStringAdapter.fromJson(reader)
                    if (autoFinancingOccurrencePart == null) {
                        throw Util.unexpectedNull("autoFinancingOccurrencePart", "auto_financing_occurrence_part", reader)
                    }
                }

                // An optional key treats null and absence alike: both leave the local null, and
                // the constructed field is then null.
                4 -> autoFinancingAmount = nullableStringAdapter.fromJson(reader)

                5 -> errorCodeCodef = nullableStringAdapter.fromJson(reader)

                6 -> stateInfomation = nullableStringAdapter.fromJson(reader)

                7 -> postOfficeNumber = nullableStringAdapter.fromJson(reader)

                8 -> payCapableAmount = nullableStringAdapter.fromJson(reader)

                9 -> publicmoneySupplyTaxGroupName = nullableStringAdapter.fromJson(reader)

                10 -> publicmoneyTaxitemName = nullableStringAdapter.fromJson(reader)

                // period is the one required key placed after the optional ones in the table, and
                // it gets the same null check as indices 0 to 3.
                11 -> {
                    period = requiredStringAdapter.fromJson(reader)
                    if (period == null) {
                        throw Util.unexpectedNull("period", "period", reader)
                    }

                }

                12 -> publicmoneyPeriodName = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // An unknown key such as {"extra": {"a": 1}} yields -1. skipName drops the
                    // name and skipValue drops the whole nested value, so an unknown key never
                    // fails the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key checks, so a malformed object fails here first. A
        // well-formed object can then fail only because a required key was absent.
        reader.endObject()
        // Each elvis throw fires only for a required key that never appeared, since an explicit
        // null has already thrown inside the loop. For example, an object holding only
        // bank_processing_number, date and time fails on auto_financing_occurrence_part, the first
        // missing key in argument order.
        return PostPublicMoneyQRPaymentSubmitResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            autoFinancingOccurrencePart = autoFinancingOccurrencePart
                ?: throw Util.missingProperty("autoFinancingOccurrencePart", "auto_financing_occurrence_part", reader),
            autoFinancingAmount = autoFinancingAmount,
            errorCodeCodef = errorCodeCodef,
            stateInfomation = stateInfomation,
            postOfficeNumber = postOfficeNumber,
            payCapableAmount = payCapableAmount,
            publicmoneySupplyTaxGroupName = publicmoneySupplyTaxGroupName,
            publicmoneyTaxitemName = publicmoneyTaxitemName,
            period = period ?: throw Util.missingProperty("period", "period", reader),
            publicmoneyPeriodName = publicmoneyPeriodName
        )
    }

    /**
     * Writes a non-null response as one JSON object. A null argument is rejected rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, postPublicMoneyQRPaymentSubmitResponse: PostPublicMoneyQRPaymentSubmitResponse?) {
        if (postPublicMoneyQRPaymentSubmitResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including optional keys whose value is null. The
        // output therefore always has the same thirteen keys, in the options order.
        writer.apply {
            beginObject()
            name("bank_processing_number")
            requiredStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.bankProcessingNumber)
            name("bank_processing_date")
            requiredStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.bankProcessingDate)
            name("bank_processing_time")
            requiredStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.bankProcessingTime)
            name("auto_financing_occurrence_part")
            requiredStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.autoFinancingOccurrencePart)
            name("auto_financing_amount")
            nullableStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.autoFinancingAmount)
            name("error_code_codef")
            nullableStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.errorCodeCodef)
            name("state_infomation")
            nullableStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.stateInfomation)
            name("post_office_number")
            nullableStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.postOfficeNumber)
            name("pay_capable_amount")
            nullableStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.payCapableAmount)
            name("publicmoney_supply_tax_group_name")
            nullableStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.publicmoneySupplyTaxGroupName)
            name("publicmoney_taxitem_name")
            nullableStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.publicmoneyTaxitemName)
            name("period")
            requiredStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.period)
            name("publicmoney_period_name")
            nullableStringAdapter.toJson(writer, postPublicMoneyQRPaymentSubmitResponse.publicmoneyPeriodName)
            endObject()
        }
    }

    /**
     * Produces "GeneratedJsonAdapter(PostPublicMoneyQRPaymentSubmitResponse)", which is exactly 60
     * characters (21 + 38 + 1), so the builder never grows past its initial capacity.
     */
    override fun toString(): String = StringBuilder(60).apply {
        append("GeneratedJsonAdapter(").append("PostPublicMoneyQRPaymentSubmitResponse").append(')')
    }.toString()
}
