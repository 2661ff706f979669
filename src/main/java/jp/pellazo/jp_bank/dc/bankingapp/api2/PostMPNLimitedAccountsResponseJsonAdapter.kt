/*
 * Reads and writes PostMPNLimitedAccountsResponse as a JSON object carrying only
 * bank_processing_number. fromJson scans every key, keeps that one and skips the others, then
 * requires it after the closing brace. toJson writes the same single key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PostMPNLimitedAccountsResponse].
 */
class PostMPNLimitedAccountsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostMPNLimitedAccountsResponse>() {

    /**
     * Any key other than this one makes selectName return -1, and that key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    override fun fromJson(reader: JsonReader): PostMPNLimitedAccountsResponse {
        var bankProcessingNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // A null value fails here. A second occurrence replaces the first.
                bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // An empty object {} leaves the local null, so this throws the missing-property error.
        return PostMPNLimitedAccountsResponse(
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
                        "bank_processing_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostMPNLimitedAccountsResponse?) {
        // Null input is refused, and the message points callers to nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(52) {
                // 52 = 21 for the prefix + 30 for the class name + 1 for ')'.
                append("GeneratedJsonAdapter(").append("PostMPNLimitedAccountsResponse").append(
                        ')') }
}
