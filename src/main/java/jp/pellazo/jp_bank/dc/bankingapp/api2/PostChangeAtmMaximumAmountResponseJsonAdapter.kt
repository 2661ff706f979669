/*
 * Converts PostChangeAtmMaximumAmountResponse to and from a JSON object with three required string
 * keys, using Moshi's streaming API. Both fromJson and toJson follow the key order of the options
 * table, and fromJson skips unknown keys.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostChangeAtmMaximumAmountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostChangeAtmMaximumAmountResponse>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, which matches the when-branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_time",
        "bank_processing_number",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bankProcessingDate",
    )

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. Example:
     * {"bank_processing_number":"n","bank_processing_time":"t"} reads indices 2 and 1, then fails
     * with missingProperty for bankProcessingDate.
     */
    override fun fromJson(reader: JsonReader): PostChangeAtmMaximumAmountResponse {
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both skips are needed. selectName does not consume an unmatched name, so
                    // skipping only the value would leave the reader on the name.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null is refused immediately, while an absent key is detected only once
                // the object is closed.
                0 ->
                    bankProcessingDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)

                1 ->
                    bankProcessingTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)

                2 ->
                    bankProcessingNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
            }
        }
        reader.endObject()
        return PostChangeAtmMaximumAmountResponse(
            bankProcessingDate =
                bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingTime =
                bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            bankProcessingNumber =
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostChangeAtmMaximumAmountResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The output holds all three keys, since none of the fields can be null.
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value_.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value_.bankProcessingTime)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is exactly the 21-character prefix, the 34-character type name and the closing
        // parenthesis.
        val capacity = 56;
        val builderAction = {
            val stringBuilder: StringBuilder = StringBuilder(capacity);
            val builder: StringBuilder = stringBuilder;
            builder.append("GeneratedJsonAdapter");
            builder.append('(');
            builder.append("PostChangeAtmMaximumAmountResponse");
            builder.append(')');
            val result: String = stringBuilder.toString();
            result
        };
        return builderAction();
    }
}
