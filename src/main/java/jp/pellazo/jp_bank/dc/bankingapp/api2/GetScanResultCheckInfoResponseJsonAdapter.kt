/*
 * Converts GetScanResultCheckInfoResponse to and from JSON, delegating the single "contents"
 * object to the GetScanResultCheckInfoResponseDetail adapter. Its logic matches the MT variant's
 * adapter and differs only in the type it builds.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetScanResultCheckInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetScanResultCheckInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val contentsAdapter: JsonAdapter<GetScanResultCheckInfoResponseDetail> = moshi.adapter(
        GetScanResultCheckInfoResponseDetail::class.java, emptySet(), "contents")

    /**
     * Example: {"contents":{"checkbox1":"a","checkbox2":"b"},"x":0} yields contents with checkbox1
     * "a" and checkbox2 "b"; "x" matches no option and is skipped.
     */
    override fun fromJson(reader: JsonReader): GetScanResultCheckInfoResponse {
        var contents: GetScanResultCheckInfoResponseDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without "contents" reaches here with contents null and fails with
        // missingProperty.
        return GetScanResultCheckInfoResponse(contents ?: throw Util.missingProperty("contents",
            "contents", reader))
    }

    /**
     * Output is always {"contents":{...}}, with the inner object produced entirely by the detail
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: GetScanResultCheckInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GetScanResultCheckInfoResponse").append(')')
    }
}
