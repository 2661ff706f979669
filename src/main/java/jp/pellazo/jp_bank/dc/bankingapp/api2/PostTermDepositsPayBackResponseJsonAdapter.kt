/*
 * Converts PostTermDepositsPayBackResponse to and from JSON through Moshi's streaming API.
 * fromJson reads each key into a local variable and tolerates unknown keys. After endObject it
 * confirms that the four required fields (processing number, payback amount, date and time) were
 * present, then builds the object. The three loan and balance amounts may be null or absent.
 * toJson writes all seven keys in the same order as options.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PostTermDepositsPayBackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostTermDepositsPayBackResponse>() {
    /**
     * Positions 0 to 6 are the branch numbers in fromJson; inserting a name anywhere but the end
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "auto_loan_amount",
        "auto_loan_interest_amount",
        "payback_amount",
        "pay_capable_balance_amount",
        "payback_date",
        "payback_time"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * Fetched like stringAdapter, so both return null for a JSON null; the only difference is that
     * reads through this one are never checked.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "autoLoanAmount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostTermDepositsPayBackResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var autoLoanAmount: String? = null
        var autoLoanInterestAmount: String? = null
        var paybackAmount: String? = null
        var payCapableBalanceAmount: String? = null
        var paybackDate: String? = null
        var paybackTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null value throws here at once with the reader's path; the
                // missingProperty checks below handle only keys that never appeared.
                0 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                    }
                }
                1 -> {
                    // A null value and an absent key both leave autoLoanAmount null, so the built
                    // object cannot tell the two apart.
                    autoLoanAmount = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    autoLoanInterestAmount = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    paybackAmount = stringAdapter.fromJson(reader)
                    if (paybackAmount == null) {
                        throw Util.unexpectedNull("paybackAmount", "payback_amount", reader)
                    }
                }
                4 -> {
                    payCapableBalanceAmount = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    paybackDate = stringAdapter.fromJson(reader)
                    if (paybackDate == null) {
                        throw Util.unexpectedNull("paybackDate", "payback_date", reader)
                    }
                }
                6 -> {
                    paybackTime = stringAdapter.fromJson(reader)
                    if (paybackTime == null) {
                        throw Util.unexpectedNull("paybackTime", "payback_time", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several required keys are missing the error
        // names the first one. Example: {"payback_amount":"100"} fails on bank_processing_number,
        // not on payback_date.
        if (bankProcessingNumber == null) {
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (paybackAmount == null) {
            throw Util.missingProperty("paybackAmount", "payback_amount", reader)
        }
        if (paybackDate == null) {
            throw Util.missingProperty("paybackDate", "payback_date", reader)
        }
        if (paybackTime == null) {
            throw Util.missingProperty("paybackTime", "payback_time", reader)
        }
        return PostTermDepositsPayBackResponse(
            bankProcessingNumber,
            autoLoanAmount,
            autoLoanInterestAmount,
            paybackAmount,
            payCapableBalanceAmount,
            paybackDate,
            paybackTime
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostTermDepositsPayBackResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("auto_loan_amount")
        // A null amount goes to the writer as a null value. The writer either emits it as null or
        // drops it together with its name, depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.autoLoanAmount)
        writer.name("auto_loan_interest_amount")
        nullableStringAdapter.toJson(writer, value.autoLoanInterestAmount)
        writer.name("payback_amount")
        stringAdapter.toJson(writer, value.paybackAmount)
        writer.name("pay_capable_balance_amount")
        nullableStringAdapter.toJson(writer, value.payCapableBalanceAmount)
        writer.name("payback_date")
        stringAdapter.toJson(writer, value.paybackDate)
        writer.name("payback_time")
        stringAdapter.toJson(writer, value.paybackTime)
        writer.endObject()
    }

    /**
     * 53 = 21 for "GeneratedJsonAdapter(" + 31 for the type name + 1 for ')', so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PostTermDepositsPayBackResponse").append(')')
    }
}
