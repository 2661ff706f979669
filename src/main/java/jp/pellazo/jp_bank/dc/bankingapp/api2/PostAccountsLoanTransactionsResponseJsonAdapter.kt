package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.Types
import json.Util

/**
 * Reads and writes the whole loan transactions response. Four fields are required, while dateFrom,
 * dateTo and hasNextId may be null or absent.
 */
class PostAccountsLoanTransactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostAccountsLoanTransactionsResponse>() {

    /**
     * Positions here are the indexes matched in the when below, so keep both in the same order.
     */
    private val options =  JsonReader.Options.of(
        "bank_processing_number", "date_from", "date_to",
        "has_next_id", "overdraft_borrowing_balance",
        "overdraft_guarantee_number", "transactions")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "dateFrom")

    private val transactionDetailListAdapter = moshi.adapter<List<PostAccountsLoanTransactionsResponseDetail>>(
        Types.d(PostAccountsLoanTransactionsResponseDetail::class.java), emptySet(), "transactions")

    override fun toJson(writer: JsonWriter, value_: PostAccountsLoanTransactionsResponse?) {
        // As in the detail adapter, the top-level value itself must not be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.t("bank_processing_number")
        stringAdapter.e(writer, value_.bankProcessingNumber)
        writer.t("date_from")
        nullableStringAdapter.e(writer, value_.dateFrom)
        writer.t("date_to")
        nullableStringAdapter.e(writer, value_.dateTo)
        writer.t("has_next_id")
        nullableStringAdapter.e(writer, value_.hasNextId)
        writer.t("overdraft_borrowing_balance")
        stringAdapter.e(writer, value_.overdraftBorrowingBalance)
        writer.t("overdraft_guarantee_number")
        stringAdapter.e(writer, value_.overdraftGuaranteeNumber)
        writer.t("transactions")
        transactionDetailListAdapter.e(writer, value_.transactions)
        writer.p()
    }

    override fun fromJson(reader: JsonReader): PostAccountsLoanTransactionsResponse {
        var bankProcessingNumber: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null
        var hasNextId: String? = null
        var overdraftBorrowingBalance: String? = null
        var overdraftGuaranteeNumber: String? = null
        var transactions: List<PostAccountsLoanTransactionsResponseDetail>? = null
        
        reader.b()
        while (reader.r()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.L()
                    reader.M() }
                0 -> {
                    bankProcessingNumber = stringAdapter.a(reader) ?: throw Util.j(
                        "bankProcessingNumber", "bank_processing_number", reader
                    ) }
                1 -> {
                    // Nullable fields accept both a JSON null and an absent key.
                    dateFrom = nullableStringAdapter.a(reader) }
                2 -> {
                    dateTo = nullableStringAdapter.a(reader) }
                3 -> {
                    hasNextId = nullableStringAdapter.a(reader) }
                4 -> {
                    overdraftBorrowingBalance = stringAdapter.a(reader) ?: throw Util.j(
                        "overdraftBorrowingBalance", "overdraft_borrowing_balance", reader
                    ) }
                5 -> {
                    overdraftGuaranteeNumber = stringAdapter.a(reader) ?: throw Util.j(
                        "overdraftGuaranteeNumber", "overdraft_guarantee_number", reader
                    ) }
                6 -> {
                    // transactions must be present and non-null, but an empty list passes.
                    transactions = transactionDetailListAdapter.a(reader) ?: throw Util.j(
                        "transactions", "transactions", reader
                    ) }}}

        reader.k()

        // Required keys missing from the object fail here, only after the whole object has been
        // read.
        val result = PostAccountsLoanTransactionsResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.e("bankProcessingNumber", "bank_processing_number", reader),
            dateFrom = dateFrom,
            dateTo = dateTo,
            hasNextId = hasNextId,
            overdraftBorrowingBalance = overdraftBorrowingBalance ?: throw Util.e("overdraftBorrowingBalance", "overdraft_borrowing_balance", reader),
            overdraftGuaranteeNumber = overdraftGuaranteeNumber ?: throw Util.e("overdraftGuaranteeNumber", "overdraft_guarantee_number", reader),
            transactions = transactions ?: throw Util.e("transactions", "transactions", reader))

        return result
    }

    override fun toString(): String {
        // 58 = 21 for "GeneratedJsonAdapter(" + 36 for the class name + 1 for ')'.
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("PostAccountsLoanTransactionsResponse").append(')') }
    }

}
