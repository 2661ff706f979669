/*
 * Reads and writes an object with a single required contents key. The nested value is handed to
 * Moshi's adapter for GetFELNonResidentDeclarationResponseDetail in both directions. Other keys
 * are skipped, and a null or missing contents value raises a JSON data error.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetOtherRemitChargeConfirmResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOtherRemitChargeConfirmResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contents")
    /**
     * Looked up once at construction. The nested object's format is whatever this adapter defines.
     */
    private val contentsAdapter: JsonAdapter<GetFELNonResidentDeclarationResponseDetail> =
            moshi.adapter<GetFELNonResidentDeclarationResponseDetail>(
                    GetFELNonResidentDeclarationResponseDetail::class.java, emptySet(), "contents")

    /**
     * 56 is the exact length: 21 for the prefix, 34 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetOtherRemitChargeConfirmResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetOtherRemitChargeConfirmResponse {
        var contents: GetFELNonResidentDeclarationResponseDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result from the nested adapter fails here instead of reaching the
                // constructor.
                0 -> contents = this.contentsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contents", "contents", reader)
            }
        }
        reader.endObject()
        // Reached only after endObject, so an absent contents key is reported once the whole
        // object has been consumed.
        return GetOtherRemitChargeConfirmResponse(contents ?: throw Util.missingProperty("contents",
                "contents", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetOtherRemitChargeConfirmResponse?) {
        // Callers that may hold a null response wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        this.contentsAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }
}
