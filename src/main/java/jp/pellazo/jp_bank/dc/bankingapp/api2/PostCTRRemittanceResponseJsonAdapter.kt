/*
 * Converts between JSON objects and PostCTRRemittanceResponse values using Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed option table and collects values
 * into locals, skipping unknown keys. Only after the object closes does it check that the five
 * required fields arrived, and then it builds the result. toJson writes all seven keys back in the
 * same fixed order, using the two String adapters fetched once at construction.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostCTRRemittanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostCTRRemittanceResponse>() {
  /**
   * Position in this list is the index selectName returns and the when branches in fromJson switch
   * on, so inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number",
      "bank_processing_date", "bank_processing_time", "auto_financing_occurrence_existence",
      "remittee_name", "auto_financing_amount", "state_infomation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "bankProcessingNumber")

  /**
   * Same String type as stringAdapter; it differs only in being typed nullable, so a JSON null for
   * the last two fields is stored rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
      "autoFinancingAmount")

  /**
   * The capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PostCTRRemittanceResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PostCTRRemittanceResponse {
    reader.beginObject()
    var bankProcessingNumber: String? = null
    var bankProcessingDate: String? = null
    var bankProcessingTime: String? = null
    var autoFinancingOccurrenceExistence: String? = null
    var remitteeName: String? = null
    var autoFinancingAmount: String? = null
    var stateInfomation: String? = null
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value; a required key given JSON null fails
      // right here with unexpectedNull rather than at the end.
      when (reader.selectName(options)) {
        0 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
        1 -> bankProcessingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
        2 -> bankProcessingTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
        3 -> autoFinancingOccurrenceExistence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoFinancingOccurrenceExistence", "auto_financing_occurrence_existence", reader)
        4 -> remitteeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeName", "remittee_name", reader)
        // An absent key and an explicit null both leave this as null, so callers cannot tell the
        // two apart.
        5 -> autoFinancingAmount = nullableStringAdapter.fromJson(reader)
        6 -> stateInfomation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so a missing required key is reported once the
    // whole object has been consumed; checks run in field order, so the first missing one is
    // named.
    bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
    bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader)
    bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader)
    autoFinancingOccurrenceExistence = autoFinancingOccurrenceExistence ?: throw Util.missingProperty("autoFinancingOccurrenceExistence", "auto_financing_occurrence_existence", reader)
    remitteeName = remitteeName ?: throw Util.missingProperty("remitteeName", "remittee_name", reader)
    return PostCTRRemittanceResponse(
        bankProcessingNumber = bankProcessingNumber,
        bankProcessingDate = bankProcessingDate,
        bankProcessingTime = bankProcessingTime,
    autoFinancingOccurrenceExistence =autoFinancingOccurrenceExistence,
    remitteeName = remitteeName,
    autoFinancingAmount = autoFinancingAmount,
    stateInfomation = stateInfomation
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostCTRRemittanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value_.bankProcessingNumber)
    writer.name("bank_processing_date")
    stringAdapter.toJson(writer, value_.bankProcessingDate)
    writer.name("bank_processing_time")
    stringAdapter.toJson(writer, value_.bankProcessingTime)
    writer.name("auto_financing_occurrence_existence")
    stringAdapter.toJson(writer, value_.autoFinancingOccurrenceExistence)
    writer.name("remittee_name")
    stringAdapter.toJson(writer, value_.remitteeName)
    // The two nullable fields pass through as they are, so a null is written as JSON null or
    // dropped, depending on the writer's serializeNulls setting.
    writer.name("auto_financing_amount")
    nullableStringAdapter.toJson(writer, value_.autoFinancingAmount)
    writer.name("state_infomation")
    nullableStringAdapter.toJson(writer, value_.stateInfomation)
    writer.endObject()
  }
}
