/*
 * Serializes and parses GetFELNonResidentDeclarationConfirmResponse as a one-key JSON object.
 * fromJson loops over the keys and stores the detail read through the Moshi-supplied detail
 * adapter. After endObject it builds the response, or throws if contents never arrived. toJson
 * emits the contents name and lets the same detail adapter write the value.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFELNonResidentDeclarationConfirmResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFELNonResidentDeclarationConfirmResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contents")
    private val detailAdapter: JsonAdapter<GetFELNonResidentDeclarationResponseDetail> =
        moshi.adapter<GetFELNonResidentDeclarationResponseDetail>(GetFELNonResidentDeclarationResponseDetail::class.java, emptySet(), "contents")


    override fun fromJson(reader: JsonReader): GetFELNonResidentDeclarationConfirmResponse {
        reader.beginObject()
        // Stays null until a non-null contents value is read; this is how a missing key is
        // detected after the loop.
        var detail: GetFELNonResidentDeclarationResponseDetail? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> detail = detailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader);

            }
        }
        reader.endObject()
        return GetFELNonResidentDeclarationConfirmResponse(
            contents = detail ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetFELNonResidentDeclarationConfirmResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        detailAdapter.toJson(writer, value_.contents)

        writer.endObject()
    }
    /**
     * Capacity 65 matches the result: 21 prefix characters, 43 for the class name and 1 bracket.
     */
    override fun toString(): String = StringBuilder(65)
        .append("GeneratedJsonAdapter(").append("GetFELNonResidentDeclarationConfirmResponse").append(')')
        .toString()
}
