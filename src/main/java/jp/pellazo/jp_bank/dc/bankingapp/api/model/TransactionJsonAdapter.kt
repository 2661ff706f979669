/*
 * Converts Transaction objects to and from JSON objects with snake_case keys. fromJson reads the
 * ten keys into locals and clears bit 9 of a mask when accountId is read. It then calls either the
 * ordinary constructor or a cached reflective constructor that takes the mask. toJson writes all
 * ten keys back in the constructor's order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Transaction object adapter.
 */
class TransactionJsonAdapter(moshi: Moshi) : JsonAdapter<Transaction>() {
  /**
   * 33 is the exact length of "GeneratedJsonAdapter(Transaction)".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Transaction").append(')')
  }

  /**
   * The key "abstract" feeds the tekiyou property, held in the local abstractText; position in
   * this list is the index each when branch tests.
   */
  private val options: Options = Options.of("transaction_id", "transaction_date", "value_date",
      "transaction_type", "amount", "number_of_units", "abstract", "transaction_balance",
      "correspondence", "accountId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "transactionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "valueDate")

  /**
   * javaObjectType gives the boxed Long class, so JSON null can be read as null for amount,
   * number_of_units and transaction_balance.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "amount")

  @Volatile
  private var constructorCache: Constructor<Transaction>? = null

  override fun fromJson(reader: JsonReader): Transaction {
    var amount: Long? = null
    var numberOfUnits: Long? = null
    var transactionBalance: Long? = null
    var transactionId: String? = null
    var transactionDate: String? = null
    var valueDate: String? = null
    var transactionType: String? = null
    var abstractText: String? = null
    var correspondence: String? = null
    var accountId: String? = null
    // Only bit 9, for accountId at index 9, is ever cleared; every other bit stays set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> transactionId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("transactionId", "transaction_id", reader)
        1 -> transactionDate = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("transactionDate", "transaction_date", reader)
        2 -> {
          valueDate = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          transactionType = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          amount = nullableLongAdapter.fromJson(reader)
        }
        5 -> {
          numberOfUnits = nullableLongAdapter.fromJson(reader)
        }
        6 -> {
          abstractText = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          transactionBalance = nullableLongAdapter.fromJson(reader)
        }
        8 -> {
          correspondence = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          // A present accountId must be a non-null string; JSON null fails here rather than
          // falling back to the default.
          accountId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("accountId", "accountId", reader)
          mask = mask and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // Example: with accountId read, -1 and not 0x200 is 0xfffffdff, so the ordinary constructor
    // runs. accountId!! cannot fail, because bit 9 is cleared only after a non-null value is
    // stored.
    if (mask == 0xfffffdff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Transaction(
        amount = amount,
        numberOfUnits = numberOfUnits,
        transactionBalance = transactionBalance,
        transactionId = transactionId ?: throw missingProperty("transactionId", "transaction_id",
            reader),
        transactionDate = transactionDate ?: throw missingProperty("transactionDate",
            "transaction_date", reader),
        valueDate = valueDate,
        transactionType = transactionType,
        tekiyou = abstractText,
        correspondence = correspondence,
        accountId = accountId!!
      )
    } else {
      // Without accountId the mask stays -1. accountId is the only Transaction parameter with a
      // default, so only its bit takes effect and the passed null becomes the empty string. The
      // listed types must match the data class parameters in order, with boxed Long for the
      // nullable numbers.
      val localConstructor: Constructor<Transaction> = this.constructorCache ?:
          Transaction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      return localConstructor.newInstance(
        transactionId ?: throw missingProperty("transactionId", "transaction_id", reader),
        transactionDate ?: throw missingProperty("transactionDate", "transaction_date", reader),
        valueDate,
        transactionType,
        amount,
        numberOfUnits,
        abstractText,
        transactionBalance,
        correspondence,
        accountId,
        mask,
        null
      )
    }
  }

  /**
   * Null values are refused; the three Long and four nullable String fields are handed to their
   * nullable adapters even when null.
   */
  override fun toJson(writer: JsonWriter, value: Transaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction_id")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("transaction_date")
    stringAdapter.toJson(writer, value.transactionDate)
    writer.name("value_date")
    nullableStringAdapter.toJson(writer, value.valueDate)
    writer.name("transaction_type")
    nullableStringAdapter.toJson(writer, value.transactionType)
    writer.name("amount")
    nullableLongAdapter.toJson(writer, value.amount)
    writer.name("number_of_units")
    nullableLongAdapter.toJson(writer, value.numberOfUnits)
    writer.name("abstract")
    nullableStringAdapter.toJson(writer, value.tekiyou)
    writer.name("transaction_balance")
    nullableLongAdapter.toJson(writer, value.transactionBalance)
    writer.name("correspondence")
    nullableStringAdapter.toJson(writer, value.correspondence)
    writer.name("accountId")
    stringAdapter.toJson(writer, value.accountId)
    writer.endObject()
  }
}
