/*
 * Turns a JSON object holding one required "contents" object into a GetRemitChargeConfirmResponse
 * and back, handing the nested object to the Moshi adapter for
 * GetFELNonResidentDeclarationResponseDetail in both directions. Unknown keys are skipped when
 * reading.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRemitChargeConfirmResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetRemitChargeConfirmResponse>() {

    /**
     * Index 0 of this table is what selectName returns for "contents"; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents")

    private val contentsAdapter: JsonAdapter<GetFELNonResidentDeclarationResponseDetail> = moshi.adapter(
        GetFELNonResidentDeclarationResponseDetail::class.java, emptySet(), "contents")

    override fun fromJson(reader: JsonReader): GetRemitChargeConfirmResponse {
        var contents: GetFELNonResidentDeclarationResponseDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once; a repeated key overwrites the earlier value, so
                // the last one wins.
                0 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contents", "contents", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves contents null and throws here, after the whole object has been
        // consumed.
        return GetRemitChargeConfirmResponse(contents ?: throw Util.missingProperty("contents", "contents", reader))
    }

    override fun toJson(writer: JsonWriter, value: GetRemitChargeConfirmResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetRemitChargeConfirmResponse").append(')')
    }
}
