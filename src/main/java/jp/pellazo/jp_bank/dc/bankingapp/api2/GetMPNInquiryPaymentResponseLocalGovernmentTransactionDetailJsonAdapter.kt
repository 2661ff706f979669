/*
 * Converts between a nine-key JSON object and
 * GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail with Moshi. fromJson accepts keys
 * in any order, matches each one by its index in the options table, and keeps the value in a local
 * variable. The instance is built only after the object is closed, so a missing required key is
 * reported once reading is done. Seven keys must carry non-null strings; the two supply_content
 * fields may be null or absent. toJson writes all nine keys back in table order, reusing the
 * options table and the two adapters built in the constructor.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail>() {
  /**
   * The when branches in fromJson match on positions in this list, so inserting or reordering a
   * key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receipt_clearing_id",
      "payment_slip_part", "supply_total_amount", "supply_amount",
      "overdue_amount_flag_existence", "overdue_amount", "fee_contribution_existence",
      "supply_content_canat", "supply_content_kanji")

  /**
   * Reads the seven required fields; a JSON null comes back as null, and the elvis checks in
   * fromJson turn that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "receiptClearingId")

  /**
   * This is the same String adapter, but its results are stored without a null check, so null
   * reaches the two content fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "supplyContentCanat")

  override fun fromJson(reader: JsonReader): GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail {
    // A null local means the key has not been seen yet; if a key appears twice, the later value
    // wins.
    var receiptClearingId: String? = null
    var paymentSlipPart: String? = null
    var supplyTotalAmount: String? = null
    var supplyAmount: String? = null
    var overdueAmountFlagExistence: String? = null
    var overdueAmount: String? = null
    var feeContributionExistence: String? = null
    var supplyContentCanat: String? = null
    var supplyContentKanji: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here at once, and the exception names
        // the property, the key and the reader path.
        0 -> receiptClearingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "receiptClearingId", "receipt_clearing_id", reader)
        1 -> paymentSlipPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "paymentSlipPart", "payment_slip_part", reader)
        2 -> supplyTotalAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "supplyTotalAmount", "supply_total_amount", reader)
        3 -> supplyAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "supplyAmount", "supply_amount", reader)
        4 -> overdueAmountFlagExistence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "overdueAmountFlagExistence", "overdue_amount_flag_existence", reader)
        5 -> overdueAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "overdueAmount", "overdue_amount", reader)
        6 -> feeContributionExistence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "feeContributionExistence", "fee_contribution_existence", reader)
        7 -> supplyContentCanat = nullableStringAdapter.fromJson(reader)
        8 -> supplyContentKanji = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys never stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null means its key never appeared; the first such argument
    // throws, so an object missing both supply_amount and overdue_amount reports supply_amount.
    return GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail(
        receiptClearingId = receiptClearingId ?: throw Util.missingProperty("receiptClearingId", "receipt_clearing_id", reader),
        paymentSlipPart = paymentSlipPart ?: throw Util.missingProperty("paymentSlipPart", "payment_slip_part", reader),
        supplyTotalAmount = supplyTotalAmount ?: throw Util.missingProperty("supplyTotalAmount", "supply_total_amount", reader),
        supplyAmount = supplyAmount ?: throw Util.missingProperty("supplyAmount", "supply_amount", reader),
        overdueAmountFlagExistence = overdueAmountFlagExistence ?: throw Util.missingProperty("overdueAmountFlagExistence", "overdue_amount_flag_existence", reader),
        overdueAmount = overdueAmount ?: throw Util.missingProperty("overdueAmount", "overdue_amount", reader),
        feeContributionExistence = feeContributionExistence ?: throw Util.missingProperty("feeContributionExistence", "fee_contribution_existence", reader),
        supplyContentCanat = supplyContentCanat,
        supplyContentKanji = supplyContentKanji
    )
  }

  override fun toJson(writer: JsonWriter, value: GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receipt_clearing_id")
    stringAdapter.toJson(writer, value.receiptClearingId)
    writer.name("payment_slip_part")
    stringAdapter.toJson(writer, value.paymentSlipPart)
    writer.name("supply_total_amount")
    stringAdapter.toJson(writer, value.supplyTotalAmount)
    writer.name("supply_amount")
    stringAdapter.toJson(writer, value.supplyAmount)
    writer.name("overdue_amount_flag_existence")
    stringAdapter.toJson(writer, value.overdueAmountFlagExistence)
    writer.name("overdue_amount")
    stringAdapter.toJson(writer, value.overdueAmount)
    writer.name("fee_contribution_existence")
    stringAdapter.toJson(writer, value.feeContributionExistence)
    writer.name("supply_content_canat")
    nullableStringAdapter.toJson(writer, value.supplyContentCanat)
    writer.name("supply_content_kanji")
    nullableStringAdapter.toJson(writer, value.supplyContentKanji)
    writer.endObject()
  }

  /**
   * The capacity 82 is the exact length: a 21-character prefix, a 60-character class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("GetMPNInquiryPaymentResponseLocalGovernmentTransactionDetail")
      append(')')
    }
}
