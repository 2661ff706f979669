/*
 * Converts PostTermDepositsChangeHandlingResponse to and from JSON with Moshi's streaming API,
 * treating four keys as required strings and handling_of_interim_interest as optional. fromJson
 * routes each key by its options index into a local. Required fields go through a strict adapter
 * and the optional field through a lenient one, and the required keys are verified after the
 * object closes. toJson writes all five keys in options order through the matching adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostTermDepositsChangeHandlingResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostTermDepositsChangeHandlingResponse>() {
    /**
     * Positions here are the branch numbers in fromJson; handling_of_interim_interest at index 2
     * is the one branch that accepts null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "handling_at_maturity",
        "handling_of_interim_interest",
        "change_date",
        "change_time",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "bankProcessingNumber")

    /**
     * Same String type as stringAdapter but typed String?, so the read and the write for the
     * optional field can pass null through.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, setOf(), "handlingOfInterimInterest")

    override fun fromJson(reader: JsonReader): PostTermDepositsChangeHandlingResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var handlingAtMaturity: String? = null
        var handlingOfInterimInterest: String? = null
        var changeDate: String? = null
        var changeTime: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber",
                            "bank_processing_number",
                            reader)
                    }
                }
                1 -> {
                    handlingAtMaturity = stringAdapter.fromJson(reader)
                    if (handlingAtMaturity == null) {
                        throw Util.unexpectedNull("handlingAtMaturity",
                            "handling_at_maturity",
                            reader)
                    }
                }
                // No null check here: both a JSON null and an absent key leave this local null,
                // and the constructor accepts that.
                2 -> handlingOfInterimInterest = nullableStringAdapter.fromJson(reader)
                3 -> {
                    changeDate = stringAdapter.fromJson(reader)
                    if (changeDate == null) {
                        throw Util.unexpectedNull("changeDate", "change_date", reader)
                    }
                }
                4 -> {
                    changeTime = stringAdapter.fromJson(reader)
                    if (changeTime == null) {
                        throw Util.unexpectedNull("changeTime", "change_time", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the unknown value in full keeps the reader on the next key, so
                    // extra fields in a response never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A remaining null means the key never appeared, since null values already threw; the
        // first absent key in this order is the one reported.
        if (bankProcessingNumber == null) {
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (handlingAtMaturity == null) {
            throw Util.missingProperty("handlingAtMaturity", "handling_at_maturity", reader)
        }
        // handlingOfInterimInterest has no check here, so an object with only the four required
        // keys still parses and gives null for that field.
        if (changeDate == null) {
            throw Util.missingProperty("changeDate", "change_date", reader)
        }
        if (changeTime == null) {
            throw Util.missingProperty("changeTime", "change_time", reader)
        }
        return PostTermDepositsChangeHandlingResponse(
            bankProcessingNumber = bankProcessingNumber,
            handlingAtMaturity = handlingAtMaturity,
            handlingOfInterimInterest = handlingOfInterimInterest,
            changeDate = changeDate,
            changeTime = changeTime
        )
    }

    override fun toJson(writer: JsonWriter, value: PostTermDepositsChangeHandlingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("handling_at_maturity")
        stringAdapter.toJson(writer, value.handlingAtMaturity)
        writer.name("handling_of_interim_interest")
        // A null here is written as JSON null, or the name and value are dropped when the writer
        // does not serialize nulls.
        nullableStringAdapter.toJson(writer, value.handlingOfInterimInterest)
        writer.name("change_date")
        stringAdapter.toJson(writer, value.changeDate)
        writer.name("change_time")
        stringAdapter.toJson(writer, value.changeTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostTermDepositsChangeHandlingResponse)"
}
