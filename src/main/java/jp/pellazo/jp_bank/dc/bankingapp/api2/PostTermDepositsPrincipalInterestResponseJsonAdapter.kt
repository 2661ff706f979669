/*
 * Maps PostTermDepositsPrincipalInterestResponse to and from JSON with Moshi's streaming reader
 * and writer. fromJson accepts keys in any order, storing each match in a local variable and
 * skipping keys it does not know. After the object closes it requires seven of the nine fields,
 * then builds the object; the two auto loan amounts stay null when absent or null. toJson writes
 * the nine keys back in the fixed options order, so output key order never depends on input order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PostTermDepositsPrincipalInterestResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostTermDepositsPrincipalInterestResponse>() {
    /**
     * selectName returns a name's position in this list, from 0 for bank_processing_number to 8
     * for payback_date, and each position is the branch that stores that value; the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "application_rate",
        "yuan_amount",
        "interest_amount",
        "tax_amount",
        "auto_loan_amount",
        "auto_loan_interest_amount",
        "payback_amount",
        "payback_date"
    )
    /**
     * Fetched once when the adapter is built and reused for all seven required fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * Serves auto_loan_amount and auto_loan_interest_amount; a JSON null comes back as null and is
     * stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "autoLoanAmount")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostTermDepositsPrincipalInterestResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var applicationRate: String? = null
        var yuanAmount: String? = null
        var interestAmount: String? = null
        var taxAmount: String? = null
        var autoLoanAmount: String? = null
        var autoLoanInterestAmount: String? = null
        var paybackAmount: String? = null
        var paybackDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName must come first because the name is still pending after a failed
                    // selectName. skipValue then consumes the whole value, even a nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Example: {"bank_processing_number": null} throws here at once, while a body
                    // that lacks the key reaches the missingProperty check after endObject
                    // instead.
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                    }
                }
                1 -> {
                    applicationRate = stringAdapter.fromJson(reader)
                    if (applicationRate == null) {
                        throw Util.unexpectedNull("applicationRate", "application_rate", reader)
                    }
                }
                2 -> {
                    yuanAmount = stringAdapter.fromJson(reader)
                    if (yuanAmount == null) {
                        throw Util.unexpectedNull("yuanAmount", "yuan_amount", reader)
                    }
                }
                3 -> {
                    interestAmount = stringAdapter.fromJson(reader)
                    if (interestAmount == null) {
                        throw Util.unexpectedNull("interestAmount", "interest_amount", reader)
                    }
                }
                4 -> {
                    taxAmount = stringAdapter.fromJson(reader)
                    if (taxAmount == null) {
                        throw Util.unexpectedNull("taxAmount", "tax_amount", reader)
                    }
                }
                5 -> {
                    // There is no null check, so both "auto_loan_amount": null and an absent key
                    // end as null.
                    autoLoanAmount = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    autoLoanInterestAmount = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    paybackAmount = stringAdapter.fromJson(reader)
                    if (paybackAmount == null) {
                        throw Util.unexpectedNull("paybackAmount", "payback_amount", reader)
                    }
                }
                8 -> {
                    paybackDate = stringAdapter.fromJson(reader)
                    if (paybackDate == null) {
                        throw Util.unexpectedNull("paybackDate", "payback_date", reader)
                    }
                }
            }
        }
        // A key repeated in the input keeps only its last value, since each branch simply
        // overwrites its variable.
        reader.endObject()
        if (bankProcessingNumber == null) {
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (applicationRate == null) {
            throw Util.missingProperty("applicationRate", "application_rate", reader)
        }
        if (yuanAmount == null) {
            throw Util.missingProperty("yuanAmount", "yuan_amount", reader)
        }
        if (interestAmount == null) {
            throw Util.missingProperty("interestAmount", "interest_amount", reader)
        }
        if (taxAmount == null) {
            throw Util.missingProperty("taxAmount", "tax_amount", reader)
        }
        // Only seven of the nine fields are checked; the two auto loan amounts may stay null.
        if (paybackAmount == null) {
            throw Util.missingProperty("paybackAmount", "payback_amount", reader)
        }
        if (paybackDate == null) {
            throw Util.missingProperty("paybackDate", "payback_date", reader)
        }
        return PostTermDepositsPrincipalInterestResponse(
            bankProcessingNumber,
            applicationRate,
            yuanAmount,
            interestAmount,
            taxAmount,
            autoLoanAmount,
            autoLoanInterestAmount,
            paybackAmount,
            paybackDate
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostTermDepositsPrincipalInterestResponse?) {
        // Throws instead of writing JSON null, so a null response must go through nullSafe() on
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("application_rate")
        stringAdapter.toJson(writer, value.applicationRate)
        writer.name("yuan_amount")
        stringAdapter.toJson(writer, value.yuanAmount)
        writer.name("interest_amount")
        stringAdapter.toJson(writer, value.interestAmount)
        writer.name("tax_amount")
        stringAdapter.toJson(writer, value.taxAmount)
        writer.name("auto_loan_amount")
        // A null amount is handed to the writer as a null value; whether it appears as null or is
        // dropped with its name follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.autoLoanAmount)
        writer.name("auto_loan_interest_amount")
        nullableStringAdapter.toJson(writer, value.autoLoanInterestAmount)
        writer.name("payback_amount")
        stringAdapter.toJson(writer, value.paybackAmount)
        writer.name("payback_date")
        stringAdapter.toJson(writer, value.paybackDate)
        writer.endObject()
    }

    /**
     * 63 = 21 characters of "GeneratedJsonAdapter(" + 41 of the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("PostTermDepositsPrincipalInterestResponse").append(')')
    }
}
