/*
 * Reads and writes GetCTRReceiptHistoryResponse as a JSON object with the keys
 * bankProcessingNumber and transactions, and hands the list to Moshi's adapter for a List of
 * GetCTRReceiptHistoryResponseDetail. fromJson records in a bitmask whether bankProcessingNumber
 * appeared. If it did, it calls the ordinary constructor. Otherwise it looks up Kotlin's defaults
 * constructor by reflection once and caches it. transactions is required on both paths.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCTRReceiptHistoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCTRReceiptHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bankProcessingNumber",
      "transactions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "bankProcessingNumber")

  /**
   * Built from a parameterized List type, so each element goes through the detail type's own
   * adapter.
   */
  private val transactionsAdapter: JsonAdapter<List<GetCTRReceiptHistoryResponseDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetCTRReceiptHistoryResponseDetail::class.java), emptySet(), "transactions")

  /**
   * Holds the reflected constructor after the first lookup. Concurrent first calls may each look
   * it up, and the last write stores an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<GetCTRReceiptHistoryResponse>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetCTRReceiptHistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetCTRReceiptHistoryResponse {
    var bankProcessingNumber: String? = null
    var transactions: List<GetCTRReceiptHistoryResponseDetail>? = null
    // -1 has every bit set. Bit 0 stands for bankProcessingNumber, and clearing it records that
    // the key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bankProcessingNumber = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("bankProcessingNumber", "bankProcessingNumber", reader)
          // Clearing bit 0 turns -1 into -2.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          transactions = transactionsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("transactions", "transactions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bankProcessingNumber was read, so it is non-null and the direct constructor
    // applies. A missing key leaves the mask at -1.
    if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      return GetCTRReceiptHistoryResponse(
          bankProcessingNumber = bankProcessingNumber as String,
          transactions = transactions ?: throw Util.missingProperty("transactions", "transactions",
              reader)
      )
    } else {
      // Kotlin's constructor with an extra Int mask and a marker fills the parameters whose mask
      // bits are set with their declared defaults. Bit 0 is set here, so bankProcessingNumber
      // takes its default.
      val localConstructor = this.constructorRef ?:
          GetCTRReceiptHistoryResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // bankProcessingNumber is passed as null on this path. With mask -1, the constructor ignores
      // it in favour of the default.
      return localConstructor.newInstance(
          bankProcessingNumber,
          transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Both keys are always written, using the same camelCase names that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: GetCTRReceiptHistoryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bankProcessingNumber")
    stringAdapter.toJson(writer, value.bankProcessingNumber)
    writer.name("transactions")
    transactionsAdapter.toJson(writer, value.transactions)
    writer.endObject()
  }
}
