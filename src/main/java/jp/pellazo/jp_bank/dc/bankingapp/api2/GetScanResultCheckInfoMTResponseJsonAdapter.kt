/*
 * Reads a JSON object into GetScanResultCheckInfoMTResponse by handing the "contents" value to the
 * detail type's adapter, and writes it back under that one key. Keys other than "contents" are
 * discarded when reading, so they do not survive a round trip.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetScanResultCheckInfoMTResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetScanResultCheckInfoMTResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    /**
     * Obtained once from Moshi at construction and reused for every read and write of the nested
     * detail object.
     */
    private val contentsAdapter: JsonAdapter<GetScanResultCheckInfoResponseDetail> = moshi.adapter(
        GetScanResultCheckInfoResponseDetail::class.java, emptySet(), "contents")

    override fun fromJson(reader: JsonReader): GetScanResultCheckInfoMTResponse {
        var contents: GetScanResultCheckInfoResponseDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole inner object, including its own opening
                // and closing braces.
                0 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetScanResultCheckInfoMTResponse(contents ?: throw Util.missingProperty("contents",
            "contents", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetScanResultCheckInfoMTResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    /**
     * 54 = 21 + 32 + 1, the exact length of the returned text.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GetScanResultCheckInfoMTResponse").append(')')
    }
}
