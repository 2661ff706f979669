/*
 * Reads and writes a GetRemitChargeHelpResponse as a JSON object with one required string
 * "contents", using Moshi's String adapter; any other key is read past and dropped.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRemitChargeHelpResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetRemitChargeHelpResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "contents")

    override fun fromJson(reader: JsonReader): GetRemitChargeHelpResponse {
        var contents: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for contents throws JsonDataException instead of being stored; if
                // the key repeats, the last value wins.
                0 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents", "contents", reader)
                -1 -> {
                    // skipName has to come before skipValue because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRemitChargeHelpResponse(contents ?: throw Util.missingProperty("contents",
            "contents", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetRemitChargeHelpResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        stringAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    /**
     * The capacity 48 is the exact length: 21 characters for "GeneratedJsonAdapter(", 26 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("GetRemitChargeHelpResponse").append(')')
    }
}
