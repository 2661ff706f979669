/*
 * Converts between the mail response and its JSON object form using Moshi's streaming reader and
 * writer. The constructor builds the key options and a single String adapter once, and both
 * directions reuse them. fromJson matches each key to an option index, fills nullable locals, and
 * skips unknown keys. After the object closes, it throws if any field was never seen. toJson
 * writes the three keys in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCTRAccountsSendMailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCTRAccountsSendMailResponse>() {
    /**
     * Keys in index order, 0 date, 1 time and 2 number; selectName returns these indices, or -1
     * for any other key.
     */
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>

    init {
        val options = JsonReader.Options.of(
            "bank_processing_date",
            "bank_processing_time",
            "bank_processing_number"
        )
        this.options = options
        // One String adapter serves all three fields because they share the same type and carry no
        // qualifier annotations.
        val adapter = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingDate")
        stringAdapter = adapter
    }

    override fun fromJson(reader: JsonReader): PostCTRAccountsSendMailResponse {
        reader.beginObject()
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        while (reader.hasNext()) {
            val i = reader.selectName(options)
            // The nested tests dispatch on the index. For example, the key "bank_processing_time"
            // gives i = 1, passes i != -1 and i != 0, fails i != 1, and so is read into
            // bankProcessingTime.
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            continue
                        }
                        bankProcessingNumber = stringAdapter.fromJson(reader)
                        // A key that is present with a JSON null value is rejected here,
                        // separately from the missing-key check after the loop.
                        if (bankProcessingNumber == null) {
                            throw Util.unexpectedNull(
                                "bankProcessingNumber", "bank_processing_number", reader
                            )
                        }
                        continue
                    }
                    bankProcessingTime = stringAdapter.fromJson(reader)
                    if (bankProcessingTime == null) {
                        throw Util.unexpectedNull(
                            "bankProcessingTime", "bank_processing_time", reader
                        )
                    }
                    continue
                }
                bankProcessingDate = stringAdapter.fromJson(reader)
                if (bankProcessingDate == null) {
                    throw Util.unexpectedNull(
                        "bankProcessingDate", "bank_processing_date", reader
                    )
                }
                continue
            }
            // An unknown key needs both its name and its value consumed, so the reader is left at
            // the next key.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // These checks run only after endObject, so a missing field is reported once the whole
        // object is consumed; if a key is repeated, its last value wins.
        if (bankProcessingDate == null) {
            throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader)
        }
        if (bankProcessingTime == null) {
            throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader)
        }
        if (bankProcessingNumber == null) {
            throw Util.missingProperty(
                "bankProcessingNumber", "bank_processing_number", reader
            )
        }
        return PostCTRAccountsSendMailResponse(
            bankProcessingDate = bankProcessingDate,
            bankProcessingTime = bankProcessingTime,
            bankProcessingNumber = bankProcessingNumber
        )
    }

    override fun toJson(writer: JsonWriter, response: PostCTRAccountsSendMailResponse?) {
        if (response == null) {
            // Null cannot be written directly; as the message states, callers wrap the adapter
            // with nullSafe() to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, response.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, response.bankProcessingTime)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, response.bankProcessingNumber)
        writer.endObject()
    }

    /**
     * 53 is the exact length of the result: 20 for the prefix, 2 for the parentheses and 31 for
     * the class name.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PostCTRAccountsSendMailResponse")
        append(')')
    }
}
