/*
 * Reads and writes PostInternalTransfersWriteIbSendAccountsResponse as a JSON object with one key.
 * fromJson loops over the keys, keeping only bank_processing_number, then builds the value after
 * the closing brace. toJson writes that key back.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PostInternalTransfersWriteIbSendAccountsResponse].
 */
class PostInternalTransfersWriteIbSendAccountsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostInternalTransfersWriteIbSendAccountsResponse>() {

    /**
     * With a single entry, selectName yields 0 for bank_processing_number and -1 for any other
     * key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("bank_processing_number")

    /**
     * Typed non-null, yet reading still checks for null because a JSON null value comes back as
     * null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    override fun fromJson(reader: JsonReader): PostInternalTransfersWriteIbSendAccountsResponse {
        var bankProcessingNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // A null value throws at once. A repeated key keeps its last value.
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
        // An object without the key, such as {}, leaves the local null and throws here.
        return PostInternalTransfersWriteIbSendAccountsResponse(
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
                        "bank_processing_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        value: PostInternalTransfersWriteIbSendAccountsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(70) {
                // 70 = 21 for the prefix + 48 for the class name + 1 for ')'.
                append("GeneratedJsonAdapter(").append("PostInternalTransfersWriteIbSendAccountsResponse").append(
                        ')') }
}
