/*
 * Converts between GetMPNInquiryPaymentResponseTreasuryTransactionDetail values and JSON objects
 * holding nine snake_case string fields, using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and reads its value with one of two String
 * adapters. It builds the object only after the whole JSON object has been read, so the check for
 * missing required keys runs at the end. pay_content_canat and pay_content_kanji may be null or
 * absent, while the other seven keys must be present and non-null. toJson writes all nine keys
 * back in table order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSONアダプタークラス（GetMPNInquiryPaymentResponseTreasuryTransactionDetail）。
 */
class GetMPNInquiryPaymentResponseTreasuryTransactionDetailJsonAdapter(moshi: Moshi) : JsonAdapter<GetMPNInquiryPaymentResponseTreasuryTransactionDetail>() {

  /**
   * Each name's position is the index selectName returns, so the when branches 0 to 8 depend on
   * this order. Inserting or reordering a name shifts every later branch.
   */
  private val options = JsonReader.Options.of(
    "pay_content_canat",
    "pay_content_kanji",
    "treasury_screen_flag_part",
    "pay_amount",
    "interior_principal",
    "interior_overdue_amount_flag_existence",
    "interior_overdue_amount",
    "interior_fee_flag_existence",
    "interior_fee"
  )

  /**
   * Reads the two pay content fields, whose results are stored as read, null included, with no
   * check.
   */
  private val payContentCanatAdapter = moshi.adapter<String>(String::class.java, emptySet(), "payContentCanat")
  /**
   * Does the same String lookup as the adapter above. Its results feed the seven fields whose null
   * values fromJson turns into unexpectedNull errors.
   */
  private val stringNotNullAdapter = moshi.adapter<String>(String::class.java, emptySet(), "treasuryScreenFlagPart")

  /**
   * Consumes exactly one JSON object from the reader and returns a fully built value or throws. It
   * never returns null.
   */
  override fun fromJson(reader: JsonReader): GetMPNInquiryPaymentResponseTreasuryTransactionDetail? {
    // Every local starts as null, so after the loop null means the key never appeared; for the two
    // pay content fields it can also mean the key held an explicit null. A repeated key overwrites
    // the earlier value.
    var payContentCanat: String? = null
    var payContentKanji: String? = null
    var treasuryScreenFlagPart: String? = null
    var payAmount: String? = null
    var interiorPrincipal: String? = null
    var interiorOverdueAmountFlagExistence: String? = null
    var interiorOverdueAmount: String? = null
    var interiorFeeFlagExistence: String? = null
    var interiorFee: String? = null

    // beginObject fails unless the next token opens a JSON object, so an array or bare string is
    // rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payContentCanat = payContentCanatAdapter.fromJson(reader)
        1 -> payContentKanji = payContentCanatAdapter.fromJson(reader)
        // An explicit JSON null for a required field throws here, at the offending key, instead of
        // waiting for the missing-property check after the loop.
        2 -> treasuryScreenFlagPart = stringNotNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("treasuryScreenFlagPart", "treasury_screen_flag_part", reader)
        3 -> payAmount = stringNotNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payAmount", "pay_amount", reader)
        4 -> interiorPrincipal = stringNotNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interiorPrincipal", "interior_principal", reader)
        5 -> interiorOverdueAmountFlagExistence = stringNotNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interiorOverdueAmountFlagExistence", "interior_overdue_amount_flag_existence", reader)
        6 -> interiorOverdueAmount = stringNotNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interiorOverdueAmount", "interior_overdue_amount", reader)
        7 -> interiorFeeFlagExistence = stringNotNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interiorFeeFlagExistence", "interior_fee_flag_existence", reader)
        8 -> interiorFee = stringNotNullAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interiorFee", "interior_fee", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's value, including any nested object or array, so
          // the next selectName starts at a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader positioned after this object for a
    // caller reading an enclosing structure.
    reader.endObject()

    // Arguments are checked left to right, so when several keys are absent the error names the
    // first one in this list. For example, {"pay_amount":"1000"} passes the loop but fails on
    // treasuryScreenFlagPart.
    return GetMPNInquiryPaymentResponseTreasuryTransactionDetail(
        payContentCanat,
        payContentKanji,
        treasuryScreenFlagPart ?: throw Util.missingProperty("treasuryScreenFlagPart", "treasury_screen_flag_part", reader),
        payAmount ?: throw Util.missingProperty("payAmount", "pay_amount", reader),
        interiorPrincipal ?: throw Util.missingProperty("interiorPrincipal", "interior_principal", reader),
        interiorOverdueAmountFlagExistence ?: throw Util.missingProperty("interiorOverdueAmountFlagExistence", "interior_overdue_amount_flag_existence", reader),
        interiorOverdueAmount ?: throw Util.missingProperty("interiorOverdueAmount", "interior_overdue_amount", reader),
        interiorFeeFlagExistence ?: throw Util.missingProperty("interiorFeeFlagExistence", "interior_fee_flag_existence", reader),
        interiorFee ?: throw Util.missingProperty("interiorFee", "interior_fee", reader)
    )
  }

  /**
   * A null value is rejected rather than written; as the message says, callers that need JSON null
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetMPNInquiryPaymentResponseTreasuryTransactionDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys go out in the fixed order below, whatever order they were read in. The two pay content
    // values are passed to the String adapter even when null.
    writer.name("pay_content_canat")
    payContentCanatAdapter.toJson(writer, value_.payContentCanat)
    writer.name("pay_content_kanji")
    payContentCanatAdapter.toJson(writer, value_.payContentKanji)
    writer.name("treasury_screen_flag_part")
    stringNotNullAdapter.toJson(writer, value_.treasuryScreenFlagPart)
    writer.name("pay_amount")
    stringNotNullAdapter.toJson(writer, value_.payAmount)
    writer.name("interior_principal")
    stringNotNullAdapter.toJson(writer, value_.interiorPrincipal)
    writer.name("interior_overdue_amount_flag_existence")
    stringNotNullAdapter.toJson(writer, value_.interiorOverdueAmountFlagExistence)
    writer.name("interior_overdue_amount")
    stringNotNullAdapter.toJson(writer, value_.interiorOverdueAmount)
    writer.name("interior_fee_flag_existence")
    stringNotNullAdapter.toJson(writer, value_.interiorFeeFlagExistence)
    writer.name("interior_fee")
    stringNotNullAdapter.toJson(writer, value_.interiorFee)
    writer.endObject()
  }

  override fun toString(): String {
    // 75 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 53 for the
    // class name and 1 for the closing parenthesis.
    return StringBuilder(75).apply {
      append("GeneratedJsonAdapter(").append("GetMPNInquiryPaymentResponseTreasuryTransactionDetail").append(')')
    }.toString()
  }
}
