/*
 * Converts GetAccountsTermDepositsResponse to and from a JSON object with eight snake_case keys,
 * as a Moshi JsonAdapter. fromJson reads the keys in any order into nullable locals and throws on
 * a JSON null for any of them. After the object closes, it throws for any key that never appeared,
 * so each constructor argument is non-null. toJson writes all eight keys in a fixed order, and
 * unknown keys are skipped on read.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetAccountsTermDepositsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAccountsTermDepositsResponse>() {
  /**
   * selectName returns a position in this list, so its order must match the when branches in
   * fromJson, from account_id at 0 to transactions at 7; reordering only one side would file
   * values under the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_id",
      "bank_processing_number", "base_date", "base_time", "count", "currency_code", "has_next",
      "transactions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "accountId")

  /**
   * Built for the primitive long type, so count must be a whole JSON number within Long range; a
   * value such as 12.5 makes the read fail.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasNext")

  /**
   * The element type is spelled out with Types.newParameterizedType because List::class.java alone
   * would lose GetAccountsTermDepositsResponseDetail; each element is read by Moshi's adapter for
   * that class.
   */
  private val transactionsAdapter: JsonAdapter<List<GetAccountsTermDepositsResponseDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GetAccountsTermDepositsResponseDetail::class.java), emptySet(),
      "transactions")

  public override fun fromJson(reader: JsonReader): GetAccountsTermDepositsResponse {
    var accountId: String? = null
    var bankProcessingNumber: String? = null
    var baseDate: String? = null
    var baseTime: String? = null
    var count: Long? = null
    var currencyCode: String? = null
    var hasNext: Boolean? = null
    var transactions: List<GetAccountsTermDepositsResponseDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match the name is consumed and its index returned; a repeated key overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
            "account_id", reader)
        1 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
        2 -> baseDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseDate",
            "base_date", reader)
        3 -> baseTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseTime",
            "base_time", reader)
        4 -> count = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        5 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
            "currency_code", reader)
        6 -> hasNext = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasNext",
            "has_next", reader)
        7 -> transactions = transactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions",
            "transactions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName comes first because an unmatched name is left pending; skipValue then drops
          // the whole value, nested arrays or objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only known after endObject: a body without has_next reaches here with hasNext
    // still null and throws a missing-property error naming both hasNext and has_next.
    return GetAccountsTermDepositsResponse(
        accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
        bankProcessingNumber = bankProcessingNumber ?: throw
            Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
        baseDate = baseDate ?: throw Util.missingProperty("baseDate", "base_date", reader),
        baseTime = baseTime ?: throw Util.missingProperty("baseTime", "base_time", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
            "currency_code", reader),
        hasNext = hasNext ?: throw Util.missingProperty("hasNext", "has_next", reader),
        transactions = transactions ?: throw Util.missingProperty("transactions",
            "transactions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetAccountsTermDepositsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_id")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("bank_processing_number")
    stringAdapter.toJson(writer, value_.bankProcessingNumber)
    writer.name("base_date")
    stringAdapter.toJson(writer, value_.baseDate)
    writer.name("base_time")
    stringAdapter.toJson(writer, value_.baseTime)
    writer.name("count")
    longAdapter.toJson(writer, value_.count)
    writer.name("currency_code")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("has_next")
    booleanAdapter.toJson(writer, value_.hasNext)
    writer.name("transactions")
    transactionsAdapter.toJson(writer, value_.transactions)
    writer.endObject()
  }

  /**
   * 53 is the exact length: 21 for GeneratedJsonAdapter(, 31 for the type name, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetAccountsTermDepositsResponse").append(')') }
}
