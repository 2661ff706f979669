/*
 * Converts the JSON object holding three handling fields to and from
 * PostTermDepositsHandlingResponseDetail using Moshi's streaming reader and writer. fromJson
 * matches each key by index against options and keeps the values in local variables. Only after
 * the object closes does it check that the two required fields arrived. toJson writes the three
 * keys in a fixed order. The adapters are fetched once from the Moshi instance passed in and
 * reused on every call.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class PostTermDepositsHandlingResponseDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PostTermDepositsHandlingResponseDetail>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is handling_at_maturity, 1
     * is handling_of_interim_interest, 2 is input_maturity_time_handling_code. Reordering these
     * names without the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("handling_at_maturity", "handling_of_interim_interest", "input_maturity_time_handling_code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "handlingAtMaturity")
    /**
     * Fetched the same way as stringAdapter, so both return null for a JSON null; this field is
     * optional only because its reads are never null-checked.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "handlingOfInterimInterest")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PostTermDepositsHandlingResponseDetail {
        reader.beginObject()
        var handlingAtMaturity: String? = null
        var handlingOfInterimInterest: String? = null
        var inputMaturityTimeHandlingCode: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key and its whole value are
            // skipped, so unknown fields are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    handlingAtMaturity = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once; an absent key is caught only by
                    // the missingProperty check after endObject.
                    if (handlingAtMaturity == null) {
                        throw Util.unexpectedNull("handlingAtMaturity", "handling_at_maturity", reader)
                    }
                }
                1 -> {
                    handlingOfInterimInterest = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    inputMaturityTimeHandlingCode = stringAdapter.fromJson(reader)
                    if (inputMaturityTimeHandlingCode == null) {
                        throw Util.unexpectedNull("inputMaturityTimeHandlingCode", "input_maturity_time_handling_code", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (handlingAtMaturity == null) {
            throw Util.missingProperty("handlingAtMaturity", "handling_at_maturity", reader)
        }
        if (inputMaturityTimeHandlingCode == null) {
            throw Util.missingProperty("inputMaturityTimeHandlingCode", "input_maturity_time_handling_code", reader)
        }
        return PostTermDepositsHandlingResponseDetail(handlingAtMaturity, handlingOfInterimInterest, inputMaturityTimeHandlingCode)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PostTermDepositsHandlingResponseDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("handling_at_maturity")
        stringAdapter.toJson(writer, value.handlingAtMaturity)
        writer.name("handling_of_interim_interest")
        nullableStringAdapter.toJson(writer, value.handlingOfInterimInterest)
        writer.name("input_maturity_time_handling_code")
        stringAdapter.toJson(writer, value.inputMaturityTimeHandlingCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(60){
        append("GeneratedJsonAdapter(").append("PostTermDepositsHandlingResponseDetail").append(')')
    }
}
