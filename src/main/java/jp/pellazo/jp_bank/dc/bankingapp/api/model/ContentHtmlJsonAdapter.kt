/*
 * Converts ContentHtml to and from a JSON object with a single "contents" key, using Moshi's
 * String adapter for the value. Reading walks the object key by key and ignores unknown keys. It
 * rejects both an explicit null and an absent key, so every result carries a non-null string.
 * Writing emits that same single key.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class ContentHtmlJsonAdapter(moshi: Moshi) : JsonAdapter<ContentHtml>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contents")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): ContentHtml {
    var contents: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contents = stringAdapter.fromJson(reader)
          if (contents == null) {
            throw Util.unexpectedNull("contents", "contents", reader)
          }
        }
      }
    }
    reader.endObject()
    if (contents == null) {
      throw Util.missingProperty("contents", "contents", reader)
    }
    return ContentHtml(
        contents = contents
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: ContentHtml?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contents")
    stringAdapter.toJson(writer, value.contents)
    writer.endObject()
  }

  /**
   * The capacity matches the length of the built text: 21 + 11 + 1 = 33.
   */
  public override fun toString(): String = buildString(capacity = 33) {
      append("GeneratedJsonAdapter(").append("ContentHtml").append(')')
  }
}
