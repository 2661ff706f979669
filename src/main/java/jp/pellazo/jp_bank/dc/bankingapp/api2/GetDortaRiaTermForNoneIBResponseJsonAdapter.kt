/*
 * Maps JSON to GetDortaRiaTermForNoneIBResponse and back with Moshi. fromJson scans every name in
 * the object, stores the contents string, and discards other keys together with their values. It
 * checks for a missing contents only after the whole object is read. toJson writes the one field
 * back through the same string adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetDortaRiaTermForNoneIBResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDortaRiaTermForNoneIBResponse>() {
    /**
     * selectName matches against this one-entry table: contents gives 0, and every other name
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "contents")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetDortaRiaTermForNoneIBResponse {
        var contents: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, so a present but null contents never reaches
                // the constructor.
                0 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                    "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetDortaRiaTermForNoneIBResponse(
            contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetDortaRiaTermForNoneIBResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        stringAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetDortaRiaTermForNoneIBResponse").append(')')
    }
}
