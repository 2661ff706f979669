/*
 * Converts GetResidentDeclaration1Selected1Response to and from a one-key JSON object; fromJson
 * collects "contents" while skipping other keys, then builds the response, and toJson writes that
 * single key back.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetResidentDeclaration1Selected1ResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetResidentDeclaration1Selected1Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "contents")

    /**
     * Needs the reader positioned at the start of an object; afterwards the reader sits just past
     * the closing brace.
     */
    override fun fromJson(reader: JsonReader): GetResidentDeclaration1Selected1Response {
        var contents: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} never matches index 0, so contents stays null and missingProperty
        // throws; {"contents":"x"} yields contents = "x".
        return GetResidentDeclaration1Selected1Response(contents ?:
            throw Util.missingProperty("contents", "contents", reader))
    }

    /**
     * Writes the object's braces around one name and delegates the string value to Moshi's String
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: GetResidentDeclaration1Selected1Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        stringAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("GetResidentDeclaration1Selected1Response").append(')')
    }
}
