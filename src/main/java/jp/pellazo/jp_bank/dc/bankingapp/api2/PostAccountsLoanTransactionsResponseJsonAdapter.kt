/*
 * Converts PostAccountsLoanTransactionsResponse to and from JSON. The transactions array goes to a
 * list adapter that reads and writes each element with the detail adapter. fromJson walks the
 * object once, stores each recognised key in a local, then builds the response, failing if any of
 * the four required keys was absent. toJson writes all seven keys in options order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi finds and constructs this adapter by the same naming convention as the detail adapter,
 * through the one-argument Moshi constructor.
 */
class PostAccountsLoanTransactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostAccountsLoanTransactionsResponse>() {

    /**
     * Indices 0 to 6 match the when branches in fromJson; for example, 4 is
     * overdraft_borrowing_balance and 6 is transactions.
     */
    private val options =  JsonReader.Options.of(
        "bank_processing_number", "date_from", "date_to",
        "has_next_id", "overdraft_borrowing_balance",
        "overdraft_guarantee_number", "transactions")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    /**
     * The same String type as stringAdapter, used for date_from, date_to and has_next_id, whose
     * null results are kept.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "dateFrom")

    /**
     * Types.newParameterizedType builds the type List<PostAccountsLoanTransactionsResponseDetail>,
     * so Moshi returns a collection adapter that reads and writes each element with the detail's
     * adapter.
     */
    private val transactionDetailListAdapter = moshi.adapter<List<PostAccountsLoanTransactionsResponseDetail>>(
        Types.newParameterizedType(List::class.java, PostAccountsLoanTransactionsResponseDetail::class.java), emptySet(), "transactions")

    /**
     * A null response is rejected; the nested details are written element by element through the
     * list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PostAccountsLoanTransactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("date_from")
        nullableStringAdapter.toJson(writer, value_.dateFrom)
        writer.name("date_to")
        nullableStringAdapter.toJson(writer, value_.dateTo)
        writer.name("has_next_id")
        nullableStringAdapter.toJson(writer, value_.hasNextId)
        writer.name("overdraft_borrowing_balance")
        stringAdapter.toJson(writer, value_.overdraftBorrowingBalance)
        writer.name("overdraft_guarantee_number")
        stringAdapter.toJson(writer, value_.overdraftGuaranteeNumber)
        writer.name("transactions")
        transactionDetailListAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PostAccountsLoanTransactionsResponse {
        // Every local starts as null, so, unlike the detail adapter, nothing has a default. Only
        // dateFrom, dateTo and hasNextId may stay null.
        var bankProcessingNumber: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null
        var hasNextId: String? = null
        var overdraftBorrowingBalance: String? = null
        var overdraftGuaranteeNumber: String? = null
        var transactions: List<PostAccountsLoanTransactionsResponseDetail>? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key and its whole value, including any nested object or
                    // array, are skipped.
                    reader.skipName()
                    reader.skipValue() }
                0 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader
                    ) }
                1 -> {
                    dateFrom = nullableStringAdapter.fromJson(reader) }
                2 -> {
                    dateTo = nullableStringAdapter.fromJson(reader) }
                3 -> {
                    hasNextId = nullableStringAdapter.fromJson(reader) }
                4 -> {
                    overdraftBorrowingBalance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "overdraftBorrowingBalance", "overdraft_borrowing_balance", reader
                    ) }
                5 -> {
                    overdraftGuaranteeNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "overdraftGuaranteeNumber", "overdraft_guarantee_number", reader
                    ) }
                6 -> {
                    // An empty array is accepted and gives an empty list; only a JSON null for
                    // transactions fails here.
                    transactions = transactionDetailListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactions", "transactions", reader
                    ) }}}

        reader.endObject()

        // Example: an object with bank_processing_number, overdraft_borrowing_balance and
        // overdraft_guarantee_number but no transactions key gets through the loop and then fails
        // here with missingProperty for transactions.
        val result = PostAccountsLoanTransactionsResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            dateFrom = dateFrom,
            dateTo = dateTo,
            hasNextId = hasNextId,
            overdraftBorrowingBalance = overdraftBorrowingBalance ?: throw Util.missingProperty("overdraftBorrowingBalance", "overdraft_borrowing_balance", reader),
            overdraftGuaranteeNumber = overdraftGuaranteeNumber ?: throw Util.missingProperty("overdraftGuaranteeNumber", "overdraft_guarantee_number", reader),
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader))

        return result
    }

    /**
     * Label used when the adapter is printed; 58 is only the initial buffer capacity.
     */
    override fun toString(): String {
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("PostAccountsLoanTransactionsResponse").append(')') }
    }

}
