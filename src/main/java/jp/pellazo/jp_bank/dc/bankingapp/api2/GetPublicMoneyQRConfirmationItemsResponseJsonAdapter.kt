/*
 * Reads and writes GetPublicMoneyQRConfirmationItemsResponse as an object whose only recognised
 * key, contents, holds a required string. Unknown keys are skipped. A null contents value fails at
 * once, and an absent one fails after the closing brace.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPublicMoneyQRConfirmationItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPublicMoneyQRConfirmationItemsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")
    /**
     * Only the contents string is read through this adapter. The last argument names the field in
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "contents")

    /**
     * 63 is the exact length: 21 for the prefix, 41 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("GetPublicMoneyQRConfirmationItemsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetPublicMoneyQRConfirmationItemsResponse {
        var contents: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped here before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated contents key overwrites the earlier value.
                0 -> contents = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contents", "contents", reader)
            }
        }
        reader.endObject()
        // For {}, the loop never runs, contents stays null and this throws a missing-property
        // error.
        return GetPublicMoneyQRConfirmationItemsResponse(contents ?: throw
                Util.missingProperty("contents", "contents", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetPublicMoneyQRConfirmationItemsResponse?) {
        // Callers that may hold a null response wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        this.stringAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
