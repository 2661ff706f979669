/*
 * Moshi adapter for GetMPNInquiryPaymentResponsePrivateTransactionDetail that turns an eleven-key
 * JSON object into that class and back. fromJson collects values into local variables while
 * looping over the object, skips unrecognised keys, and builds the instance only after endObject.
 * Nine fields must be present and non-null; request_content_canat and request_content_kanji may be
 * null or missing. toJson emits every key in the same order as the options table.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMPNInquiryPaymentResponsePrivateTransactionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<GetMPNInquiryPaymentResponsePrivateTransactionDetail>() {
  /**
   * Branch numbers 0 to 10 in fromJson are positions in this list, so any insertion or reordering
   * must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request_number",
      "payment_slip_part", "request_amount", "request_amount_capital",
      "overdue_amount_flag_existence", "overdue_amount", "consumption_tax_flag_existence",
      "consumption_tax", "fee_contribution_existence", "request_content_canat",
      "request_content_kanji")

  /**
   * Serves all nine required fields; null results are rejected by the caller, not by this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "requestNumber")

  /**
   * This String adapter's output is assigned directly, so JSON null becomes a null content field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "requestContentCanat")

  override fun fromJson(reader: JsonReader): GetMPNInquiryPaymentResponsePrivateTransactionDetail {
    var requestNumber: String? = null
    var paymentSlipPart: String? = null
    var requestAmount: String? = null
    var requestAmountCapital: String? = null
    var overdueAmountFlagExistence: String? = null
    var overdueAmount: String? = null
    var consumptionTaxFlagExistence: String? = null
    var consumptionTax: String? = null
    var feeContributionExistence: String? = null
    var requestContentCanat: String? = null
    var requestContentKanji: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index, or -1 without consuming the name, which is why the
      // -1 branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        // With a duplicate key, the last occurrence overwrites the earlier value; an explicit null
        // throws even if a valid value came before it.
        0 -> requestNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "requestNumber", "request_number", reader)
        1 -> paymentSlipPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentSlipPart", "payment_slip_part", reader)
        2 -> requestAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "requestAmount", "request_amount", reader)
        3 -> requestAmountCapital = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "requestAmountCapital", "request_amount_capital", reader)
        4 -> overdueAmountFlagExistence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "overdueAmountFlagExistence", "overdue_amount_flag_existence", reader)
        5 -> overdueAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "overdueAmount", "overdue_amount", reader)
        6 -> consumptionTaxFlagExistence = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumptionTaxFlagExistence", "consumption_tax_flag_existence", reader)
        7 -> consumptionTax = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("consumptionTax", "consumption_tax", reader)
        8 -> feeContributionExistence = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("feeContributionExistence", "fee_contribution_existence", reader)
        // An explicit null or an absent key both leave this field null, so the two cases cannot be
        // told apart afterwards.
        9 -> requestContentCanat = nullableStringAdapter.fromJson(reader)
        10 -> requestContentKanji = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Nested objects or arrays under an unknown key are skipped whole.
          reader.skipValue()
        }
      }
    }
    // Closing the object here means the missing-key errors below carry the path of the finished
    // object.
    reader.endObject()
    // Arguments are checked in order, so if request_number and consumption_tax are both absent,
    // only request_number is reported.
    return GetMPNInquiryPaymentResponsePrivateTransactionDetail(
        requestNumber = requestNumber ?: throw Util.missingProperty("requestNumber",
            "request_number", reader),
        paymentSlipPart = paymentSlipPart ?: throw Util.missingProperty("paymentSlipPart",
            "payment_slip_part", reader),
        requestAmount = requestAmount ?: throw Util.missingProperty("requestAmount",
            "request_amount", reader),
        requestAmountCapital = requestAmountCapital ?: throw Util.missingProperty("requestAmountCapital", "request_amount_capital", reader),
        overdueAmountFlagExistence = overdueAmountFlagExistence ?: throw Util.missingProperty("overdueAmountFlagExistence", "overdue_amount_flag_existence", reader),
        overdueAmount = overdueAmount ?: throw Util.missingProperty("overdueAmount",
            "overdue_amount", reader),
        consumptionTaxFlagExistence = consumptionTaxFlagExistence ?:
            throw Util.missingProperty("consumptionTaxFlagExistence", "consumption_tax_flag_existence", reader),
        consumptionTax = consumptionTax ?: throw Util.missingProperty("consumptionTax",
            "consumption_tax", reader),
        feeContributionExistence = feeContributionExistence ?: throw Util.missingProperty("feeContributionExistence", "fee_contribution_existence", reader),
        requestContentCanat = requestContentCanat,
        requestContentKanji = requestContentKanji
    )
  }

  override fun toJson(writer: JsonWriter, value: GetMPNInquiryPaymentResponsePrivateTransactionDetail?) {
    // A null instance is rejected instead of written as JSON null; the message points to nullSafe
    // for callers that need nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they arrived in when read.
    writer.beginObject()
    writer.name("request_number")
    stringAdapter.toJson(writer, value.requestNumber)
    writer.name("payment_slip_part")
    stringAdapter.toJson(writer, value.paymentSlipPart)
    writer.name("request_amount")
    stringAdapter.toJson(writer, value.requestAmount)
    writer.name("request_amount_capital")
    stringAdapter.toJson(writer, value.requestAmountCapital)
    writer.name("overdue_amount_flag_existence")
    stringAdapter.toJson(writer, value.overdueAmountFlagExistence)
    writer.name("overdue_amount")
    stringAdapter.toJson(writer, value.overdueAmount)
    writer.name("consumption_tax_flag_existence")
    stringAdapter.toJson(writer, value.consumptionTaxFlagExistence)
    writer.name("consumption_tax")
    stringAdapter.toJson(writer, value.consumptionTax)
    writer.name("fee_contribution_existence")
    stringAdapter.toJson(writer, value.feeContributionExistence)
    writer.name("request_content_canat")
    // A null content value is handed to the writer as JSON null.
    nullableStringAdapter.toJson(writer, value.requestContentCanat)
    writer.name("request_content_kanji")
    nullableStringAdapter.toJson(writer, value.requestContentKanji)
    writer.endObject()
  }

  /**
   * The buffer size 74 equals a 21-character prefix, the 52-character class name and a closing
   * parenthesis.
   */
  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("GetMPNInquiryPaymentResponsePrivateTransactionDetail")
      append(')')
    }
}
