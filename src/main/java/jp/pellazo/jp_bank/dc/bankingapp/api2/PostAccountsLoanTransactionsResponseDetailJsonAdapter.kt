/*
 * Converts PostAccountsLoanTransactionsResponseDetail to and from JSON, field by field, with
 * Moshi's streaming reader and writer. The options table fixes an index for each key, and the when
 * branches in fromJson use the same indices, so the two must change together. fromJson gathers
 * values into local variables and checks the required ones only after the object is closed; toJson
 * writes all twelve keys in table order. The three delegate adapters are fetched once from the
 * Moshi instance passed to the constructor.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi looks this adapter up by the class name plus JsonAdapter and builds it through this
 * one-argument Moshi constructor, so the name, package and signature have to stay as they are.
 */
class PostAccountsLoanTransactionsResponseDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PostAccountsLoanTransactionsResponseDetail>() {

    /**
     * The position of each name is what selectName returns: 0 is accountId, 2 is
     * overdraft_borrowing_part and 11 is transaction_date. Inserting or reordering a name shifts
     * every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId", "overdraftGuaranteeNumber", "overdraft_borrowing_part",
        "overdraft_delay_amount", "overdraft_details_borrowing_balance",
        "overdraft_interest", "overdraft_interest_amount",
        "overdraft_manipulation_amount", "overdraft_principal",
        "overdraft_summary_words", "overdraft_transaction_id", "transaction_date")

    /**
     * Used for plain strings; fromJson turns a null result into an error for the required fields.
     */
    private val stringAdapter =     moshi.adapter<String>(String::class.java, emptySet(), "accountId")

    /**
     * Long::class.javaObjectType asks for the boxed Long, so a JSON null comes back as null
     * instead of failing as a primitive long would.
     */
    private val nullableLongAdapter =     moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "overdraftDelayAmount")

    /**
     * The same String adapter type as stringAdapter; the only difference is that its results are
     * stored without a null check.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "overdraftInterestAmount")

    /**
     * A null detail is rejected outright; the message points callers that must write null to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PostAccountsLoanTransactionsResponseDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is followed by its value, and nullable properties are handed to their adapter
        // as null.
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("overdraftGuaranteeNumber")
        stringAdapter.toJson(writer, value_.overdraftGuaranteeNumber)
        writer.name("overdraft_borrowing_part")
        stringAdapter.toJson(writer, value_.overdraftBorrowingPart)
        writer.name("overdraft_delay_amount")
        nullableLongAdapter.toJson(writer, value_.overdraftDelayAmount)
        writer.name("overdraft_details_borrowing_balance")
        nullableLongAdapter.toJson(writer, value_.overdraftDetailsBorrowingBalance)
        writer.name("overdraft_interest")
        nullableLongAdapter.toJson(writer, value_.overdraftInterest)
        writer.name("overdraft_interest_amount")
        nullableStringAdapter.toJson(writer, value_.overdraftInterestAmount)
        writer.name("overdraft_manipulation_amount")
        nullableLongAdapter.toJson(writer, value_.overdraftManipulationAmount)
        writer.name("overdraft_principal")
        nullableStringAdapter.toJson(writer, value_.overdraftPrincipal)
        writer.name("overdraft_summary_words")
        nullableStringAdapter.toJson(writer, value_.overdraftSummaryWords)
        writer.name("overdraft_transaction_id")
        stringAdapter.toJson(writer, value_.overdraftTransactionId)
        writer.name("transaction_date")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.endObject()
    }

    /**
     * The required strings start as null so that a missing key can be detected after the loop.
     * accountId and overdraftGuaranteeNumber start as "" and are therefore optional. A repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PostAccountsLoanTransactionsResponseDetail {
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

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for this key is rejected at once, naming both the Kotlin
                    // and the JSON name. A missing key instead keeps the "" default.
                    accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountId", "accountId", reader
                    )}
                1 -> {
                    overdraftGuaranteeNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "overdraftGuaranteeNumber", "overdraftGuaranteeNumber", reader
                    )}
                2 -> {
                    overdraftBorrowingPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "overdraftBorrowingPart", "overdraft_borrowing_part", reader
                    )}
                3 -> {
                    // Nullable fields accept both a missing key and an explicit null, and both
                    // leave the value null.
                    overdraftDelayAmount = nullableLongAdapter.fromJson(reader) }
                4 -> {
                    overdraftDetailsBorrowingBalance = nullableLongAdapter.fromJson(reader) }
                5 -> {
                    overdraftInterest = nullableLongAdapter.fromJson(reader) }
                6 -> {
                    overdraftInterestAmount = nullableStringAdapter.fromJson(reader) }
                7 -> {
                    overdraftManipulationAmount = nullableLongAdapter.fromJson(reader) }
                8 -> {
                    overdraftPrincipal = nullableStringAdapter.fromJson(reader) }
                9 -> {
                    overdraftSummaryWords = nullableStringAdapter.fromJson(reader) }
                10 -> {
                    overdraftTransactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "overdraftTransactionId", "overdraft_transaction_id", reader
                    )}
                11 -> {
                    transactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionDate", "transaction_date", reader
                    ) }}}


        // The required-field checks run only after the whole object has been read, so a missing
        // key is reported here, not at the point where it was expected.
        reader.endObject()

        // Example:
        // {"overdraft_borrowing_part":"0","overdraft_transaction_id":"T1","transaction_date":"D"}
        // yields accountId "" and all six nullable fields null. Dropping transaction_date makes
        // missingProperty throw here.
        return PostAccountsLoanTransactionsResponseDetail(
            accountId = accountId,
            overdraftGuaranteeNumber = overdraftGuaranteeNumber,
            overdraftBorrowingPart = overdraftBorrowingPart ?: throw Util.missingProperty("overdraftBorrowingPart", "overdraft_borrowing_part", reader),
            overdraftDelayAmount = overdraftDelayAmount,
            overdraftDetailsBorrowingBalance = overdraftDetailsBorrowingBalance,
            overdraftInterest = overdraftInterest,
            overdraftInterestAmount = overdraftInterestAmount,
            overdraftManipulationAmount = overdraftManipulationAmount,
            overdraftPrincipal = overdraftPrincipal,
            overdraftSummaryWords = overdraftSummaryWords,
            overdraftTransactionId = overdraftTransactionId ?: throw Util.missingProperty("overdraftTransactionId", "overdraft_transaction_id", reader),
            transactionDate = transactionDate ?: throw Util.missingProperty("transactionDate", "transaction_date", reader))
    }

    /**
     * Gives a readable label for the adapter; 64 is only the initial buffer capacity.
     */
    override fun toString(): String {
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("PostAccountsLoanTransactionsResponseDetail").append(')')
        }
    }

}
