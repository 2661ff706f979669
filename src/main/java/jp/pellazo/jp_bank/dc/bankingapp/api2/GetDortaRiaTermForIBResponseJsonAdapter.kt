/*
 * Turns a JSON object into GetDortaRiaTermForIBResponse and back. fromJson reads the names in a
 * loop and keeps the contents string; if contents appears twice, the later value wins. Unknown
 * keys are skipped, and the response is built after endObject. toJson emits only the contents key,
 * and both methods go through the shared stringAdapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetDortaRiaTermForIBResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDortaRiaTermForIBResponse>() {
    /**
     * The position in this table is the index selectName returns, so contents maps to 0 and any
     * other name maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "contents")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GetDortaRiaTermForIBResponse {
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
        // An input such as {"other":1} reaches here with contents still null and fails with a
        // missing-property error.
        return GetDortaRiaTermForIBResponse(
            contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetDortaRiaTermForIBResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        stringAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GetDortaRiaTermForIBResponse").append(')')
    }
}
