/*
 * Reads and writes PostMPNSubmitPaymentResponse as a JSON object through Moshi's streaming API.
 * fromJson scans the keys once, matching each by index against a fixed option list and storing
 * values in nullable locals. After endObject it builds the instance, throwing for any of the six
 * required fields that never appeared. Required fields go through stringAdapter with an explicit
 * null check, and optional ones go through nullableStringAdapter with none. toJson emits all
 * nineteen keys in the option order, so unknown input keys do not survive a round trip.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostMPNSubmitPaymentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostMPNSubmitPaymentResponse>() {
  /**
   * Indices 0 to 18 follow this key order and must match both the when branches and the
   * constructor mapping; for example "pay_has_propriety" is 11 and "state_infomation" is 12, and
   * matching uses the exact spelling listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number",
      "output_ad_date", "output_time", "pay_amount", "fee_amount", "pay_unpaid_1", "pay_unpaid_2",
      "pay_unpaid_3", "select_propriety_1", "select_propriety_2", "select_propriety_3",
      "pay_has_propriety", "state_infomation", "auto_financing_occurrence_existence",
      "auto_financing_amount", "error_code_codef", "pay_capable_amount", "total_amount",
      "conditional_normal_code")

  /**
   * Used only for the six required fields; each read is followed by a null check, so an explicit
   * JSON null fails immediately.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "bankProcessingNumber")

  /**
   * Same String type but declared nullable: values read through it are stored as they are, so a
   * JSON null and an absent key both leave the field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "feeAmount")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PostMPNSubmitPaymentResponse").append(')') }

  override fun fromJson(reader: JsonReader): PostMPNSubmitPaymentResponse {
    // Every local starts null. For an optional field that null is the final value when the key is
    // missing, while for a required one it triggers missingProperty after the loop. A duplicated
    // key keeps its last value, even a later null for an optional field.
    var bankProcessingNumber: String? = null
    var outputAdDate: String? = null
    var outputTime: String? = null
    var payAmount: String? = null
    var feeAmount: String? = null
    var payUnpaid1: String? = null
    var payUnpaid2: String? = null
    var payUnpaid3: String? = null
    var selectPropriety1: String? = null
    var selectPropriety2: String? = null
    var selectPropriety3: String? = null
    var payHasPropriety: String? = null
    var stateInfomation: String? = null
    var autoFinancingOccurrenceExistence: String? = null
    var autoFinancingAmount: String? = null
    var errorCodeCodef: String? = null
    var payCapableAmount: String? = null
    var totalAmount: String? = null
    var conditionalNormalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit null for a required key throws unexpectedNull with the reader's path,
            // which differs from the missingProperty error raised for an absent key.
            bankProcessingNumber = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("bankProcessingNumber",
                    "bank_processing_number", reader)
        }
        1 -> {
            outputAdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outputAdDate",
                "output_ad_date", reader)
        }
        2 -> {
            outputTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outputTime",
                "output_time", reader)
        }
        3 -> {
            payAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payAmount",
                "pay_amount", reader)
        }
        // Optional from here through index 10, with no null check, so {"fee_amount": null} yields
        // feeAmount == null without error.
        4 -> {
            feeAmount = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
            payUnpaid1 = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            payUnpaid2 = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            payUnpaid3 = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
            selectPropriety1 = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
            selectPropriety2 = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
            selectPropriety3 = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
            // Index 11 switches back to a required field amid optional ones, so it uses
            // stringAdapter and the null check.
            payHasPropriety = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payHasPropriety",
                "pay_has_propriety", reader)
        }
        12 -> {
            stateInfomation = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
            // Also required, even though its neighbours at indices 12 and 14 are optional.
            autoFinancingOccurrenceExistence = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("autoFinancingOccurrenceExistence",
                "auto_financing_occurrence_existence", reader)
        }
        14 -> {
            autoFinancingAmount = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
            errorCodeCodef = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
            payCapableAmount = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
            totalAmount = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
            conditionalNormalCode = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so skipName must run first; skipValue
          // then discards the value however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    // Construction happens only after the closing brace is consumed, so the missing-field checks
    // see every key the object held.
    reader.endObject()
    // Required fields are checked in argument order, so if both output_ad_date and pay_amount are
    // absent the error names outputAdDate; optional locals pass through unchanged.
    return PostMPNSubmitPaymentResponse(
        bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
            "bank_processing_number", reader),
        outputAdDate = outputAdDate ?: throw Util.missingProperty("outputAdDate", "output_ad_date",
            reader),
        outputTime = outputTime ?: throw Util.missingProperty("outputTime", "output_time", reader),
        payAmount = payAmount ?: throw Util.missingProperty("payAmount", "pay_amount", reader),
        feeAmount = feeAmount,
        payUnpaid1 = payUnpaid1,
        payUnpaid2 = payUnpaid2,
        payUnpaid3 = payUnpaid3,
        selectPropriety1 = selectPropriety1,
        selectPropriety2 = selectPropriety2,
        selectPropriety3 = selectPropriety3,
        payHasPropriety = payHasPropriety ?: throw Util.missingProperty("payHasPropriety",
            "pay_has_propriety", reader),
        stateInfomation = stateInfomation,
        autoFinancingOccurrenceExistence = autoFinancingOccurrenceExistence ?:
            throw Util.missingProperty("autoFinancingOccurrenceExistence",
            "auto_financing_occurrence_existence", reader),
        autoFinancingAmount = autoFinancingAmount,
        errorCodeCodef = errorCodeCodef,
        payCapableAmount = payCapableAmount,
        totalAmount = totalAmount,
        conditionalNormalCode = conditionalNormalCode
    )
  }

  override fun toJson(writer: JsonWriter, value: PostMPNSubmitPaymentResponse?) {
    // Null is rejected rather than written; wrapping this adapter with nullSafe() writes a JSON
    // null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, one name followed by its value.
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value.bankProcessingNumber)
    writer.name("output_ad_date")
    stringAdapter.toJson(writer, value.outputAdDate)
    writer.name("output_time")
    stringAdapter.toJson(writer, value.outputTime)
    writer.name("pay_amount")
    stringAdapter.toJson(writer, value.payAmount)
    writer.name("fee_amount")
    // Optional values go through the nullable adapter; a null here is written as a null value, and
    // whether the key is kept then depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.feeAmount)
    writer.name("pay_unpaid_1")
    nullableStringAdapter.toJson(writer, value.payUnpaid1)
    writer.name("pay_unpaid_2")
    nullableStringAdapter.toJson(writer, value.payUnpaid2)
    writer.name("pay_unpaid_3")
    nullableStringAdapter.toJson(writer, value.payUnpaid3)
    writer.name("select_propriety_1")
    nullableStringAdapter.toJson(writer, value.selectPropriety1)
    writer.name("select_propriety_2")
    nullableStringAdapter.toJson(writer, value.selectPropriety2)
    writer.name("select_propriety_3")
    nullableStringAdapter.toJson(writer, value.selectPropriety3)
    writer.name("pay_has_propriety")
    stringAdapter.toJson(writer, value.payHasPropriety)
    writer.name("state_infomation")
    nullableStringAdapter.toJson(writer, value.stateInfomation)
    writer.name("auto_financing_occurrence_existence")
    stringAdapter.toJson(writer, value.autoFinancingOccurrenceExistence)
    writer.name("auto_financing_amount")
    nullableStringAdapter.toJson(writer, value.autoFinancingAmount)
    writer.name("error_code_codef")
    nullableStringAdapter.toJson(writer, value.errorCodeCodef)
    writer.name("pay_capable_amount")
    nullableStringAdapter.toJson(writer, value.payCapableAmount)
    writer.name("total_amount")
    nullableStringAdapter.toJson(writer, value.totalAmount)
    writer.name("conditional_normal_code")
    nullableStringAdapter.toJson(writer, value.conditionalNormalCode)
    writer.endObject()
  }
}
