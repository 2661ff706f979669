/*
 * Reads and writes ErrorResponse as a JSON object with seven string keys, keeping the class's
 * empty-string defaults for absent keys. fromJson records each key it sees by clearing one bit in
 * mask0. When all seven keys were seen, it calls the normal constructor. Otherwise it passes the
 * values and the mask to Kotlin's synthetic defaults constructor through reflection, caching that
 * constructor in constructorRef. toJson always writes all seven keys.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "detail", "type", "error",
      "error_description", "error_code", "message_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Caches the constructor found by reflection; Volatile makes a stored value visible to other
   * threads, and if two threads race, both look it up and either result may be kept.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): ErrorResponse {
    var title: String? = null
    var detail: String? = null
    var type: String? = null
    var error: String? = null
    var errorDescription: String? = null
    var errorCode: String? = null
    var messageId: String? = null
    // Starts with all bits set; a set bit among the low seven means that parameter was not read
    // and takes its default. Example: if only title and type arrive, bits 0 and 2 are cleared,
    // giving 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is rejected rather than replaced by the empty default; only an absent key
          // gets the default.
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          detail = stringAdapter.fromJson(reader)
          if (detail == null) {
            throw Util.unexpectedNull("detail", "detail", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          error = stringAdapter.fromJson(reader)
          if (error == null) {
            throw Util.unexpectedNull("error", "error", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          errorDescription = stringAdapter.fromJson(reader)
          if (errorDescription == null) {
            throw Util.unexpectedNull("errorDescription", "error_description", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          errorCode = stringAdapter.fromJson(reader)
          if (errorCode == null) {
            throw Util.unexpectedNull("errorCode", "error_code", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          messageId = stringAdapter.fromJson(reader)
          if (messageId == null) {
            throw Util.unexpectedNull("messageId", "message_id", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, which happens only if every key 0 to 6 was
    // read at least once; then each local is non-null and the casts hold.
    return if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ErrorResponse(
          title = title as String,
          detail = detail as String,
          type = type as String,
          error = error as String,
          errorDescription = errorDescription as String,
          errorCode = errorCode as String,
          messageId = messageId as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
          ErrorResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The synthetic constructor takes the seven values, the mask and a trailing marker argument
      // passed as null; a parameter whose mask bit is still set ignores its passed null and uses
      // its declared default. For an empty object, mask0 stays -1 and all seven fields become
      // empty strings.
      localConstructor.newInstance(
          title,
          detail,
          type,
          error,
          errorDescription,
          errorCode,
          messageId,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value.detail)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("error_description")
    stringAdapter.toJson(writer, value.errorDescription)
    writer.name("error_code")
    stringAdapter.toJson(writer, value.errorCode)
    writer.name("message_id")
    stringAdapter.toJson(writer, value.messageId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(capacity = 35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
  }
}
