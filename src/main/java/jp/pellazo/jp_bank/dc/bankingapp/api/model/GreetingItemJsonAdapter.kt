/*
 * Converts GreetingItem objects to and from JSON objects through Moshi. fromJson reads the eight
 * keys in any order into local variables. It tracks in a bitmask whether timestamp was seen. It
 * then builds the object either with the ordinary constructor or through a reflectively found
 * constructor that takes that mask. toJson writes the same eight keys back in a fixed order, using
 * the same shared adapters.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * JSON object adapter.
 */
class GreetingItemJsonAdapter(moshi: Moshi) : JsonAdapter<GreetingItem>() {
  /**
   * The capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 12 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GreetingItem").append(')')
  }

  /**
   * selectName returns a key's position in this list, so this order fixes the numbers the when
   * branches in fromJson test.
   */
  private val options: Options = Options.of("id", "priorityFlag", "startTime", "endTime", "date",
      "eventCode", "message", "timestamp")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  private val priorityFlagAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "priorityFlag")

  /**
   * Shared by startTime, endTime, date and timestamp, which accept JSON null; idAdapter likewise
   * serves id, eventCode and message.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "startTime")

  /**
   * Filled on the first parse that lacks timestamp and reused afterwards, so
   * getDeclaredConstructor is not repeated on every such parse.
   */
  @Volatile
  private var constructorCache: Constructor<GreetingItem>? = null

  override fun fromJson(reader: JsonReader): GreetingItem {
    var itemId: String? = null
    var priorityFlag: Boolean? = null
    var startTime: String? = null
    var endTime: String? = null
    var date: String? = null
    var eventCode: String? = null
    var message: String? = null
    var timestamp: String? = null
    // Starts with all 32 bits set. Under Kotlin's default-argument convention, a set bit asks the
    // mask-taking constructor to use a parameter's default. Only bit 7, for timestamp, is ever
    // cleared.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; an unknown key gives -1 and is skipped along
      // with its whole value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required field fails here with unexpectedNull; a key that never
        // appears fails later with missingProperty.
        0 -> itemId = idAdapter.fromJson(reader) ?:
            throw unexpectedNull("id", "id", reader)
        1 -> priorityFlag = priorityFlagAdapter.fromJson(reader) ?:
            throw unexpectedNull("priorityFlag", "priorityFlag", reader)
        2 -> {
          startTime = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          endTime = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          date = nullableStringAdapter.fromJson(reader)
        }
        5 -> eventCode = idAdapter.fromJson(reader) ?:
            throw unexpectedNull("eventCode", "eventCode", reader)
        6 -> message = idAdapter.fromJson(reader) ?:
            throw unexpectedNull("message", "message", reader)
        7 -> {
          timestamp = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // Example: with timestamp present the mask is -1 and not 0x80, which is 0xffffff7f, so the
    // ordinary constructor is called with named arguments.
    if (mask == 0xffffff7f.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GreetingItem(
        id = itemId ?: throw missingProperty("id", "id", reader),
        priorityFlag = priorityFlag ?: throw missingProperty("priorityFlag", "priorityFlag",
            reader),
        startTime = startTime,
        endTime = endTime,
        date = date,
        eventCode = eventCode ?: throw missingProperty("eventCode", "eventCode", reader),
        message = message ?: throw missingProperty("message", "message", reader),
        timestamp = timestamp
      )
    } else {
      // Without timestamp the mask stays -1 and is passed, with a null marker, to the constructor
      // ending in Int and DefaultConstructorMarker. The listed types must match GreetingItem's
      // parameters in order, or getDeclaredConstructor throws.
      val localConstructor: Constructor<GreetingItem> = this.constructorCache ?:
          GreetingItem::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      return localConstructor.newInstance(
        itemId ?: throw missingProperty("id", "id", reader),
        priorityFlag ?: throw missingProperty("priorityFlag", "priorityFlag", reader),
        startTime,
        endTime,
        date,
        eventCode ?: throw missingProperty("eventCode", "eventCode", reader),
        message ?: throw missingProperty("message", "message", reader),
        timestamp,
        mask,
        null
      )
    }
  }

  /**
   * Rejects a null value instead of writing JSON null; wrapping this adapter with nullSafe()
   * handles null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value: GreetingItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("priorityFlag")
    priorityFlagAdapter.toJson(writer, value.priorityFlag)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value.endTime)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("eventCode")
    idAdapter.toJson(writer, value.eventCode)
    writer.name("message")
    idAdapter.toJson(writer, value.message)
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }
}
