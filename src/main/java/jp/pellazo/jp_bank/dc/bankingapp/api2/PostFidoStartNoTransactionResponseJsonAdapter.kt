/*
 * Converts between JSON objects and PostFidoStartNoTransactionResponse using Moshi, with one
 * String adapter shared by all six fields. fromJson matches each name against the options table,
 * stores recognised values in nullable locals and skips unknown keys. Only after the closing brace
 * does it check that all six fields arrived, and then it builds the response. toJson writes the
 * same six keys in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostFidoStartNoTransactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostFidoStartNoTransactionResponse>() {

    /**
     * The position of each name here is what selectName returns, so bank_processing_date is 0 and
     * rawdata is 5. Adding or reordering a name means renumbering the matching when branch in
     * fromJson.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("bank_processing_date", "bank_processing_number", "bank_processing_time", "oob_status_handle", "qr_image", "rawdata")

    /**
     * One adapter serves every field because all six are non-null Strings. Moshi uses the property
     * name argument when it reports a failed adapter lookup.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingDate")

    /**
     * There are two failure paths. A key present with a JSON null throws via unexpectedNull as
     * soon as it is read. An absent key throws via missingProperty only after the whole object has
     * been consumed. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PostFidoStartNoTransactionResponse {
        var bankProcessingDate: String? = null
        var bankProcessingNumber: String? = null
        var bankProcessingTime: String? = null
        var oobStatusHandle: String? = null
        var qrImage: String? = null
        var rawdata: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                //レスポンス項目を取得
                0 -> bankProcessingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                1 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                2 -> bankProcessingTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                3 -> oobStatusHandle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oobStatusHandle", "oob_status_handle", reader)
                4 -> qrImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrImage", "qr_image", reader)
                5 -> rawdata = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawdata", "rawdata", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, whatever its nesting. Without both skips, the next
                    // selectName would land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostFidoStartNoTransactionResponse(
            bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            oobStatusHandle = oobStatusHandle ?: throw Util.missingProperty("oobStatusHandle", "oob_status_handle", reader),
            qrImage = qrImage ?: throw Util.missingProperty("qrImage", "qr_image", reader),
            rawdata = rawdata ?: throw Util.missingProperty("rawdata", "rawdata", reader)
        )
    }

    /**
     * Moshi passes null to adapters that are not wrapped with nullSafe(). This adapter refuses it
     * rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PostFidoStartNoTransactionResponse?) {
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
        writer.name("oob_status_handle")
        stringAdapter.toJson(writer, value.oobStatusHandle)
        writer.name("qr_image")
        stringAdapter.toJson(writer, value.qrImage)
        writer.name("rawdata")
        stringAdapter.toJson(writer, value.rawdata)
        writer.endObject()
    }

    /**
     * A capacity of 56 is exact: 21 characters for GeneratedJsonAdapter( plus 34 for the class
     * name plus 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter")
            append('(')
            append("PostFidoStartNoTransactionResponse")
            append(')')
        }
    }
}
