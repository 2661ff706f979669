/*
 * Maps the two-field GetScanResultCheckInfoResponseDetail to and from JSON. fromJson fills two
 * nullable locals in whatever order the keys appear, then checks both at the end, so a missing key
 * is reported only once the object is fully read. toJson always writes checkbox1 before checkbox2.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetScanResultCheckInfoResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetScanResultCheckInfoResponseDetail>() {

    /**
     * Option indexes 0 and 1 match the when branches below; reordering these names would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkbox1", "checkbox2")

    /**
     * One String adapter serves both fields, since they share a type and carry no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "checkbox1")

    override fun fromJson(reader: JsonReader): GetScanResultCheckInfoResponseDetail {
        var checkbox1: String? = null
        var checkbox2: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> checkbox1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkbox1", "checkbox1", reader)
                1 -> checkbox2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "checkbox2", "checkbox2", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // checkbox1 is checked first, so when both keys are missing the error names checkbox1.
        return GetScanResultCheckInfoResponseDetail(checkbox1 ?: throw Util.missingProperty(
            "checkbox1", "checkbox1", reader), checkbox2 ?:
            throw Util.missingProperty("checkbox2", "checkbox2", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetScanResultCheckInfoResponseDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("checkbox1")
        stringAdapter.toJson(writer, value.checkbox1)
        writer.name("checkbox2")
        stringAdapter.toJson(writer, value.checkbox2)
        writer.endObject()
    }

    /**
     * 58 = 21 + 36 + 1, the exact length of the returned text.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("GetScanResultCheckInfoResponseDetail").append(')')
    }
}
