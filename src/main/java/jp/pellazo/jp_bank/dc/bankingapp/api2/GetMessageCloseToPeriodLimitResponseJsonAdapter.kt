/*
 * Reads and writes GetMessageCloseToPeriodLimitResponse as a JSON object whose one required key,
 * "contents", holds a nested object that is handed to the adapter Moshi supplies for
 * GetMessageWordingResponseDetail.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMessageCloseToPeriodLimitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetMessageCloseToPeriodLimitResponse>() {

  private val options = JsonReader.Options.of("contents")

  private val contentsAdapter = moshi.adapter<GetMessageWordingResponseDetail>(GetMessageWordingResponseDetail::class.java, emptySet(), "contents")

  override fun fromJson(reader: JsonReader): GetMessageCloseToPeriodLimitResponse? {
    var contents: GetMessageWordingResponseDetail? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "contents" of JSON null throws at once. A repeated key keeps the last value.
        0 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value of any other key keeps the loop aligned on names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If contents is still null here, the key never appeared, so missingProperty is thrown.
    return GetMessageCloseToPeriodLimitResponse(
        contents ?: throw Util.missingProperty("contents", "contents", reader)
    )
  }

  /**
   * A null response throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetMessageCloseToPeriodLimitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contents")
    contentsAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  override fun toString(): String {
    // 58 = 21 for "GeneratedJsonAdapter(" + 36 for the class name + 1 for ')'.
    return StringBuilder(58).apply {
      append("GeneratedJsonAdapter(").append("GetMessageCloseToPeriodLimitResponse").append(')')
    }.toString()
  }
}
