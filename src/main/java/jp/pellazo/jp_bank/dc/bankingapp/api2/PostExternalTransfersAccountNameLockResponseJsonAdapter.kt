/*
 * Converts between JSON objects and PostExternalTransfersAccountNameLockResponse for Moshi, using
 * one shared String adapter for all seven fields. fromJson matches each key against options and
 * stores the value in a local slot. It builds the response only after the object closes, so every
 * key must be present and non-null. toJson writes the same seven keys in declaration order, so
 * fromJson can read its output back. The options list and the when branches in fromJson are tied
 * by index and must change together.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PostExternalTransfersAccountNameLockResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostExternalTransfersAccountNameLockResponse>() {

    /**
     * The position in this list is what selectName returns. For example, "pay_amount" is at index
     * 2, so it lands in the branch that sets payAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "fee_amount",
        "pay_amount",
        "transfer_designated_date",
        "transfer_judgment_information",
        "transfer_judgment_information_part",
        "inquiry_date",
    )

    /**
     * Every field of the response is a non-null String, so this single adapter reads and writes
     * all seven of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bankProcessingNumber",
    )

    /**
     * The capacity 66 is exactly the length of the result: 21 characters of
     * "GeneratedJsonAdapter(", 44 of class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("PostExternalTransfersAccountNameLockResponse")
        append(')')
    }

    /**
     * Each local starts as null so that an absent key can be detected after the loop. Keys may
     * arrive in any order, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PostExternalTransfersAccountNameLockResponse {
        var bankProcessingNumber: String? = null
        var feeAmount: String? = null
        var payAmount: String? = null
        var transferDesignatedDate: String? = null
        var transferJudgmentInformation: String? = null
        var transferJudgmentInformationPart: String? = null
        var inquirydate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null read here fails at once with unexpectedNull, which names both the Kotlin
                // property and the JSON key. This is separate from the missing-property check that
                // runs after the loop.
                0 -> bankProcessingNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber",
                        "bank_processing_number",
                        reader)
                1 -> feeAmount =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeAmount",
                        "fee_amount",
                        reader)
                2 -> payAmount =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payAmount", "pay_amount", reader)
                3 -> transferDesignatedDate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferDesignatedDate",
                        "transfer_designated_date",
                        reader)
                4 -> transferJudgmentInformation =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferJudgmentInformation",
                        "transfer_judgment_information",
                        reader)
                5 -> transferJudgmentInformationPart =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferJudgmentInformationPart",
                        "transfer_judgment_information_part",
                        reader)
                6 -> inquirydate =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inquirydate",
                        "inquiry_date",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields sent by the server don't break
                    // parsing. Both calls are needed: one moves past the name, the other past its
                    // value.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before construction. Any slot still null here means its key
        // never appeared, and missingProperty reports the first such slot in constructor order.
        reader.endObject()
        return PostExternalTransfersAccountNameLockResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
                "bank_processing_number",
                reader),
            feeAmount = feeAmount ?: throw Util.missingProperty("feeAmount", "fee_amount", reader),
            payAmount = payAmount ?: throw Util.missingProperty("payAmount", "pay_amount", reader),
            transferDesignatedDate =
                transferDesignatedDate
                    ?: throw Util.missingProperty("transferDesignatedDate", "transfer_designated_date", reader),
            transferJudgmentInformation =
                transferJudgmentInformation
                    ?: throw Util.missingProperty("transferJudgmentInformation",
                        "transfer_judgment_information",
                        reader),
            transferJudgmentInformationPart =
                transferJudgmentInformationPart
                    ?: throw Util.missingProperty("transferJudgmentInformationPart",
                        "transfer_judgment_information_part",
                        reader),
            inquirydate = inquirydate ?: throw Util.missingProperty("inquirydate", "inquiry_date", reader),
        )
    }

    /**
     * The response's inquiryDate getter is not a constructor parameter, so it is never written.
     * Only inquirydate goes out, under "inquiry_date".
     */
    override fun toJson(writer: JsonWriter, value_: PostExternalTransfersAccountNameLockResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)

        writer.name("fee_amount")
        stringAdapter.toJson(writer, value_.feeAmount)

        writer.name("pay_amount")
        stringAdapter.toJson(writer, value_.payAmount)

        writer.name("transfer_designated_date")
        stringAdapter.toJson(writer, value_.transferDesignatedDate)

        writer.name("transfer_judgment_information")
        stringAdapter.toJson(writer, value_.transferJudgmentInformation)

        writer.name("transfer_judgment_information_part")
        stringAdapter.toJson(writer, value_.transferJudgmentInformationPart)

        writer.name("inquiry_date")
        stringAdapter.toJson(writer, value_.inquirydate)

        writer.endObject()
    }
}
