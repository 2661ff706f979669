package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.Util

/**
 * Reads and writes one transaction entry. A JSON null is checked for each key as it is read, and
 * required fields are checked again once the object ends.
 */
class PostAccountsLoanTransactionsResponseDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PostAccountsLoanTransactionsResponseDetail>() {

    /**
     * The index matched for a key is its position in this list, and the when branches below rely
     * on it, so keep both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId", "overdraftGuaranteeNumber", "overdraft_borrowing_part",
        "overdraft_delay_amount", "overdraft_details_borrowing_balance",
        "overdraft_interest", "overdraft_interest_amount",
        "overdraft_manipulation_amount", "overdraft_principal",
        "overdraft_summary_words", "overdraft_transaction_id", "transaction_date")

    private val stringAdapter =     moshi.adapter<String>(String::class.java, emptySet(), "accountId")

    /**
     * javaObjectType gives the boxed Long, which can hold a JSON null. The primitive long could
     * not.
     */
    private val nullableLongAdapter =     moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "overdraftDelayAmount")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "overdraftInterestAmount")

    override fun toJson(writer: JsonWriter, value_: PostAccountsLoanTransactionsResponseDetail?) {
        // A null entry is rejected. Callers that may pass null need the nullSafe wrapper that the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.t("accountId")
        stringAdapter.e(writer, value_.accountId)
        writer.t("overdraftGuaranteeNumber")
        stringAdapter.e(writer, value_.overdraftGuaranteeNumber)
        writer.t("overdraft_borrowing_part")
        stringAdapter.e(writer, value_.overdraftBorrowingPart)
        writer.t("overdraft_delay_amount")
        nullableLongAdapter.e(writer, value_.overdraftDelayAmount)
        writer.t("overdraft_details_borrowing_balance")
        nullableLongAdapter.e(writer, value_.overdraftDetailsBorrowingBalance)
        writer.t("overdraft_interest")
        nullableLongAdapter.e(writer, value_.overdraftInterest)
        writer.t("overdraft_interest_amount")
        nullableStringAdapter.e(writer, value_.overdraftInterestAmount)
        writer.t("overdraft_manipulation_amount")
        nullableLongAdapter.e(writer, value_.overdraftManipulationAmount)
        writer.t("overdraft_principal")
        nullableStringAdapter.e(writer, value_.overdraftPrincipal)
        writer.t("overdraft_summary_words")
        nullableStringAdapter.e(writer, value_.overdraftSummaryWords)
        writer.t("overdraft_transaction_id")
        stringAdapter.e(writer, value_.overdraftTransactionId)
        writer.t("transaction_date")
        stringAdapter.e(writer, value_.transactionDate)
        writer.p()
    }

    override fun fromJson(reader: JsonReader): PostAccountsLoanTransactionsResponseDetail {
        // These two start empty rather than null, so a missing key keeps the default instead of
        // failing. Only an explicit null fails.
        var accountId = ""
        var overdraftGuaranteeNumber = ""
        var overdraftBorrowingPart: String? = null
        var overdraftDelayAmount: Long? = null
        var overdraftDetailsBorrowingBalance: Long? = null
        var overdraftInterest: Long? = null
        var overdraftInterestAmount: String? = null
        var overdraftManipulationAmount: Long? = null
        var overdraftPrincipal: String? = null
        var overdraftSummaryWords: String? = null
        var overdraftTransactionId: String? = null
        var transactionDate: String? = null

        reader.b()
        while (reader.r()) {
            when (reader.K(options)) {
                -1 -> {
                    // -1 means the key matches none of the names in options.
                    reader.L()
                    reader.M()
                }
                0 -> {
                    accountId = stringAdapter.a(reader) ?: throw Util.j(
                        "accountId", "accountId", reader
                    )}
                1 -> {
                    overdraftGuaranteeNumber = stringAdapter.a(reader) ?: throw Util.j(
                        "overdraftGuaranteeNumber", "overdraftGuaranteeNumber", reader
                    )}
                2 -> {
                    // A null value fails here. An absent key fails later, when the object is
                    // built.
                    overdraftBorrowingPart = stringAdapter.a(reader) ?: throw Util.j(
                        "overdraftBorrowingPart", "overdraft_borrowing_part", reader
                    )}
                3 -> {
                    overdraftDelayAmount = nullableLongAdapter.a(reader) }
                4 -> {
                    overdraftDetailsBorrowingBalance = nullableLongAdapter.a(reader) }
                5 -> {
                    overdraftInterest = nullableLongAdapter.a(reader) }
                6 -> {
                    overdraftInterestAmount = nullableStringAdapter.a(reader) }
                7 -> {
                    overdraftManipulationAmount = nullableLongAdapter.a(reader) }
                8 -> {
                    overdraftPrincipal = nullableStringAdapter.a(reader) }
                9 -> {
                    overdraftSummaryWords = nullableStringAdapter.a(reader) }
                10 -> {
                    overdraftTransactionId = stringAdapter.a(reader) ?: throw Util.j(
                        "overdraftTransactionId", "overdraft_transaction_id", reader
                    )}
                11 -> {
                    transactionDate = stringAdapter.a(reader) ?: throw Util.j(
                        "transactionDate", "transaction_date", reader
                    ) }}}


        reader.k()

        // Anything still null here was never sent. The three required fields throw, and the
        // nullable ones pass null through.
        return PostAccountsLoanTransactionsResponseDetail(
            accountId = accountId,
            overdraftGuaranteeNumber = overdraftGuaranteeNumber,
            overdraftBorrowingPart = overdraftBorrowingPart ?: throw Util.e("overdraftBorrowingPart", "overdraft_borrowing_part", reader),
            overdraftDelayAmount = overdraftDelayAmount,
            overdraftDetailsBorrowingBalance = overdraftDetailsBorrowingBalance,
            overdraftInterest = overdraftInterest,
            overdraftInterestAmount = overdraftInterestAmount,
            overdraftManipulationAmount = overdraftManipulationAmount,
            overdraftPrincipal = overdraftPrincipal,
            overdraftSummaryWords = overdraftSummaryWords,
            overdraftTransactionId = overdraftTransactionId ?: throw Util.e("overdraftTransactionId", "overdraft_transaction_id", reader),
            transactionDate = transactionDate ?: throw Util.e("transactionDate", "transaction_date", reader))
    }

    override fun toString(): String {
        // 64 is the exact length: 21 for "GeneratedJsonAdapter(", 42 for the class name and 1 for
        // ')'.
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("PostAccountsLoanTransactionsResponseDetail").append(')')
        }
    }

}
