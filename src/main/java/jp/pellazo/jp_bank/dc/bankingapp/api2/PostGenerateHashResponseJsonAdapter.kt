/*
 * Reads and writes PostGenerateHashResponse for Moshi, treating all three fields as required
 * strings. fromJson matches names by index against options, collects values in nullable locals,
 * skips unknown keys and throws if any field was null or absent. toJson emits the three keys in
 * declaration order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostGenerateHashResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostGenerateHashResponse>() {

    /**
     * Indices 0 to 2 here are the branch numbers in fromJson, so os_date_time is 0 and
     * bank_processing_number is 2.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("os_date_time", "kyc_hash", "bank_processing_number")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "osDateTime")

    /**
     * Given a kyc_hash of null, the read throws at once via unexpectedNull. Given an object that
     * lacks kyc_hash, the loop finishes and missingProperty then throws for it. A repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PostGenerateHashResponse {
        var osDateTime: String? = null
        var kycHash: String? = null
        var bankProcessingNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> osDateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("osDateTime", "os_date_time", reader)
                1 -> kycHash = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("kycHash", "kyc_hash", reader)
                2 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. selectName leaves an unmatched name unread, and its
                    // value, of any shape, must be consumed too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostGenerateHashResponse(
            osDateTime = osDateTime ?: throw Util.missingProperty("osDateTime", "os_date_time", reader),
            kycHash = kycHash ?: throw Util.missingProperty("kycHash", "kyc_hash", reader),
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostGenerateHashResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("os_date_time")
        stringAdapter.toJson(writer, value.osDateTime)
        writer.name("kyc_hash")
        stringAdapter.toJson(writer, value.kycHash)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 = 21 for GeneratedJsonAdapter( + 24 for the class name + 1 for the closing
        // parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter")
            append('(')
            append("PostGenerateHashResponse")
            append(')')
        }
    }
}
