/*
 * Converts between JSON and GetDortaRiaIntroduceResponse with a Moshi reader and writer. fromJson
 * walks the object's names, keeps the last contents value it sees, skips every other key, and only
 * then builds the response. toJson writes that one key back. Both directions pass the string
 * itself through stringAdapter, which is built once in the constructor.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetDortaRiaIntroduceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDortaRiaIntroduceResponse>() {
    /**
     * selectName returns 0 for contents because it is first in this table, and returns -1 for any
     * name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "contents")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetDortaRiaIntroduceResponse {
        var contents: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                    "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object has no contents key, this throws a missing-property error instead of
        // returning an empty string.
        return GetDortaRiaIntroduceResponse(
            contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetDortaRiaIntroduceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        stringAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GetDortaRiaIntroduceResponse").append(')')
    }
}
