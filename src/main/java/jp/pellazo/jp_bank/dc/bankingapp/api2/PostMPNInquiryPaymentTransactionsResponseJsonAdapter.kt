/*
 * Reads and writes PostMPNInquiryPaymentTransactionsResponse as a flat JSON object of four string
 * keys. fromJson reads keys in any order into nullable locals through one shared String adapter
 * and skips unknown keys. It builds the value only once all four have been seen non-null. toJson
 * writes the four keys back in declaration order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PostMPNInquiryPaymentTransactionsResponse].
 */
class PostMPNInquiryPaymentTransactionsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostMPNInquiryPaymentTransactionsResponse>() {

    /**
     * Index order must match fromJson: "fee_amount" is position 2 and so lands in feeAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number",
            "receipt_amount", "fee_amount", "total_amount")

    /**
     * Shared by all four fields. The last argument names bankProcessingNumber for error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    override fun fromJson(reader: JsonReader): PostMPNInquiryPaymentTransactionsResponse {
        var bankProcessingNumber: String? = null
        var receiptAmount: String? = null
        var feeAmount: String? = null
        var totalAmount: String? = null
        reader.beginObject()
        // Every key is optional while looping. Requiredness is enforced only by the null checks
        // inside and after the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader)
            }
            1 -> {
                // An explicit null, such as "receipt_amount": null, fails here rather than at
                // construction, with the reader's path in the error.
                receiptAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "receiptAmount", "receipt_amount", reader)
            }
            2 -> {
                feeAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeAmount",
                        "fee_amount", reader)
            }
            3 -> {
                totalAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalAmount", "total_amount", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Keys never seen throw in constructor order, so {"bank_processing_number":"1"} reports
        // receiptAmount first.
        return PostMPNInquiryPaymentTransactionsResponse(
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
                        "bank_processing_number", reader),
                receiptAmount ?: throw Util.missingProperty("receiptAmount", "receipt_amount",
                        reader),
                feeAmount ?: throw Util.missingProperty("feeAmount", "fee_amount", reader),
                totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        value: PostMPNInquiryPaymentTransactionsResponse?) {
        // Only non-null input is accepted. Wrap the adapter with nullSafe to write a null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, regardless of the order they were read.
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("receipt_amount")
        stringAdapter.toJson(writer, value.receiptAmount)
        writer.name("fee_amount")
        stringAdapter.toJson(writer, value.feeAmount)
        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(63) {
                // 63 = 21 for the prefix + 41 for the class name + 1 for ')'.
                append("GeneratedJsonAdapter(").append("PostMPNInquiryPaymentTransactionsResponse").append(
                        ')') }
}
