/*
 * Converts between a JSON object with thirteen snake_case keys and
 * GetTermDepositsTransactionsResponseDetail, in both directions. fromJson walks the object once,
 * matches each key against the options table by position, and stores each value in a local
 * variable. Only after the whole object has been consumed does it check that the ten required
 * fields were seen and build the result; keys it does not recognise are skipped. The last three
 * keys map to nullable properties that may be absent or null. toJson writes every property back
 * under the same key names, so fromJson can read its output again.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTermDepositsTransactionsResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTermDepositsTransactionsResponseDetail>() {
    /**
     * Key order matters: selectName returns the position of the matched key in this list, and the
     * when branches in fromJson use those positions. Inserting or reordering a key here means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_time",
        "bank_processing_number",
        "channel",
        "trade",
        "status",
        "trade_part",
        "certificate_number",
        "ledger_savings_type_part",
        "savings_type_name",
        "transaction_amount",
        "handling_at_maturity",
        "handling_of_interim_interest",
    )
    /**
     * Serves all ten required string properties. When it reads a JSON null it returns null, and
     * fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingDate")
    /**
     * Resolves the same String adapter but is typed as nullable. Its null result for a JSON null
     * is therefore stored as is for the three optional properties, instead of raising an error.
     */
    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "transactionAmount")

    /**
     * Every local starts as null, meaning not yet seen; if a key appears twice, the last value
     * wins. The loop ends at the end of the object, and only then is each required local checked.
     */
    override fun fromJson(reader: JsonReader): GetTermDepositsTransactionsResponseDetail {
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        var channel: String? = null
        var trade: String? = null
        var status: String? = null
        var tradePart: String? = null
        var certificateNumber: String? = null
        var ledgerSavingsTypePart: String? = null
        var savingsTypeName: String? = null
        var transactionAmount: String? = null
        var handlingAtMaturity: String? = null
        var handlingOfInterimInterest: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key only when it matches. For -1 the key is still pending,
            // so both skipName and skipValue are needed to move past an unknown pair such as
            // "memo": {...}.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here at once, with an error naming both
                    // the property and the JSON key, rather than waiting for the missing-field
                    // check.
                    bankProcessingDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                }
                1 -> {
                    bankProcessingTime =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                }
                2 -> {
                    bankProcessingNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                }
                3 -> {
                    channel =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("channel", "channel", reader)
                }
                4 -> {
                    trade =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("trade", "trade", reader)
                }
                5 -> {
                    status =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                6 -> {
                    tradePart =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tradePart", "trade_part", reader)
                }
                7 -> {
                    certificateNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("certificateNumber", "certificate_number", reader)
                }
                8 -> {
                    ledgerSavingsTypePart =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ledgerSavingsTypePart", "ledger_savings_type_part", reader)
                }
                9 -> {
                    savingsTypeName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("savingsTypeName", "savings_type_name", reader)
                }
                10 -> {
                    // A null value and an absent key both leave transactionAmount null. A later
                    // duplicate key holding null would overwrite an earlier non-null value.
                    transactionAmount =
                        optionalStringAdapter.fromJson(reader)
                }
                11 -> {
                    handlingAtMaturity =
                        optionalStringAdapter.fromJson(reader)
                }
                12 -> {
                    handlingOfInterimInterest =
                        optionalStringAdapter.fromJson(reader)
                }
            }
        }
        // endObject must follow the loop so the reader ends up positioned after this object. A
        // reader shared with an enclosing array or object then continues at the next token.
        reader.endObject()

        // Any required field still null here never appeared in the JSON. The first such field in
        // argument order throws, so an object lacking both channel and trade reports channel.
        return GetTermDepositsTransactionsResponseDetail(
            bankProcessingDate = bankProcessingDate
                ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingTime = bankProcessingTime
                ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            bankProcessingNumber = bankProcessingNumber
                ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            channel = channel
                ?: throw Util.missingProperty("channel", "channel", reader),
            trade = trade
                ?: throw Util.missingProperty("trade", "trade", reader),
            status = status
                ?: throw Util.missingProperty("status", "status", reader),
            tradePart = tradePart
                ?: throw Util.missingProperty("tradePart", "trade_part", reader),
            certificateNumber = certificateNumber
                ?: throw Util.missingProperty("certificateNumber", "certificate_number", reader),
            ledgerSavingsTypePart = ledgerSavingsTypePart
                ?: throw Util.missingProperty("ledgerSavingsTypePart", "ledger_savings_type_part", reader),
            savingsTypeName = savingsTypeName
                ?: throw Util.missingProperty("savingsTypeName", "savings_type_name", reader),
            transactionAmount = transactionAmount,
            handlingAtMaturity = handlingAtMaturity,
            handlingOfInterimInterest = handlingOfInterimInterest
        )
    }

    /**
     * Rejects a null value with a NullPointerException; a nullable detail must go through
     * nullSafe(). Writes all thirteen keys in the same order as the options list.
     */
    override fun toJson(
        writer: JsonWriter,
        value: GetTermDepositsTransactionsResponseDetail?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_processing_date"); stringAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_time"); stringAdapter.toJson(writer, value.bankProcessingTime)
        writer.name("bank_processing_number"); stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("channel"); stringAdapter.toJson(writer, value.channel)
        writer.name("trade"); stringAdapter.toJson(writer, value.trade)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("trade_part"); stringAdapter.toJson(writer, value.tradePart)
        writer.name("certificate_number"); stringAdapter.toJson(writer, value.certificateNumber)
        writer.name("ledger_savings_type_part"); stringAdapter.toJson(writer, value.ledgerSavingsTypePart)
        writer.name("savings_type_name"); stringAdapter.toJson(writer, value.savingsTypeName)
        // A null optional value is written as JSON null. The writer drops the key entirely unless
        // its serializeNulls setting is on.
        writer.name("transaction_amount"); optionalStringAdapter.toJson(writer, value.transactionAmount)
        writer.name("handling_at_maturity"); optionalStringAdapter.toJson(writer, value.handlingAtMaturity)
        writer.name("handling_of_interim_interest"); optionalStringAdapter.toJson(writer, value.handlingOfInterimInterest)
        writer.endObject()
    }

    /**
     * Returns the fixed label text. The builder only appends that label, so its initial capacity
     * does not change the result.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetTermDepositsTransactionsResponseDetail)".let { name ->
            StringBuilder(63)
                .apply { append(name) }
                .toString()
        }
}
