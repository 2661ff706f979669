/*
 * Reads and writes PostCTRRemittanceSendAccountsNameLockResponse as a JSON object through Moshi's
 * streaming API. fromJson maps each key to an index via the option table, fills one local per
 * field and skips unknown keys. After the object closes, it insists all five fields were set
 * before calling the constructor. toJson emits the five keys in the same fixed order, and one
 * String adapter fetched at construction serves every field because all are required.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostCTRRemittanceSendAccountsNameLockResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostCTRRemittanceSendAccountsNameLockResponse>() {
  /**
   * Position in this list is the index the when branches in fromJson switch on; keep the two in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number",
      "remittee_amount", "cotra_remittee_part", "cotra_remittee_transaction_id", "remittee_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "bankProcessingNumber")

  /**
   * 67 is the exact result length: a 21-character prefix, a 45-character class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("PostCTRRemittanceSendAccountsNameLockResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PostCTRRemittanceSendAccountsNameLockResponse {
    reader.beginObject()
    var bankProcessingNumber: String? = null
    var remitteeAmount: String? = null
    var cotraRemitteePart: String? = null
    var cotraRemitteeTransactionId: String? = null
    var remitteeName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // JSON null for any field throws at once via unexpectedNull, and a duplicate key
        // overwrites the earlier value.
        0 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
        1 -> remitteeAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeAmount", "remittee_amount", reader)
        2 -> cotraRemitteePart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cotraRemitteePart", "cotra_remittee_part", reader)
        3 -> cotraRemitteeTransactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cotraRemitteeTransactionId", "cotra_remittee_transaction_id", reader)
        4 -> remitteeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeName", "remittee_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key;
          // without it the next selectName would land on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing key is detected once the whole object is read;
    // checks run in field order, so the first missing field is the one named.
    bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
    remitteeAmount = remitteeAmount ?: throw Util.missingProperty("remitteeAmount", "remittee_amount", reader)
    cotraRemitteePart = cotraRemitteePart ?: throw Util.missingProperty("cotraRemitteePart", "cotra_remittee_part", reader)
    cotraRemitteeTransactionId = cotraRemitteeTransactionId ?: throw Util.missingProperty("cotraRemitteeTransactionId", "cotra_remittee_transaction_id", reader)
    remitteeName = remitteeName ?: throw Util.missingProperty("remitteeName", "remittee_name", reader)
    return PostCTRRemittanceSendAccountsNameLockResponse(bankProcessingNumber = bankProcessingNumber, remitteeAmount = remitteeAmount, cotraRemitteePart = cotraRemitteePart, cotraRemitteeTransactionId = cotraRemitteeTransactionId, remitteeName = remitteeName)
  }

  public override fun toJson(writer: JsonWriter,
      value_: PostCTRRemittanceSendAccountsNameLockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value_.bankProcessingNumber)
    writer.name("remittee_amount")
    stringAdapter.toJson(writer, value_.remitteeAmount)
    writer.name("cotra_remittee_part")
    stringAdapter.toJson(writer, value_.cotraRemitteePart)
    writer.name("cotra_remittee_transaction_id")
    stringAdapter.toJson(writer, value_.cotraRemitteeTransactionId)
    writer.name("remittee_name")
    stringAdapter.toJson(writer, value_.remitteeName)
    writer.endObject()
  }
}
