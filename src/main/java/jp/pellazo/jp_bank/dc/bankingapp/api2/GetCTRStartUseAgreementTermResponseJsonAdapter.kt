/*
 * Reads and writes GetCTRStartUseAgreementTermResponse as a JSON object whose one used key,
 * contents, must be present and must not be null. fromJson skips every other key, and toJson
 * writes only contents.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCTRStartUseAgreementTermResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetCTRStartUseAgreementTermResponse>() {

    private val contentsOptions = JsonReader.Options.of("contents")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "contents")

    /**
     * If contents is repeated, the last value read is kept. A null in any occurrence throws at
     * once with unexpectedNull, even if a string came earlier.
     */
    override fun fromJson(reader: JsonReader): GetCTRStartUseAgreementTermResponse {
        var contents: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(contentsOptions)) {
                0 -> contents = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no contents key, such as {}, arrives here with contents still null. It
        // fails with missingProperty after the reader has passed the closing brace.
        return GetCTRStartUseAgreementTermResponse(
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetCTRStartUseAgreementTermResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        stringAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCTRStartUseAgreementTermResponse)"
    }
}
