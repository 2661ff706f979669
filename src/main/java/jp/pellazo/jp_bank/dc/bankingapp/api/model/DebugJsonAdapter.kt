/*
 * Reads and writes Debug as a JSON object with the keys debug_check_version, dc_url, cache_url and
 * api_url, all through one shared String adapter. fromJson stores each value in a nullable local
 * as its key appears, in any order. After the object closes, it checks that every key was seen
 * before building Debug. A later duplicate key overwrites an earlier one. toJson writes all four
 * keys in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class DebugJsonAdapter(moshi: Moshi) : JsonAdapter<Debug>() {
  /**
   * The option order fixes the indexes used in fromJson, from 0 for debug_check_version to 3 for
   * api_url; reordering here means renumbering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("debug_check_version", "dc_url", "cache_url", "api_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cdnVersion")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): Debug {
    var cdnVersion: String? = null
    var dcUrl: String? = null
    var cacheUrl: String? = null
    var apiUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cdnVersion = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here with both the property and the JSON name; an
          // absent key is caught after the loop instead.
          if (cdnVersion == null) {
            throw Util.unexpectedNull("cdnVersion", "debug_check_version", reader)
          }
        }
        1 -> {
          dcUrl = stringAdapter.fromJson(reader)
          if (dcUrl == null) {
            throw Util.unexpectedNull("dcUrl", "dc_url", reader)
          }
        }
        2 -> {
          cacheUrl = stringAdapter.fromJson(reader)
          if (cacheUrl == null) {
            throw Util.unexpectedNull("cacheUrl", "cache_url", reader)
          }
        }
        3 -> {
          apiUrl = stringAdapter.fromJson(reader)
          if (apiUrl == null) {
            throw Util.unexpectedNull("apiUrl", "api_url", reader)
          }
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so a key counts as missing only once the whole object
    // has been read; the first absent key in this order decides the error.
    if (cdnVersion == null) {
      throw Util.missingProperty("cdnVersion", "debug_check_version", reader)
    }
    if (dcUrl == null) {
      throw Util.missingProperty("dcUrl", "dc_url", reader)
    }
    if (cacheUrl == null) {
      throw Util.missingProperty("cacheUrl", "cache_url", reader)
    }
    if (apiUrl == null) {
      throw Util.missingProperty("apiUrl", "api_url", reader)
    }
    return Debug(
        cdnVersion = cdnVersion,
        dcUrl = dcUrl,
        cacheUrl = cacheUrl,
        apiUrl = apiUrl
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: Debug?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("debug_check_version")
    stringAdapter.toJson(writer, value.cdnVersion)
    writer.name("dc_url")
    stringAdapter.toJson(writer, value.dcUrl)
    writer.name("cache_url")
    stringAdapter.toJson(writer, value.cacheUrl)
    writer.name("api_url")
    stringAdapter.toJson(writer, value.apiUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(capacity = 27) {
      append("GeneratedJsonAdapter(").append("Debug").append(')')
  }
}
