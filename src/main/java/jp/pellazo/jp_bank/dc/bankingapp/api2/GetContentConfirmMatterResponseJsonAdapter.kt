/*
 * Maps GetContentConfirmMatterResponse to and from a JSON object whose only used key is contents.
 * The adapter holds nothing but the options table and the String adapter built at construction,
 * and neither call changes them, so one instance serves repeated reads and writes.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetContentConfirmMatterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetContentConfirmMatterResponse>() {
    private val contentsOptions = JsonReader.Options.of("contents")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "contents")

    /**
     * The three cases: {} throws missingProperty after endObject, {"contents":null} throws
     * unexpectedNull inside the loop, and {"contents":"t"} returns contents "t".
     */
    override fun fromJson(reader: JsonReader): GetContentConfirmMatterResponse {
        var contents: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(contentsOptions)) {
                0 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetContentConfirmMatterResponse(
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    /**
     * The null check comes before beginObject, so a refused call writes nothing.
     */
    override fun toJson(writer: JsonWriter, value: GetContentConfirmMatterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        stringAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetContentConfirmMatterResponse)"
    }
}
