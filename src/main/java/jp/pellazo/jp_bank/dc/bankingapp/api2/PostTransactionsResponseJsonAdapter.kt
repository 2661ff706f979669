/*
 * Converts between JSON objects with snake_case keys and PostTransactionsResponse values using
 * Moshi. Reading walks the object once and matches each key to a slot through the options table.
 * It decodes each value with one of four delegate adapters, then builds the response, failing if
 * any required value was null or absent. Writing emits the sixteen keys in a fixed order through
 * the same delegates. The order of the options table and the branch numbers in fromJson must stay
 * in step.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * The delegate adapters are looked up once from the given Moshi instance at construction and
 * reused for every read and write.
 */
class PostTransactionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostTransactionsResponse>() {
    /**
     * Key table for selectName. A key's position here is its branch number in fromJson, so
     * account_id is 0 and transactions is 15; inserting or reordering names would send values into
     * the wrong slots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_id",
        "account_name", "account_number", "account_type", "account_type_code",
        "base_date", "base_time", "branch_code", "branch_name", "count", "currency_code",
        "date_from", "date_to", "has_next_id", "bank_processing_number", "transactions")

    /**
     * Shared by every required text field, since each of them is a non-null String in the
     * response.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accountId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "count")

    /**
     * Comes from the same lookup as stringAdapter but is typed as nullable, so has_next_id may
     * carry a JSON null without raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
        emptySet(), "hasNextId")

    /**
     * Built from a parameterized List type, so each element is decoded by whatever adapter Moshi
     * resolves for PostTransactionsResponseDetail.
     */
    private val transactionListAdapter: JsonAdapter<List<PostTransactionsResponseDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PostTransactionsResponseDetail::class.java), emptySet(), "transactions")

    override fun toString(): String = "GeneratedJsonAdapter(PostTransactionsResponse)"

    override fun fromJson(reader: JsonReader): PostTransactionsResponse? {
        // Each slot starts as null, meaning the key has not been seen. A repeated key overwrites
        // the earlier value, and keys may arrive in any order.
        var accountId: String? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var accountType: String? = null
        var accountTypeCode: String? = null
        var baseDate: String? = null
        var baseTime: String? = null
        var branchCode: String? = null
        var branchName: String? = null
        var count: Long? = null
        var currencyCode: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null
        var hasNextId: String? = null
        var bankProcessingNumber: String? = null
        var transactions: List<PostTransactionsResponseDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. For
            // example, "count" gives 9 and is read as a Long, while "extra" gives -1 and is
            // skipped.
            when (reader.selectName(options)) {
                // A JSON null for a required field is turned into an error at once by the elvis,
                // naming both the property and the JSON key.
                0 -> accountId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountId", "account_id", reader)
                1 -> accountName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountName", "account_name", reader)
                2 -> accountNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountNumber", "account_number", reader)
                3 -> accountType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountType", "account_type", reader)
                4 -> accountTypeCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountTypeCode", "account_type_code", reader)
                5 -> baseDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("baseDate", "base_date", reader)
                6 -> baseTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("baseTime", "base_time", reader)
                7 -> branchCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("branchCode", "branch_code", reader)
                8 -> branchName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("branchName", "branch_name", reader)
                9 -> count = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                10 -> currencyCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currencyCode", "currency_code", reader)
                11 -> dateFrom = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateFrom", "date_from", reader)
                12 -> dateTo = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dateTo", "date_to", reader)
                // This is the only field where null is allowed, so there is no elvis, and a JSON
                // null simply leaves the slot null.
                13 -> hasNextId = nullableStringAdapter.fromJson(reader)
                14 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankProcessingNumber",
                            "bank_processing_number", reader)
                15 -> transactions = transactionListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactions", "transactions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, nested objects or arrays included, so the reader
                    // ends up positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before validation means a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // Arguments are evaluated in the order written, so the first absent required key in this
        // list is the one reported. For {"count":3}, the error names account_id even though other
        // keys are also missing. hasNextId passes through as null when its key was absent.
        return PostTransactionsResponse(
            accountId = accountId  ?: throw Util.missingProperty("accountId", "account_id",
                reader),
            accountName = accountName  ?: throw Util.missingProperty("accountName",
                "account_name", reader),
            accountNumber = accountNumber  ?: throw Util.missingProperty("accountNumber",
                "account_number", reader),
            accountType = accountType  ?: throw Util.missingProperty("accountType",
                "account_type",
                reader),
            accountTypeCode = accountTypeCode  ?: throw Util.missingProperty("accountTypeCode",
                "account_type_code", reader),
            baseDate = baseDate  ?: throw Util.missingProperty("baseDate", "base_date", reader),
            baseTime = baseTime  ?: throw Util.missingProperty("baseTime", "base_time", reader),
            branchCode = branchCode  ?: throw Util.missingProperty("branchCode", "branch_code",
                reader),
            branchName = branchName  ?: throw Util.missingProperty("branchName", "branch_name",
                reader),
            count = count  ?: throw Util.missingProperty("count", "count", reader),
            currencyCode = currencyCode  ?: throw Util.missingProperty("currencyCode",
                "currency_code", reader),
            dateFrom = dateFrom  ?: throw Util.missingProperty("dateFrom", "date_from", reader),
            dateTo = dateTo  ?: throw Util.missingProperty("dateTo", "date_to", reader),
            hasNextId = hasNextId,
            bankProcessingNumber = bankProcessingNumber  ?: throw
                    Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            transactions = transactions  ?: throw Util.missingProperty("transactions",
                "transactions", reader)
        )
    }

    /**
     * Writes every property, including has_next_id, in the same order as the options table. A null
     * response is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PostTransactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_id")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("account_name")
        stringAdapter.toJson(writer, value_.accountName)
        writer.name("account_number")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("account_type")
        stringAdapter.toJson(writer, value_.accountType)
        writer.name("account_type_code")
        stringAdapter.toJson(writer, value_.accountTypeCode)
        writer.name("base_date")
        stringAdapter.toJson(writer, value_.baseDate)
        writer.name("base_time")
        stringAdapter.toJson(writer, value_.baseTime)
        writer.name("branch_code")
        stringAdapter.toJson(writer, value_.branchCode)
        writer.name("branch_name")
        stringAdapter.toJson(writer, value_.branchName)
        writer.name("count")
        longAdapter.toJson(writer, value_.count)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("date_from")
        stringAdapter.toJson(writer, value_.dateFrom)
        writer.name("date_to")
        stringAdapter.toJson(writer, value_.dateTo)
        writer.name("has_next_id")
        // A null hasNextId goes through the nullable delegate; whether the key then appears with a
        // null value depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.hasNextId)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("transactions")
        transactionListAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }
}
