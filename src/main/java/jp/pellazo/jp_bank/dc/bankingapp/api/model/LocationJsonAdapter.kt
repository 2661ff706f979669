/*
 * Converts Location objects to and from a JSON object with the single required string key
 * "location". Unknown keys are skipped. A JSON null value raises unexpectedNull, and an absent key
 * raises missingProperty.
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
 * Location object adapter.
 */
class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
  /**
   * 30 is the exact length of "GeneratedJsonAdapter(Location)".
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Location").append(')')
  }

  private val options: Options = Options.of("location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "location")

  override fun fromJson(reader: JsonReader): Location {
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> location = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("location", "location", reader)
      }
    }
    reader.endObject()
    // Location has no mask path; the ordinary constructor is always used, so a later default added
    // to Location would not be applied here.
    return Location(
      location = location ?: throw missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Location?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
