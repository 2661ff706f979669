/*
 * Converts between a GetOrdinaryInPaymentHistoryResponse and a JSON object holding a processing
 * number and three transaction lists. Each list goes through a List adapter obtained from Moshi at
 * construction, which handles every element with the adapter Moshi supplies for the element type.
 * fromJson accepts the four required keys in any order and builds the object after the closing
 * brace, while toJson writes them back in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetOrdinaryInPaymentHistoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOrdinaryInPaymentHistoryResponse>() {
  /**
   * Positions 0 to 3 are the when branches in fromJson; any other key yields -1 and is skipped
   * along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number",
      "ordinarypay_transaction", "mpn_transaction", "publicmoney_qr_pay_transaction_list")

  private val bankProcessingNumberAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

  /**
   * Types.newParameterizedType carries the element type of List at runtime, which a plain Class
   * object cannot express because of erasure.
   */
  private val ordinarypayTransactionsAdapter:
      JsonAdapter<List<GetOrdinaryInPaymentHistoryResponseDetail>> =
      moshi.adapter<List<GetOrdinaryInPaymentHistoryResponseDetail>>(Types.newParameterizedType(List::class.java,
      GetOrdinaryInPaymentHistoryResponseDetail::class.java), emptySet(), "ordinarypayTransactions")

  private val mpnTransactionsAdapter:
      JsonAdapter<List<GetOrdinaryInPaymentHistoryResponseMpnDetail>> =
      moshi.adapter<List<GetOrdinaryInPaymentHistoryResponseMpnDetail>>(Types.newParameterizedType(List::class.java,
      GetOrdinaryInPaymentHistoryResponseMpnDetail::class.java), emptySet(), "mpnTransactionOrdinaryIn")

  private val qrTransactionsAdapter:
      JsonAdapter<List<GetOrdinaryInPaymentHistoryResponseQRDetail>> =
      moshi.adapter<List<GetOrdinaryInPaymentHistoryResponseQRDetail>>(Types.newParameterizedType(List::class.java,
      GetOrdinaryInPaymentHistoryResponseQRDetail::class.java), emptySet(), "publicMoneyQRPayTransactions")

  override fun fromJson(reader: JsonReader): GetOrdinaryInPaymentHistoryResponse {
    reader.beginObject()
    var bankProcessingNumber: String? = null
    var ordinarypayTransactions: List<GetOrdinaryInPaymentHistoryResponseDetail>? = null
    var mpnTransactions: List<GetOrdinaryInPaymentHistoryResponseMpnDetail>? = null
    var publicMoneyQrPayTransactions: List<GetOrdinaryInPaymentHistoryResponseQRDetail>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bankProcessingNumber = bankProcessingNumberAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
        // An empty array is accepted and gives an empty list; only a JSON null throws here, while
        // a key that is absent fails later, when the result is built.
        1 -> ordinarypayTransactions = ordinarypayTransactionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ordinarypayTransactions", "ordinarypay_transaction", reader)
        // Errors name the property mpnTransactionOrdinaryIn, matching the constructor argument
        // rather than this local.
        2 -> mpnTransactions = mpnTransactionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mpnTransactionOrdinaryIn", "mpn_transaction", reader)
        3 -> publicMoneyQrPayTransactions = qrTransactionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("publicMoneyQRPayTransactions",
            "publicmoney_qr_pay_transaction_list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so if ordinarypay_transaction and mpn_transaction are both
    // absent, the error names ordinarypayTransactions.
    return GetOrdinaryInPaymentHistoryResponse(bankProcessingNumber = bankProcessingNumber ?:
        throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
        ordinarypayTransactions = ordinarypayTransactions ?: throw
            Util.missingProperty("ordinarypayTransactions", "ordinarypay_transaction", reader),
        mpnTransactionOrdinaryIn = mpnTransactions ?: throw
            Util.missingProperty("mpnTransactionOrdinaryIn", "mpn_transaction", reader),
        publicMoneyQRPayTransactions = publicMoneyQrPayTransactions ?: throw
            Util.missingProperty("publicMoneyQRPayTransactions",
            "publicmoney_qr_pay_transaction_list", reader))
  }

  /**
   * A null value is refused rather than written; nullSafe() is needed to write a null response.
   */
  override fun toJson(writer: JsonWriter, value_: GetOrdinaryInPaymentHistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bank_processing_number")
    bankProcessingNumberAdapter.toJson(writer, value_.bankProcessingNumber)
    writer.name("ordinarypay_transaction")
    ordinarypayTransactionsAdapter.toJson(writer, value_.ordinarypayTransactions)
    writer.name("mpn_transaction")
    mpnTransactionsAdapter.toJson(writer, value_.mpnTransactionOrdinaryIn)
    writer.name("publicmoney_qr_pay_transaction_list")
    qrTransactionsAdapter.toJson(writer, value_.publicMoneyQRPayTransactions)
    writer.endObject()
  }

  /**
   * 57 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 35 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("GetOrdinaryInPaymentHistoryResponse")
      append(')')
  }
}
