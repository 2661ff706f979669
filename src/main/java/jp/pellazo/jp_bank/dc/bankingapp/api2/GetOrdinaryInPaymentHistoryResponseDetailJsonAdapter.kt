/*
 * Converts between one JSON object with snake_case keys and a
 * GetOrdinaryInPaymentHistoryResponseDetail, in both directions, using Moshi. fromJson matches
 * each key against the options table by position and stores the decoded string in a local. It
 * builds the object only after the closing brace, so keys may arrive in any order. toJson writes
 * the same 23 keys back in table order. Both directions share two String adapters taken from the
 * Moshi instance at construction: one for the 20 fields where a null is turned into an error, and
 * one for subscriber_name and the two commercial_data fields, which keep null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the fields are initialised, to look up the String
 * adapters; it is not stored.
 */
class GetOrdinaryInPaymentHistoryResponseDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOrdinaryInPaymentHistoryResponseDetail>() {
  /**
   * Key table whose positions are the when branches in fromJson: selectName yields 0 for
   * bank_processing_date up to 22 for paperless_flag, and -1 for any other key. Inserting or
   * reordering a name here shifts every later index, so the branch numbers must be changed with
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_date",
      "bank_processing_time", "bank_processing_number", "channel", "trade", "status",
      "payee_account_id_branch", "payee_number", "payee_second_cd", "pay_money_amount", "pay_fee",
      "total_amount", "post_office_number", "sequence_number", "send_remittee_account_id",
      "subscriber_name", "consumption_tax_rate", "collection_interior_consumption_tax",
      "commercial_data_1", "commercial_data_2", "fee_exemption_account_flag",
      "consumption_tax_flag_part", "paperless_flag")

  /**
   * Shared by every required field in both directions; the label passed here names only the first
   * such property and does not limit the adapter to it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "bankProcessingDate")

  /**
   * Same String type as stringAdapter but declared nullable; fromJson stores its results as they
   * are, so a JSON null and an absent key both leave the property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "subscriberName")

  /**
   * Each matched key overwrites its local, so a key that appears twice keeps its last value. For
   * example, {"channel": null} throws inside the loop at branch 3. An object that simply lacks
   * "trade" reads through to the end and fails only when the result is built.
   */
  override fun fromJson(reader: JsonReader): GetOrdinaryInPaymentHistoryResponseDetail {
    reader.beginObject()
    // Null in these locals means the key has not been seen yet; for the three nullable fields it
    // is also the final value when the key never appears.
    var bankProcessingDate: String? = null
    var bankProcessingTime: String? = null
    var bankProcessingNumber: String? = null
    var channel: String? = null
    var trade: String? = null
    var status: String? = null
    var payeeAccountIdBranch: String? = null
    var payeeNumber: String? = null
    var payeeSecondCd: String? = null
    var payMoneyAmount: String? = null
    var payFee: String? = null
    var totalAmount: String? = null
    var postOfficeNumber: String? = null
    var sequenceNumber: String? = null
    var sendRemitteeAccountId: String? = null
    var subscriberName: String? = null
    var consumptionTaxRate: String? = null
    var collectionInteriorConsumptionTax: String? = null
    var commercialData1: String? = null
    var commercialData2: String? = null
    var feeExemptionAccountFlag: String? = null
    var consumptionTaxFlagPart: String? = null
    var paperlessFlag: String? = null
    while (reader.hasNext()) {
      // selectName consumes a key found in options and returns its index; an unmatched key is left
      // unread and -1 is returned.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails here at once, with an exception naming both the
          // Kotlin property and the JSON key; every branch follows this pattern except 15, 18 and
          // 19.
          bankProcessingDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bankProcessingDate", "bank_processing_date", reader)
        }
        1 -> {
          bankProcessingTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bankProcessingTime", "bank_processing_time", reader)
        }
        2 -> {
          bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "bankProcessingNumber", "bank_processing_number", reader)
        }
        3 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "channel", reader)
        }
        4 -> {
          trade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trade", "trade",
              reader)
        }
        5 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        6 -> {
          payeeAccountIdBranch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "payeeAccountIdBranch", "payee_account_id_branch", reader)
        }
        7 -> {
          payeeNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payeeNumber",
              "payee_number", reader)
        }
        8 -> {
          payeeSecondCd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "payeeSecondCd", "payee_second_cd", reader)
        }
        9 -> {
          payMoneyAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "payMoneyAmount", "pay_money_amount", reader)
        }
        10 -> {
          payFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payFee",
              "pay_fee", reader)
        }
        11 -> {
          totalAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
              "total_amount", reader)
        }
        12 -> {
          postOfficeNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "postOfficeNumber", "post_office_number", reader)
        }
        13 -> {
          sequenceNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sequenceNumber", "sequence_number", reader)
        }
        14 -> {
          sendRemitteeAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "sendRemitteeAccountId", "send_remittee_account_id", reader)
        }
        15 -> {
          // No throw here: subscriber_name may be null or missing, and either way the property
          // ends up null.
          subscriberName = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          consumptionTaxRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "consumptionTaxRate", "consumption_tax_rate", reader)
        }
        17 -> {
          collectionInteriorConsumptionTax = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("collectionInteriorConsumptionTax",
              "collection_interior_consumption_tax", reader)
        }
        18 -> {
          // commercial_data_1 and commercial_data_2 are read the same way as subscriber_name and
          // keep a null value.
          commercialData1 = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          commercialData2 = nullableStringAdapter.fromJson(reader)
        }
        20 -> {
          feeExemptionAccountFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "feeExemptionAccountFlag", "fee_exemption_account_flag", reader)
        }
        21 -> {
          consumptionTaxFlagPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "consumptionTaxFlagPart", "consumption_tax_flag_part", reader)
        }
        22 -> {
          paperlessFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paperlessFlag",
              "paperless_flag", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has just consumed the unmatched key; skipValue then discards its whole value,
          // including nested arrays or objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // A required key can only be called missing once the whole object has been read, so the
    // closing brace is consumed first and the checks run afterwards.
    reader.endObject()
    // Required fields are checked in argument order, so when several are absent the error names
    // the first of them here; for example, missing both trade and status reports trade.
    return GetOrdinaryInPaymentHistoryResponseDetail(
        bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate",
            "bank_processing_date", reader),
        bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime",
            "bank_processing_time", reader),
        bankProcessingNumber = bankProcessingNumber ?: throw
            Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        trade = trade ?: throw Util.missingProperty("trade", "trade", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        payeeAccountIdBranch = payeeAccountIdBranch ?: throw
            Util.missingProperty("payeeAccountIdBranch", "payee_account_id_branch", reader),
        payeeNumber = payeeNumber ?: throw Util.missingProperty("payeeNumber", "payee_number",
            reader),
        payeeSecondCd = payeeSecondCd ?: throw Util.missingProperty("payeeSecondCd",
            "payee_second_cd", reader),
        payMoneyAmount = payMoneyAmount ?: throw Util.missingProperty("payMoneyAmount",
            "pay_money_amount", reader),
        payFee = payFee ?: throw Util.missingProperty("payFee", "pay_fee", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount",
            reader),
        postOfficeNumber = postOfficeNumber ?: throw Util.missingProperty("postOfficeNumber",
            "post_office_number", reader),
        sequenceNumber = sequenceNumber ?: throw Util.missingProperty("sequenceNumber",
            "sequence_number", reader),
        sendRemitteeAccountId = sendRemitteeAccountId ?: throw
            Util.missingProperty("sendRemitteeAccountId", "send_remittee_account_id", reader),
        subscriberName = subscriberName,
        consumptionTaxRate = consumptionTaxRate ?: throw Util.missingProperty("consumptionTaxRate",
            "consumption_tax_rate", reader),
        collectionInteriorConsumptionTax = collectionInteriorConsumptionTax ?:
            throw Util.missingProperty("collectionInteriorConsumptionTax",
            "collection_interior_consumption_tax", reader),
        commercialData1 = commercialData1,
        commercialData2 = commercialData2,
        feeExemptionAccountFlag = feeExemptionAccountFlag ?: throw
            Util.missingProperty("feeExemptionAccountFlag", "fee_exemption_account_flag", reader),
        consumptionTaxFlagPart = consumptionTaxFlagPart ?: throw
            Util.missingProperty("consumptionTaxFlagPart", "consumption_tax_flag_part", reader),
        paperlessFlag = paperlessFlag ?: throw Util.missingProperty("paperlessFlag",
            "paperless_flag", reader))
  }

  /**
   * A null value is refused instead of being written; wrapping this adapter with nullSafe() lets a
   * null detail be written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetOrdinaryInPaymentHistoryResponseDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 23 keys are written in table order, whatever order they were read in.
    writer.beginObject()
    writer.name("bank_processing_date")
    stringAdapter.toJson(writer, value_.bankProcessingDate)
    writer.name("bank_processing_time")
    stringAdapter.toJson(writer, value_.bankProcessingTime)
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value_.bankProcessingNumber)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("trade")
    stringAdapter.toJson(writer, value_.trade)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("payee_account_id_branch")
    stringAdapter.toJson(writer, value_.payeeAccountIdBranch)
    writer.name("payee_number")
    stringAdapter.toJson(writer, value_.payeeNumber)
    writer.name("payee_second_cd")
    stringAdapter.toJson(writer, value_.payeeSecondCd)
    writer.name("pay_money_amount")
    stringAdapter.toJson(writer, value_.payMoneyAmount)
    writer.name("pay_fee")
    stringAdapter.toJson(writer, value_.payFee)
    writer.name("total_amount")
    stringAdapter.toJson(writer, value_.totalAmount)
    writer.name("post_office_number")
    stringAdapter.toJson(writer, value_.postOfficeNumber)
    writer.name("sequence_number")
    stringAdapter.toJson(writer, value_.sequenceNumber)
    writer.name("send_remittee_account_id")
    stringAdapter.toJson(writer, value_.sendRemitteeAccountId)
    writer.name("subscriber_name")
    // A null subscriberName goes through the nullable adapter as JSON null; whether the key then
    // appears in the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.subscriberName)
    writer.name("consumption_tax_rate")
    stringAdapter.toJson(writer, value_.consumptionTaxRate)
    writer.name("collection_interior_consumption_tax")
    stringAdapter.toJson(writer, value_.collectionInteriorConsumptionTax)
    writer.name("commercial_data_1")
    nullableStringAdapter.toJson(writer, value_.commercialData1)
    writer.name("commercial_data_2")
    nullableStringAdapter.toJson(writer, value_.commercialData2)
    writer.name("fee_exemption_account_flag")
    stringAdapter.toJson(writer, value_.feeExemptionAccountFlag)
    writer.name("consumption_tax_flag_part")
    stringAdapter.toJson(writer, value_.consumptionTaxFlagPart)
    writer.name("paperless_flag")
    stringAdapter.toJson(writer, value_.paperlessFlag)
    writer.endObject()
  }

  /**
   * 63 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 41 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("GetOrdinaryInPaymentHistoryResponseDetail")
      append(')')
  }
}
