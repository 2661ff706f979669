/*
 * Converts PostEndAtmAuthResponse to and from a JSON object whose four string keys are all
 * required, through Moshi's streaming reader and writer. fromJson collects the keys by their index
 * in the options table and checks that each is present only after the closing brace. toJson writes
 * the four keys back in the same order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostEndAtmAuthResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostEndAtmAuthResponse>() {
    /**
     * Position in this list is the number selectName returns, so
     * authentication_transaction_end_result is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_time",
        "bank_processing_number",
        "authentication_transaction_end_result",
    )

    /**
     * Shared by all four fields. The name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bankProcessingDate",
    )

    /**
     * Example:
     * {"bank_processing_date":"d","bank_processing_time":"t","bank_processing_number":"n","authentication_transaction_end_result":"r","extra":{}}
     * gives indices 0 to 3 and then -1. It skips the whole nested extra value and returns all four
     * strings. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PostEndAtmAuthResponse {
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        var authenticationTransactionEndResult: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value alone would not work, because selectName leaves an
                    // unmatched name unread.
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails here rather than being left for the missingProperty check,
                    // so the error says the value was null, not absent.
                    bankProcessingDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                }

                1 -> {
                    bankProcessingTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                }

                2 ->
                    bankProcessingNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)

                3 ->
                    authenticationTransactionEndResult = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authenticationTransactionEndResult", "authentication_transaction_end_result", reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated top to bottom. When several keys are missing, the earliest in
        // the order bankProcessingDate, bankProcessingTime, bankProcessingNumber,
        // authenticationTransactionEndResult is the one reported.
        return PostEndAtmAuthResponse(
            bankProcessingDate =
                bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingTime =
                bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            bankProcessingNumber =
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            authenticationTransactionEndResult =
                authenticationTransactionEndResult ?: throw Util.missingProperty("authenticationTransactionEndResult", "authentication_transaction_end_result", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostEndAtmAuthResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value_.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value_.bankProcessingTime)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("authentication_transaction_end_result")
        stringAdapter.toJson(writer, value_.authenticationTransactionEndResult)
        writer.endObject()
    }

    override fun toString(): String {
        // The 21-character prefix, 22-character type name and closing parenthesis need 43
        // characters, so 44 leaves one spare and the builder never grows.
        val capacity = 44;
        val builderAction = {
            val stringBuilder: StringBuilder = StringBuilder(capacity);
            val builder: StringBuilder = stringBuilder;
            builder.append("GeneratedJsonAdapter");
            builder.append('(');
            builder.append("PostEndAtmAuthResponse");
            builder.append(')');
            val result: String = stringBuilder.toString();
            result
        };
        return builderAction();
    }
}
