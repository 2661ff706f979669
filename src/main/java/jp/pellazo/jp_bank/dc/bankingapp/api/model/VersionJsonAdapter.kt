/*
 * Converts Version objects to and from a JSON object whose one required key "min_version" holds an
 * integer. Unknown keys are skipped. The value is read through Moshi's Int adapter and passed
 * straight to the ordinary constructor.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Version object adapter.
 */
class VersionJsonAdapter(moshi: Moshi) : JsonAdapter<Version>() {
  /**
   * 29 is the exact length of "GeneratedJsonAdapter(Version)".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Version").append(')')
  }

  private val options: Options = Options.of("min_version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "minVersion")

  override fun fromJson(reader: JsonReader): Version {
    var minVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key keeps the last value; a value that is not a valid Int fails inside
        // intAdapter.
        0 -> minVersion = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("minVersion", "min_version", reader)
      }
    }
    reader.endObject()
    // An absent "min_version" key raises missingProperty here, since Version has no mask path.
    return Version(
      minVersion = minVersion ?: throw missingProperty("minVersion", "min_version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Version?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min_version")
    intAdapter.toJson(writer, value.minVersion)
    writer.endObject()
  }
}
