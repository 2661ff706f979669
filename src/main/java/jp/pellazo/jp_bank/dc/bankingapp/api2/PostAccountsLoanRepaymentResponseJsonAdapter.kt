/*
 * Converts between the six-key loan repayment JSON object and PostAccountsLoanRepaymentResponse.
 * Keys are matched by their position in the options list, and unknown keys are skipped. String
 * fields go through one String adapter and the three amounts through one Long adapter. After the
 * object ends, every field must have been seen, or the error names the first one missing. toJson
 * writes all six keys back in the same order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostAccountsLoanRepaymentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostAccountsLoanRepaymentResponse>() {
    /**
     * The position of each key here is the branch number that fromJson uses, so reordering keys
     * means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_number",
        "bank_processing_time",
        "borrowing_balance",
        "interest_delay_amount",
        "payback_interest"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingDate")
    /**
     * Reads each amount as a 64-bit whole number. A numeric string such as "1200" is accepted,
     * while a fraction or a value beyond Long's range makes reading fail.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "borrowingBalance")

    override fun fromJson(reader: JsonReader): PostAccountsLoanRepaymentResponse {
        var bankProcessingDate: String? = null
        var bankProcessingNumber: String? = null
        var bankProcessingTime: String? = null
        // Nullable so that null can mean the key has not been seen yet, even though the result
        // property is a plain Long.
        var borrowingBalance: Long? = null
        var interestDelayAmount: Long? = null
        var paybackInterest: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName leaves an unrecognised key unconsumed, so both skipName and skipValue run
            // to pass the whole pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankProcessingDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                }
                1 -> {
                    bankProcessingNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bankProcessingNumber",
                                "bank_processing_number",
                                reader
                            )
                }
                2 -> {
                    bankProcessingTime =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bankProcessingTime",
                                "bank_processing_time",
                                reader
                            )
                }
                3 -> {
                    // No zero default is used: a JSON null or a missing borrowing_balance is an
                    // error, not 0.
                    borrowingBalance =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("borrowingBalance", "borrowing_balance", reader)
                }
                4 -> {
                    interestDelayAmount =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "interestDelayAmount",
                                "interest_delay_amount",
                                reader
                            )
                }
                5 -> {
                    paybackInterest =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("paybackInterest", "payback_interest", reader)
                }
            }
        }
        reader.endObject()

        // Required checks run in constructor order. If only the three amounts are missing, the
        // error reports borrowingBalance first.
        return PostAccountsLoanRepaymentResponse(
            bankProcessingDate = bankProcessingDate
                ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingNumber = bankProcessingNumber
                ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            bankProcessingTime = bankProcessingTime
                ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            borrowingBalance = borrowingBalance
                ?: throw Util.missingProperty("borrowingBalance", "borrowing_balance", reader),
            interestDelayAmount = interestDelayAmount
                ?: throw Util.missingProperty("interestDelayAmount", "interest_delay_amount", reader),
            paybackInterest = paybackInterest
                ?: throw Util.missingProperty("paybackInterest", "payback_interest", reader)
        )
    }

    /**
     * Throws on a null response. Each Long is written as a JSON number, and since no field is
     * nullable, all six keys always appear.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PostAccountsLoanRepaymentResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_processing_date"); stringAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_number"); stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("bank_processing_time"); stringAdapter.toJson(writer, value.bankProcessingTime)
        writer.name("borrowing_balance"); longAdapter.toJson(writer, value.borrowingBalance)
        writer.name("interest_delay_amount"); longAdapter.toJson(writer, value.interestDelayAmount)
        writer.name("payback_interest"); longAdapter.toJson(writer, value.paybackInterest)
        writer.endObject()
    }

    /**
     * Returns the fixed label text; the builder adds nothing to it.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(PostAccountsLoanRepaymentResponse)".let { name ->
            StringBuilder(55)
                .apply { append(name) }
                .toString()
        }
}
