/*
 * Converts GetCTRTimesResponse to and from a JSON object holding a contents string, which fromJson
 * requires and toJson writes every time. Other input keys are skipped, so
 * {"contents":"a","x":[1,2]} reads as contents "a".
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCTRTimesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCTRTimesResponse>() {

    private val contentsOptions = JsonReader.Options.of("contents")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "contents")

    override fun fromJson(reader: JsonReader): GetCTRTimesResponse {
        var contents: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(contentsOptions)) {
                // contentsOptions has only index 0, so every other key falls to -1. A JSON null
                // here fails at once instead of after the loop.
                0 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCTRTimesResponse(
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    /**
     * Because contents is non-null, the output is exactly one key with a string value, for example
     * {"contents":"a"}.
     */
    override fun toJson(writer: JsonWriter, value: GetCTRTimesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        stringAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCTRTimesResponse)"
    }
}
