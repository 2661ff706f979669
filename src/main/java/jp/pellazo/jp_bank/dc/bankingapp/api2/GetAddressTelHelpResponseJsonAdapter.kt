/*
 * Reads and writes GetAddressTelHelpResponse as a JSON object with a single contents key. fromJson
 * skips any other key and throws if contents is JSON null or never appears. toJson always writes
 * exactly that one key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetAddressTelHelpResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAddressTelHelpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "contents")

  public override fun fromJson(reader: JsonReader): GetAddressTelHelpResponse {
    var contents: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
            "contents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // contents is still null here only when the key was absent, since a JSON null already threw
    // inside the loop.
    return GetAddressTelHelpResponse(contents ?: throw Util.missingProperty("contents", "contents",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value_: GetAddressTelHelpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contents")
    stringAdapter.toJson(writer, value_.contents)
    writer.endObject()
  }

  /**
   * 47 is 21 characters of prefix, 25 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GetAddressTelHelpResponse").append(')') }
}
