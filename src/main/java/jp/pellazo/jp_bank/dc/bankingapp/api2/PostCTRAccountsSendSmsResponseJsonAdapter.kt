/*
 * Converts between the SMS response and its JSON object form with Moshi's streaming API. The key
 * options and one shared String adapter are built once in the constructor. fromJson dispatches
 * each key through a when on its option index and collects values in nullable locals. It then
 * builds the object, throwing for any field that is still null. toJson writes the keys in a fixed
 * order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCTRAccountsSendSmsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCTRAccountsSendSmsResponse>() {
    /**
     * Indices follow this order: 0 date, 1 time, 2 number; selectName yields -1 for names outside
     * the list.
     */
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>

    init {
        val options = JsonReader.Options.of(
            "bank_processing_date",
            "bank_processing_time", "bank_processing_number"
        )
        this.options = options
        val adapter = moshi.adapter<String>(
            String::class.java,
            emptySet(), "bankProcessingDate"
        )
        stringAdapter = adapter
    }

    override fun fromJson(reader: JsonReader): PostCTRAccountsSendSmsResponse {
        reader.beginObject()
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        while (reader.hasNext()) {
            // For example, the key "bank_processing_number" selects index 2. An unlisted key hits
            // -1, and both its name and its value are skipped so parsing stays aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws unexpectedNull at once, while an absent key is
                // caught later by missingProperty.
                0 -> bankProcessingDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingDate", "bank_processing_date", reader
                    )

                1 -> bankProcessingTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingTime", "bank_processing_time", reader
                    )

                2 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader
                    )
            }
        }
        reader.endObject()
        // The missing-field checks run in argument order after endObject, so the first absent key
        // among date, time and number is the one reported.
        return PostCTRAccountsSendSmsResponse(
            bankProcessingDate = bankProcessingDate
                ?: throw Util.missingProperty(
                    "bankProcessingDate", "bank_processing_date", reader
                ),
            bankProcessingTime = bankProcessingTime
                ?: throw Util.missingProperty(
                    "bankProcessingTime", "bank_processing_time", reader
                ),
            bankProcessingNumber = bankProcessingNumber
                ?: throw Util.missingProperty(
                    "bankProcessingNumber", "bank_processing_number", reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, response: PostCTRAccountsSendSmsResponse?) {
        // A null response is refused; per the message, nullSafe() is the wrapper that writes JSON
        // null.
        if (response == null) {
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
     * 52 is exactly 20 for the prefix, 2 for the parentheses and 30 for the class name.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PostCTRAccountsSendSmsResponse")
        append(')')
    }
}
