/*
 * Converts GetCTRReceiptHistoryResponseDetail to and from a JSON object with Moshi, reading and
 * writing all six properties as strings under their snake_case keys. fromJson collects each field
 * into a local variable and skips unknown keys. It builds the object only after the whole JSON
 * object is consumed, so a null value fails at once while an absent key fails at the end. toJson
 * writes the keys in a fixed order, using the same shared String adapter for every field.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCTRReceiptHistoryResponseDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCTRReceiptHistoryResponseDetail>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * bank_processing_date through 5 for receipt_message, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_date",
      "bank_processing_time", "bank_processing_number", "remitter_name", "receipt_amount",
      "receipt_message")

  /**
   * One String adapter serves all six properties, in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "bankProcessingDate")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetCTRReceiptHistoryResponseDetail").append(')') }

  /**
   * A key repeated in the input overwrites the earlier value, because each branch simply reassigns
   * its local variable.
   */
  override fun fromJson(reader: JsonReader): GetCTRReceiptHistoryResponseDetail {
    var bankProcessingDate: String? = null
    var bankProcessingTime: String? = null
    var bankProcessingNumber: String? = null
    var remitterName: String? = null
    var receiptAmount: String? = null
    var receiptMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws here, before the object is finished, and the
        // error names both the Kotlin property and the JSON key.
        0 -> bankProcessingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
        1 -> bankProcessingTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
        2 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
        3 -> remitterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitterName", "remitter_name", reader)
        4 -> receiptAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptAmount", "receipt_amount", reader)
        5 -> receiptMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptMessage", "receipt_message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field that was never seen is still null here and throws a missing-property error. For
    // example, an object with only five of the six keys fails on the absent one after endObject.
    return GetCTRReceiptHistoryResponseDetail(
        bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate",
            "bank_processing_date", reader),
        bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime",
            "bank_processing_time", reader),
        bankProcessingNumber = bankProcessingNumber ?:
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
        remitterName = remitterName ?: throw Util.missingProperty("remitterName", "remitter_name",
            reader),
        receiptAmount = receiptAmount ?: throw Util.missingProperty("receiptAmount",
            "receipt_amount", reader),
        receiptMessage = receiptMessage ?: throw Util.missingProperty("receiptMessage",
            "receipt_message", reader)
    )
  }

  /**
   * Every field is written unconditionally, so the output always has all six keys. A null value is
   * refused here and must be handled by wrapping the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GetCTRReceiptHistoryResponseDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank_processing_date")
    stringAdapter.toJson(writer, value.bankProcessingDate)
    writer.name("bank_processing_time")
    stringAdapter.toJson(writer, value.bankProcessingTime)
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value.bankProcessingNumber)
    writer.name("remitter_name")
    stringAdapter.toJson(writer, value.remitterName)
    writer.name("receipt_amount")
    stringAdapter.toJson(writer, value.receiptAmount)
    writer.name("receipt_message")
    stringAdapter.toJson(writer, value.receiptMessage)
    writer.endObject()
  }
}
