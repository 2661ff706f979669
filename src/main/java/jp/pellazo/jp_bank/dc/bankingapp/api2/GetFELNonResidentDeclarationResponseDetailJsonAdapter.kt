/*
 * Reads and writes GetFELNonResidentDeclarationResponseDetail as a flat JSON object with the
 * string keys summary_jp and summary_en. One String adapter from Moshi serves both fields.
 * fromJson collects each value into a nullable local while scanning keys in any order, then
 * constructs the detail after the object closes. toJson writes the two keys in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFELNonResidentDeclarationResponseDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFELNonResidentDeclarationResponseDetail>() {

    /**
     * selectName maps summary_jp to 0 and summary_en to 1; the order here must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("summary_jp", "summary_en")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "summaryJp")


    override fun fromJson(reader: JsonReader): GetFELNonResidentDeclarationResponseDetail {
        reader.beginObject()
        var summaryJp: String? = null
        var summaryEn :String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key fails here; a repeated key keeps its last value.
                0 ->  summaryJp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryJp", "summary_jp", reader)
                1 -> summaryEn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryEn", "summary_en", reader)
            }
        }
        reader.endObject()

        // Each missing key is checked in turn, so {"summary_en":"x"} reports summary_jp as
        // missing.
        return GetFELNonResidentDeclarationResponseDetail(
            summaryJp = summaryJp ?: throw Util.missingProperty("summaryJp", "summary_jp", reader),
            summaryEn = summaryEn ?: throw Util.missingProperty("summaryEn", "summary_en", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetFELNonResidentDeclarationResponseDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("summary_jp")
        stringAdapter.toJson(writer, value_.summaryJp)
        writer.name("summary_en")
        stringAdapter.toJson(writer, value_.summaryEn)

        writer.endObject()
    }

    override fun toString(): String = StringBuilder(64)
        .append("GeneratedJsonAdapter(").append("GetFELNonResidentDeclarationResponseDetail").append(')')
        .toString()
}
