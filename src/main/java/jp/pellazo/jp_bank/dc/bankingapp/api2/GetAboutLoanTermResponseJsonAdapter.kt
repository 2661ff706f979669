/*
 * Reads and writes GetAboutLoanTermResponse as a JSON object with one contents key. It skips every
 * other key and fails when contents is null or absent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class GetAboutLoanTermResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAboutLoanTermResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")
    /**
     * The same String adapter handles both directions. On read, a null result means the JSON value
     * was null.
     */
    private val contentsAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "contents")

    public override fun fromJson(reader: JsonReader): GetAboutLoanTermResponse {
        var contents: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If contents appears more than once, the last value is kept.
                0 -> contents = contentsAdapter.fromJson(reader) ?: throw unexpectedNull("contents", "contents", reader)
            }
        }
        reader.endObject()
        // The constructor reference runs only when contents was read; otherwise missingProperty
        // reports the key as absent.
        return contents?.let(::GetAboutLoanTermResponse) ?: throw missingProperty("contents", "contents", reader)
    }

    public override fun toJson(writer: JsonWriter, value: GetAboutLoanTermResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    /**
     * Capacity 46 matches GeneratedJsonAdapter(GetAboutLoanTermResponse): 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetAboutLoanTermResponse")
        append(')')
    }
}
