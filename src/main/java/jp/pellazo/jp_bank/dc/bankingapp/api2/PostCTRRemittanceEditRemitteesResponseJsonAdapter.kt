/*
 * Converts the edit-remittees response to and from a one-key JSON object using Moshi. Its options
 * list holds only bank_processing_number, so selectName returns 0 for that key and -1 for every
 * other key. fromJson skips all unknown entries, keeps the last value seen for the key, and throws
 * if that value is null or absent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCTRRemittanceEditRemitteesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCTRRemittanceEditRemitteesResponse>() {
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>

    init {
        // With a single option, index 0 is the only match.
        val options = JsonReader.Options.of("bank_processing_number")
        this.options = options
        val adapter = moshi.adapter<String>(
            String::class.java,
            emptySet(), "bankProcessingNumber"
        )
        stringAdapter = adapter
    }

    override fun fromJson(reader: JsonReader): PostCTRRemittanceEditRemitteesResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws immediately; a repeated key overwrites the earlier
                // value.
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader
                    )
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed, so an object such as {} fails here with
        // missingProperty.
        return PostCTRRemittanceEditRemitteesResponse(
            bankProcessingNumber = bankProcessingNumber
                ?: throw Util.missingProperty(
                    "bankProcessingNumber", "bank_processing_number", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, response: PostCTRRemittanceEditRemitteesResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, response.bankProcessingNumber)
        writer.endObject()
    }

    /**
     * 60 is exactly 20 + 2 + 38, the prefix, parentheses and class-name lengths.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PostCTRRemittanceEditRemitteesResponse")
        append(')')
    }
}
