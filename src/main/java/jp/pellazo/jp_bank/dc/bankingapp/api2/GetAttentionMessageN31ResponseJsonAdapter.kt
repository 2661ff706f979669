/*
 * Reads and writes GetAttentionMessageN31Response as a JSON object whose only known key, contents,
 * is handled by Moshi's GetMessageWordingResponseDetail adapter. The response is built after
 * endObject, so contents must be present and non-null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GetAttentionMessageN31ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAttentionMessageN31Response>() {
  /**
   * Index 0 in fromJson means contents. Every other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contents")

  private val detailAdapter: JsonAdapter<GetMessageWordingResponseDetail> = moshi.adapter<GetMessageWordingResponseDetail>(GetMessageWordingResponseDetail::class.java, emptySet(), "contents")

  override fun fromJson(reader: JsonReader): GetAttentionMessageN31Response {
    var detail: GetMessageWordingResponseDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws unexpectedNull at once. If contents appears twice, the last value
          // wins.
          detail = detailAdapter.fromJson(reader) ?: throw unexpectedNull("contents", "contents", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name is skipped before its value, which may be nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetAttentionMessageN31Response(detail ?: throw missingProperty("contents", "contents", reader))
  }

  override fun toJson(writer: JsonWriter, value_: GetAttentionMessageN31Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contents")
    detailAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  /**
   * 52 is the exact length: 21 for "GeneratedJsonAdapter(", 30 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(")
    append("GetAttentionMessageN31Response")
    append(')')
  }
}
