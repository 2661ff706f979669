/*
 * Converts between JSON objects and PostDortaRiaResponse using Moshi's streaming reader and
 * writer. fromJson walks the object's keys once and matches each key by index against a fixed
 * option list. It stores matches in nullable locals and skips anything else. Only after the object
 * is closed does it check that all four fields were seen and build the instance. toJson writes the
 * same four keys in a fixed order through one shared String adapter, so a round trip keeps the
 * field values but drops unknown keys.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostDortaRiaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDortaRiaResponse>() {
  /**
   * Key order here defines the indices selectName returns, so the when branches in fromJson must
   * stay in step with it; for example "bank_processing_time" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_date",
      "bank_processing_number", "bank_processing_time", "jpbank_direct_number")

  /**
   * A single String adapter, fetched once at construction, reads and writes all four properties
   * since they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "bankProcessingDate")

  /**
   * Returns a fixed label naming PostDortaRiaResponse; the 44 passed to buildString only presizes
   * the builder and does not limit its length.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PostDortaRiaResponse").append(')') }

  override fun fromJson(reader: JsonReader): PostDortaRiaResponse {
    // Locals start null so that an absent key can be told apart from a present one after the loop;
    // a repeated key simply overwrites the earlier value.
    var bankProcessingDate: String? = null
    var bankProcessingNumber: String? = null
    var bankProcessingTime: String? = null
    var jpbankDirectNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for this required key fails at once with unexpectedNull,
            // naming both the property and the JSON key, rather than waiting for the final check.
            bankProcessingDate = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date",
                    reader)
        }
        1 -> {
            bankProcessingNumber = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number",
                    reader)
        }
        2 -> {
            bankProcessingTime = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time",
                    reader)
        }
        3 -> {
            jpbankDirectNumber = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("jpbankDirectNumber", "jpbank_direct_number",
                    reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so the name must be skipped
          // before its value; for example {"extra":[1,2]} is stepped over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, so a required key absent from the object throws missingProperty
    // here; checks run in argument order, so the first missing field is the one reported.
    return PostDortaRiaResponse(
        bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate",
            "bank_processing_date", reader),
        bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
            "bank_processing_number", reader),
        bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime",
            "bank_processing_time", reader),
        jpbankDirectNumber = jpbankDirectNumber ?: throw Util.missingProperty("jpbankDirectNumber",
            "jpbank_direct_number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostDortaRiaResponse?) {
    // A null value is rejected outright; callers that need nulls wrap this adapter with
    // nullSafe(), which handles null before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank_processing_date")
    stringAdapter.toJson(writer, value.bankProcessingDate)
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value.bankProcessingNumber)
    writer.name("bank_processing_time")
    stringAdapter.toJson(writer, value.bankProcessingTime)
    writer.name("jpbank_direct_number")
    stringAdapter.toJson(writer, value.jpbankDirectNumber)
    writer.endObject()
  }
}
