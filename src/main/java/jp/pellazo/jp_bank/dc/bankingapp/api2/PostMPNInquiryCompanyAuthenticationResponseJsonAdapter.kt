/*
 * Reads and writes PostMPNInquiryCompanyAuthenticationResponse as a flat JSON object. One String
 * adapter serves all three fields. fromJson fills nullable locals key by key and requires all
 * three to be set after the closing brace. toJson writes them back in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PostMPNInquiryCompanyAuthenticationResponse].
 */
class PostMPNInquiryCompanyAuthenticationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostMPNInquiryCompanyAuthenticationResponse>() {

    /**
     * Positions 0, 1 and 2 here are the indices the when in fromJson dispatches on, so reordering
     * one needs the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number",
            "company_authentication_part", "supply_money_part")

    /**
     * Built once per adapter and reused for every field. The last argument names the property for
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    override fun fromJson(reader: JsonReader): PostMPNInquiryCompanyAuthenticationResponse {
        var bankProcessingNumber: String? = null
        var companyAuthenticationPart: String? = null
        var supplyMoneyPart: String? = null
        reader.beginObject()
        // Keys may arrive in any order. A key seen twice keeps the later value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader)
            }
            1 -> {
                // A present key with a JSON null fails here, before later keys are read.
                companyAuthenticationPart = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("companyAuthenticationPart", "company_authentication_part",
                        reader)
            }
            2 -> {
                supplyMoneyPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "supplyMoneyPart", "supply_money_part", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Each ?: throws for a key that was never seen. The first missing field in constructor
        // order is the one reported; for example, lacking both the second and third keys reports
        // companyAuthenticationPart.
        return PostMPNInquiryCompanyAuthenticationResponse(
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
                        "bank_processing_number", reader),
                companyAuthenticationPart ?: throw Util.missingProperty("companyAuthenticationPart",
                        "company_authentication_part", reader),
                supplyMoneyPart ?: throw Util.missingProperty("supplyMoneyPart",
                        "supply_money_part", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        value: PostMPNInquiryCompanyAuthenticationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("company_authentication_part")
        stringAdapter.toJson(writer, value.companyAuthenticationPart)
        writer.name("supply_money_part")
        stringAdapter.toJson(writer, value.supplyMoneyPart)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(65) {
                // The capacity of 65 is the exact result length: 21 + 43 for the class name + 1.
                append("GeneratedJsonAdapter(").append("PostMPNInquiryCompanyAuthenticationResponse").append(
                        ')') }
}
