/*
 * Converts the response that starts an internal transfer between JSON and
 * PostFidoStartInternalTransfersResponse. All six properties are required non-null strings, so
 * fromJson rejects both an explicit null and an absent key. Nulls are checked as each value is
 * read, and absence is checked once the object is closed. toJson writes the six keys in option
 * order through one shared String adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostFidoStartInternalTransfersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostFidoStartInternalTransfersResponse>() {
    /**
     * The position of each name is the index selectName returns, so the numbered branches in
     * fromJson must follow this order exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_number",
        "bank_processing_time",
        "oob_status_handle",
        "qr_image",
        "rawdata"
    )
    /**
     * A single String adapter serves all six fields, since every property here is a non-null
     * string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingDate")

    /**
     * If a key repeats in the input, the later value wins, because each branch reassigns its
     * local.
     */
    override fun fromJson(reader: JsonReader): PostFidoStartInternalTransfersResponse {
        var bankProcessingDate: String? = null
        var bankProcessingNumber: String? = null
        var bankProcessingTime: String? = null
        var oobStatusHandle: String? = null
        var qrImage: String? = null
        var rawdata: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once; for example {"qr_image": null} throws in branch
                // 4 even if other keys follow it.
                0 -> bankProcessingDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                1 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                2 -> bankProcessingTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                3 -> oobStatusHandle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oobStatusHandle", "oob_status_handle", reader)
                4 -> qrImage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("qrImage", "qr_image", reader)
                // The JSON key and the Kotlin property share the name rawdata, so both arguments
                // of the error are identical.
                5 -> rawdata = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rawdata", "rawdata", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are reported only after the object is closed; named arguments are evaluated
        // in written order, so bank_processing_date is checked first and rawdata last.
        return PostFidoStartInternalTransfersResponse(
            bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty(
                "bankProcessingDate",
                "bank_processing_date",
                reader
            ),
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader
            ),
            bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty(
                "bankProcessingTime",
                "bank_processing_time",
                reader
            ),
            oobStatusHandle = oobStatusHandle ?: throw Util.missingProperty(
                "oobStatusHandle",
                "oob_status_handle",
                reader
            ),
            qrImage = qrImage ?: throw Util.missingProperty(
                "qrImage",
                "qr_image",
                reader
            ),
            rawdata = rawdata ?: throw Util.missingProperty(
                "rawdata",
                "rawdata",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostFidoStartInternalTransfersResponse?
    ) {
        // A null value is refused here; callers that may pass null must use the nullSafe()
        // wrapper, which writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written unconditionally, in the same order as the options table, so the
        // output can be read back by fromJson.
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value_.bankProcessingDate)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value_.bankProcessingTime)
        writer.name("oob_status_handle")
        stringAdapter.toJson(writer, value_.oobStatusHandle)
        writer.name("qr_image")
        stringAdapter.toJson(writer, value_.qrImage)
        writer.name("rawdata")
        stringAdapter.toJson(writer, value_.rawdata)
        writer.endObject()
    }

    /**
     * The capacity 60 is the exact length of the result: 21 characters for the prefix, 38 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("PostFidoStartInternalTransfersResponse")
        append(')')
    }
}
