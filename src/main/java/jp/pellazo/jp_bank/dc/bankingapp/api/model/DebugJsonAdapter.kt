package jp.pellazo.jp_bank.dc.bankingapp.api.model

import jp.pellazo.jp_bank.dc.bankingapp.api2.*
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.Util
import java.io.IOException

public class DebugJsonAdapter(moshi: Moshi) : JsonAdapter<Debug>() {
  /**
   * Arm indices below follow this order: 0 debug_check_version, 1 dc_url, 2 cache_url, 3 api_url.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("debug_check_version", "dc_url", "cache_url", "api_url")

  /**
   * All four fields share this single String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cdnVersion")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): Debug {
    var cdnVersion: String? = null
    var dcUrl: String? = null
    var cacheUrl: String? = null
    var apiUrl: String? = null
    reader.b()
    while (reader.r()) {
      when (reader.K(options)) {
        -1 -> {
          reader.L()
          reader.M()
        }
        0 -> {
          cdnVersion = stringAdapter.fromJson(reader)
          // Explicit JSON null is rejected as soon as it is read, passing both the Kotlin name and
          // the JSON key.
          if (cdnVersion == null) {
            throw Util.j("cdnVersion", "debug_check_version", reader)
          }
        }
        1 -> {
          dcUrl = stringAdapter.fromJson(reader)
          if (dcUrl == null) {
            throw Util.j("dcUrl", "dc_url", reader)
          }
        }
        2 -> {
          cacheUrl = stringAdapter.fromJson(reader)
          if (cacheUrl == null) {
            throw Util.j("cacheUrl", "cache_url", reader)
          }
        }
        3 -> {
          apiUrl = stringAdapter.fromJson(reader)
          if (apiUrl == null) {
            throw Util.j("apiUrl", "api_url", reader)
          }
        }
      }
    }
    reader.k()
    // Keys absent from the object leave their variable null; any one of the four missing fails the
    // whole parse, checked in declaration order.
    if (cdnVersion == null) {
      throw Util.e("cdnVersion", "debug_check_version", reader)
    }
    if (dcUrl == null) {
      throw Util.e("dcUrl", "dc_url", reader)
    }
    if (cacheUrl == null) {
      throw Util.e("cacheUrl", "cache_url", reader)
    }
    if (apiUrl == null) {
      throw Util.e("apiUrl", "api_url", reader)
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
      // Null values are not written; callers needing that must wrap the adapter as the message
      // says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.t("debug_check_version")
    stringAdapter.toJson(writer, value.cdnVersion)
    writer.t("dc_url")
    stringAdapter.toJson(writer, value.dcUrl)
    writer.t("cache_url")
    stringAdapter.toJson(writer, value.cacheUrl)
    writer.t("api_url")
    stringAdapter.toJson(writer, value.apiUrl)
    writer.p()
  }

  /**
   * 27 = 21 prefix characters + 5 for Debug + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(capacity = 27) {
      append("GeneratedJsonAdapter(").append("Debug").append(')')
  }
}
