/*
 * Converts Greeting objects to and from JSON objects whose "timestamp" key holds a string and
 * whose "data" key holds a list of GreetingItem. fromJson records in bit 0 of a mask whether
 * timestamp was read. That bit chooses between the ordinary constructor and a cached reflective
 * constructor that takes the mask.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * JSON object adapter.
 */
class GreetingJsonAdapter(moshi: Moshi) : JsonAdapter<Greeting>() {
  /**
   * 30 is the exact length of "GeneratedJsonAdapter(Greeting)".
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Greeting").append(')')
  }

  private val options: Options = Options.of("timestamp", "data")

  private val timeStampAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "timeStamp")

  /**
   * Built from the parameterized type List<GreetingItem>, so each element is read and written by
   * whatever adapter Moshi supplies for GreetingItem.
   */
  private val greetingItemsAdapter: JsonAdapter<List<GreetingItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GreetingItem::class.java),
      emptySet(), "greeting")

  @Volatile
  private var constructorCache: Constructor<Greeting>? = null

  override fun fromJson(reader: JsonReader): Greeting {
    var timeStamp: String? = null
    var items: List<GreetingItem>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timeStamp = timeStampAdapter.fromJson(reader) ?:
              throw unexpectedNull("timeStamp", "timestamp", reader)
          // Bit 0 is cleared only after a non-null string is stored, which is what makes
          // timeStamp!! below unable to fail.
          mask = mask and 0x1.inv()
        }
        // The JSON key is "data" but the property is greeting, so error messages name both.
        1 -> items = greetingItemsAdapter.fromJson(reader) ?:
            throw unexpectedNull("greeting", "data", reader)
      }
    }
    reader.endObject()
    // Example: -1 and not 0x1 is 0xfffffffe, meaning timestamp was present, so the ordinary
    // constructor receives both values directly.
    if (mask == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Greeting(
        timeStamp = timeStamp!!,
        greeting = items ?: throw missingProperty("greeting", "data", reader)
      )
    } else {
      // Without timestamp the mask stays -1, and null is passed for timeStamp, leaving its value
      // to Greeting's mask-taking constructor.
      val localConstructor: Constructor<Greeting> = this.constructorCache ?:
          Greeting::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      return localConstructor.newInstance(
        timeStamp,
        items ?: throw missingProperty("greeting", "data", reader),
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Greeting?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    timeStampAdapter.toJson(writer, value.timeStamp)
    writer.name("data")
    greetingItemsAdapter.toJson(writer, value.greeting)
    writer.endObject()
  }
}
