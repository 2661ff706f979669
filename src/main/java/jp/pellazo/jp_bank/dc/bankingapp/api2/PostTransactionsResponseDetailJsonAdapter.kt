/*
 * Converts PostTransactionsResponseDetail to and from JSON for Moshi. fromJson reads one object
 * into ten nullable locals, choosing the target by the index that selectName returns. After the
 * object closes, it checks the two required fields, transaction_date and transaction_id. It then
 * passes all ten values to the constructor in declaration order, and toJson writes the ten keys in
 * that same order. Three adapters, built once per instance, handle nullable strings, nullable
 * boxed longs and required strings.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [PostTransactionsResponseDetail]
 */
class PostTransactionsResponseDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostTransactionsResponseDetail>() {

    /**
     * The camelCase key "accountId" is matched exactly as written, alongside snake_case for the
     * rest. Indices 0 to 9 must line up with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId", "abstract", "amount", "correspondence", "number_of_units", "transaction_balance",
        "transaction_date", "transaction_id", "transaction_type", "value_date")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
        "accountId")

    /**
     * Long::class.javaObjectType asks for the boxed Long adapter, so a JSON null decodes to null
     * instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
        "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "transactionDate")

    /**
     * 52 is the exact length: 21 prefix characters, 30 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PostTransactionsResponseDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): PostTransactionsResponseDetail {

        var amount: Long? = null
        var numberOfUnits: Long? = null
        var transactionBalance: Long? = null
        var accountId: String? = null
        // This local is named abstractText, but it feeds the abstract property.
        var abstractText: String? = null
        var correspondence: String? = null
        var transactionDate: String? = null
        var transactionId: String? = null
        var transactionType: String? = null
        var valueDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name is not consumed by selectName, so it is skipped together with its
            // value. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    abstractText = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // amount, number_of_units and transaction_balance all read through the long
                    // adapter, which rejects non-integral numbers. For example, 1.5 fails while
                    // 1500 decodes.
                    amount = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    correspondence = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    numberOfUnits = nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    transactionBalance = nullableLongAdapter.fromJson(reader)
                }
                6 -> {
                    // An explicit null for a required key throws unexpectedNull here. A missing
                    // key is reported later, by missingProperty after the loop.
                    transactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionDate",
                        "transaction_date", reader)
                }
                7 -> {
                    transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                        "transaction_id", reader)
                }
                8 -> {
                    transactionType = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    valueDate = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // For example, {"transaction_id":"T1"} reaches this check and throws. Nullable fields that
        // were never set simply stay null.
        if (transactionDate == null) {
            throw Util.missingProperty("transactionDate", "transaction_date", reader)
        }
        if (transactionId == null) {
            throw Util.missingProperty("transactionId", "transaction_id", reader)
        }

        // The argument order follows the constructor exactly. Swapping two neighbouring nullable
        // strings would still compile but would put values in the wrong properties.
        return PostTransactionsResponseDetail(accountId, abstractText, amount, correspondence,
            numberOfUnits, transactionBalance, transactionDate!!, transactionId!!, transactionType, valueDate)
    }

    override fun toJson(writer: JsonWriter, value_: PostTransactionsResponseDetail?) {
        // Writing a null detail throws; wrapping with nullSafe() emits JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is accountId, matching the read side, so a value that is decoded and then
        // re-encoded keeps the same key.
        writer.name("accountId")
        nullableStringAdapter.toJson(writer, value_.accountId)
        writer.name("abstract")
        nullableStringAdapter.toJson(writer, value_.abstract)
        writer.name("amount")
        // Null longs go through the nullable adapter. Whether their keys appear depends on the
        // writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.amount)
        writer.name("correspondence")
        nullableStringAdapter.toJson(writer, value_.correspondence)
        writer.name("number_of_units")
        nullableLongAdapter.toJson(writer, value_.numberOfUnits)
        writer.name("transaction_balance")
        nullableLongAdapter.toJson(writer, value_.transactionBalance)
        writer.name("transaction_date")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("transaction_type")
        nullableStringAdapter.toJson(writer, value_.transactionType)
        writer.name("value_date")
        nullableStringAdapter.toJson(writer, value_.valueDate)
        writer.endObject()
    }
}
