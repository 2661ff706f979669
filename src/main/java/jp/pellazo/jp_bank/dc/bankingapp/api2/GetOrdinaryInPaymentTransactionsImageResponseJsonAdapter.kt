/*
 * Converts GetOrdinaryInPaymentTransactionsImageResponse to and from a JSON object whose keys
 * bank_processing_number and return_data both hold required strings. fromJson reads keys in any
 * order and skips unknown ones, then builds the response after the closing brace. toJson writes
 * both keys in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetOrdinaryInPaymentTransactionsImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrdinaryInPaymentTransactionsImageResponse>() {
    /**
     * Index 0 feeds bankProcessingNumber and index 1 feeds returnData in fromJson's when block, so
     * the order here must match those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number",
        "return_data")
    /**
     * One String adapter serves both fields. The last argument only labels the lookup in errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "bankProcessingNumber")

    /**
     * 67 is the exact length: 21 for the prefix, 45 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("GetOrdinaryInPaymentTransactionsImageResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetOrdinaryInPaymentTransactionsImageResponse {
        var bankProcessingNumber: String? = null
        var returnData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName left the unmatched name unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result fails at once with an unexpected-null error. A repeated key
                // overwrites the earlier value.
                0 -> bankProcessingNumber = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                1 -> returnData = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("returnData", "return_data", reader)
            }
        }
        reader.endObject()
        // An absent key fails here, and bank_processing_number is checked before return_data.
        return GetOrdinaryInPaymentTransactionsImageResponse(
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
                        "bank_processing_number", reader),
                returnData ?: throw Util.missingProperty("returnData", "return_data",
                        reader))
    }

    override fun toJson(writer: JsonWriter,
        value_: GetOrdinaryInPaymentTransactionsImageResponse?) {
        // Callers that may hold a null response wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        this.stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("return_data")
        this.stringAdapter.toJson(writer, value_.returnData)
        writer.endObject()
    }
}
