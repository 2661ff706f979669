/*
 * Reads and writes PostShotodokeChangePhoneNumberResponse as a JSON object with three required
 * string keys, using Moshi's streaming API. fromJson collects values into nullable locals while
 * scanning keys in any order, then rejects the object if any key is missing. toJson emits the keys
 * in the fixed options order, so its output reads back to an equal object.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostShotodokeChangePhoneNumberResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostShotodokeChangePhoneNumberResponse>() {
    /**
     * selectName returns a key's position here, so branches 0, 1 and 2 in fromJson follow this
     * order; reordering one without the other would store values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_number",
        "bank_processing_time",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "bankProcessingDate")

    override fun fromJson(reader: JsonReader): PostShotodokeChangePhoneNumberResponse {
        // Throws if the next token does not start an object, so a top-level array or string never
        // reaches the loop.
        reader.beginObject()
        var bankProcessingDate: String? = null
        var bankProcessingNumber: String? = null
        var bankProcessingTime: String? = null
        while (reader.hasNext()) {
            // Unlisted keys give -1 and are skipped, so a response carrying extra fields still
            // parses.
            when (reader.selectName(options)) {
                0 -> {
                    bankProcessingDate = stringAdapter.fromJson(reader)
                    if (bankProcessingDate == null) {
                        throw Util.unexpectedNull("bankProcessingDate",
                            "bank_processing_date",
                            reader)
                    }
                }
                1 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber",
                            "bank_processing_number",
                            reader)
                    }
                }
                2 -> {
                    bankProcessingTime = stringAdapter.fromJson(reader)
                    if (bankProcessingTime == null) {
                        throw Util.unexpectedNull("bankProcessingTime",
                            "bank_processing_time",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested arrays and objects whole, which leaves the reader
                    // positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nulls were rejected while reading, so a null here means the key was absent; the absence
        // of any one key fails the whole parse.
        if (bankProcessingDate == null) {
            throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader)
        }
        if (bankProcessingNumber == null) {
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (bankProcessingTime == null) {
            throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader)
        }
        return PostShotodokeChangePhoneNumberResponse(
            bankProcessingDate = bankProcessingDate,
            bankProcessingNumber = bankProcessingNumber,
            bankProcessingTime = bankProcessingTime
        )
    }

    override fun toJson(writer: JsonWriter, value: PostShotodokeChangePhoneNumberResponse?) {
        // Writing fails on a null value rather than emitting JSON null for the whole object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value.bankProcessingTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostShotodokeChangePhoneNumberResponse)"
}
