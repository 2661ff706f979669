/*
 * Converts between the JSON object of a term deposit contents response and
 * PostTermDepositsContentsResponse, with all six snake_case keys carried as strings. fromJson
 * walks the object key by key and matches each key against the options table to choose which local
 * to fill. It builds the data class only after the object is closed, so all six keys must be
 * present and non-null. toJson writes the same six keys in the table's order through one shared
 * String adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTermDepositsContentsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostTermDepositsContentsResponse>() {
    /**
     * A key's position here is its branch number in fromJson; for example "pay_amount" is 3.
     * Reordering or inserting entries means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "application_rate",
        "deposit_date",
        "pay_amount",
        "taxation_part_name",
        "auto_loan_propriety_name"
    )

    /**
     * This one String adapter reads and writes all six fields; the last argument is the field name
     * passed along with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bankProcessingNumber"
    )

    /**
     * Each local stays null until its key is read, so a null after the loop means the key never
     * appeared. A key that appears twice keeps its last value. A JSON null for any field throws at
     * once through unexpectedNull, and unknown keys are skipped so extra server keys do not stop
     * parsing.
     */
    override fun fromJson(reader: JsonReader): PostTermDepositsContentsResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var applicationRate: String? = null
        var depositDate: String? = null
        var payAmount: String? = null
        var taxationPartName: String? = null
        var autoLoanProprietyName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber",
                        "bank_processing_number",
                        reader
                    )

                1 -> applicationRate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "applicationRate",
                        "application_rate",
                        reader
                    )

                2 -> depositDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "depositDate",
                        "deposit_date",
                        reader
                    )

                3 -> payAmount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "payAmount",
                        "pay_amount",
                        reader
                    )

                4 -> taxationPartName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "taxationPartName",
                        "taxation_part_name",
                        reader
                    )

                5 -> autoLoanProprietyName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "autoLoanProprietyName",
                        "auto_loan_propriety_name",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, nested objects or arrays included, are consumed before the loop moves
                    // to the next key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the result is built, so an absent key is reported through
        // missingProperty only after the whole object has been read.
        reader.endObject()
        return PostTermDepositsContentsResponse(
            bankProcessingNumber = bankProcessingNumber
                ?: throw Util.missingProperty(
                    "bankProcessingNumber",
                    "bank_processing_number",
                    reader
                ),
            applicationRate = applicationRate ?: throw Util.missingProperty(
                "applicationRate",
                "application_rate",
                reader
            ),
            depositDate = depositDate ?: throw Util.missingProperty(
                "depositDate",
                "deposit_date",
                reader
            ),
            payAmount = payAmount ?: throw Util.missingProperty(
                "payAmount",
                "pay_amount",
                reader
            ),
            taxationPartName = taxationPartName ?: throw Util.missingProperty(
                "taxationPartName",
                "taxation_part_name",
                reader
            ),
            autoLoanProprietyName = autoLoanProprietyName
                ?: throw Util.missingProperty(
                    "autoLoanProprietyName",
                    "auto_loan_propriety_name",
                    reader
                )
        )
    }

    /**
     * The parameter is nullable, but null is refused here; callers that need JSON null written for
     * the whole object must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PostTermDepositsContentsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("application_rate")
        stringAdapter.toJson(writer, value.applicationRate)
        writer.name("deposit_date")
        stringAdapter.toJson(writer, value.depositDate)
        writer.name("pay_amount")
        stringAdapter.toJson(writer, value.payAmount)
        writer.name("taxation_part_name")
        stringAdapter.toJson(writer, value.taxationPartName)
        writer.name("auto_loan_propriety_name")
        stringAdapter.toJson(writer, value.autoLoanProprietyName)
        writer.endObject()
    }

    /**
     * The capacity 54 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 32 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("PostTermDepositsContentsResponse")
                .append(')')
        }
    }
}
