/*
 * Reads and writes GetMessageOverPeriodLimitResponse as a JSON object whose one required key,
 * "contents", holds a nested object handed to the adapter Moshi returns for
 * GetMessageWordingResponseDetail.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMessageOverPeriodLimitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetMessageOverPeriodLimitResponse>() {

  private val options = JsonReader.Options.of("contents")

  private val contentsAdapter = moshi.adapter<GetMessageWordingResponseDetail>(GetMessageWordingResponseDetail::class.java, emptySet(), "contents")

  override fun fromJson(reader: JsonReader): GetMessageOverPeriodLimitResponse? {
    var contents: GetMessageWordingResponseDetail? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, while a missing key is only caught after the loop. If the
        // key is repeated, the last occurrence is kept.
        0 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value of any unrecognized key, nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A null contents at this point means the key was absent, which raises missingProperty.
    return GetMessageOverPeriodLimitResponse(
        contents ?: throw Util.missingProperty("contents", "contents", reader)
    )
  }

  /**
   * A null response is refused; writing JSON null needs a nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: GetMessageOverPeriodLimitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contents")
    contentsAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  override fun toString(): String {
    // 55 = 21 for "GeneratedJsonAdapter(" + 33 for the class name + 1 for ')'.
    return StringBuilder(55).apply {
      append("GeneratedJsonAdapter(").append("GetMessageOverPeriodLimitResponse").append(')')
    }.toString()
  }
}
