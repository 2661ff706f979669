/*
 * Maps GetAtmTransactionUpperAmountResponse to and from a JSON object with three string keys.
 * fromJson stores each value in a local variable and builds the response only after endObject, so
 * every key must be present and non-null. toJson writes the keys back in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GetAtmTransactionUpperAmountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAtmTransactionUpperAmountResponse>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0, 1 and 2 must follow
   * this order. Any key not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("application_atm_withdrawal_limit_amount",
      "application_atm_withdrawal_accumulation_amount", "account_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "applicationAtmWithdrawalLimitAmount")

  override fun fromJson(reader: JsonReader): GetAtmTransactionUpperAmountResponse {
    // Stays null until its key is read, so a null value after the loop means the key was absent.
    var applicationAtmWithdrawalLimitAmount: String? = null
    var applicationAtmWithdrawalAccumulationAmount: String? = null
    var accountId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once through unexpectedNull. If the key repeats, the later value
          // replaces the earlier one.
          applicationAtmWithdrawalLimitAmount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("applicationAtmWithdrawalLimitAmount",
              "application_atm_withdrawal_limit_amount", reader)
        }
        1 -> {
          applicationAtmWithdrawalAccumulationAmount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("applicationAtmWithdrawalAccumulationAmount",
              "application_atm_withdrawal_accumulation_amount", reader)
        }
        2 -> {
          accountId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accountId", "account_id",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped. The name is skipped first, then its whole value, even when
          // that value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so if both amounts are absent the error names
    // application_atm_withdrawal_limit_amount.
    return GetAtmTransactionUpperAmountResponse(applicationAtmWithdrawalLimitAmount ?:
    throw missingProperty("applicationAtmWithdrawalLimitAmount", "application_atm_withdrawal_limit_amount", reader),
        applicationAtmWithdrawalAccumulationAmount ?: throw missingProperty("applicationAtmWithdrawalAccumulationAmount",
            "application_atm_withdrawal_accumulation_amount", reader), accountId ?:
        throw missingProperty("accountId", "account_id", reader))
  }

  override fun toJson(writer: JsonWriter, value_: GetAtmTransactionUpperAmountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("application_atm_withdrawal_limit_amount")
    stringAdapter.toJson(writer, value_.applicationAtmWithdrawalLimitAmount)
    writer.name("application_atm_withdrawal_accumulation_amount")
    stringAdapter.toJson(writer, value_.applicationAtmWithdrawalAccumulationAmount)
    writer.name("account_id")
    stringAdapter.toJson(writer, value_.accountId)
    writer.endObject()
  }

  /**
   * The capacity 58 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 36 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(")
    append("GetAtmTransactionUpperAmountResponse")
    append(')')
  }
}
