/*
 * Converts between JSON and GetTermDepositsRatesList1ResponseDetail with Moshi. The two required
 * string keys share one String adapter. The init block at the bottom of the class assigns both
 * options and stringAdapter. Kotlin runs property initializers and init blocks in textual order
 * during construction, so both are set before any method can use them. Reading tolerates key order
 * and unknown keys but rejects a null or missing value.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTermDepositsRatesList1ResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTermDepositsRatesList1ResponseDetail>() {
    /**
     * This field has no initializer. The init block at the end of the class assigns it, and the
     * index order it sets, 0 for the period name and 1 for the rate, drives fromJson.
     */
    private val options: JsonReader.Options

    /**
     * The return type is nullable, but the method either returns a complete object or throws,
     * whether for an explicit null, a missing key or malformed JSON from the reader.
     */
    override fun fromJson(reader: JsonReader): GetTermDepositsRatesList1ResponseDetail? {
        reader.beginObject()
        var flatRateDepositPeriodName: String? = null
        var flatRateRate: String? = null
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options. It is not consumed, which is why
            // skipName comes before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    flatRateDepositPeriodName = stringAdapter.fromJson(reader)
                    if (flatRateDepositPeriodName == null) {
                        throw Util.unexpectedNull(
                            "flatRateDepositPeriodName",
                            "flat_rate_deposit_period_name",
                            reader
                        )
                    }
                }
                1 -> {
                    flatRateRate = stringAdapter.fromJson(reader)
                    if (flatRateRate == null) {
                        throw Util.unexpectedNull(
                            "flatRateRate",
                            "flat_rate_rate",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // flat_rate_deposit_period_name is checked before flat_rate_rate, so when both are absent,
        // only the period name is reported.
        if (flatRateDepositPeriodName == null) {
            throw Util.missingProperty(
                "flatRateDepositPeriodName",
                "flat_rate_deposit_period_name",
                reader
            )
        }
        if (flatRateRate == null) {
            throw Util.missingProperty(
                "flatRateRate",
                "flat_rate_rate",
                reader
            )
        }
        return GetTermDepositsRatesList1ResponseDetail(
            flatRateDepositPeriodName, flatRateRate
        )
    }

    /**
     * Writes the period name first and the rate second. A null argument throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: GetTermDepositsRatesList1ResponseDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flat_rate_deposit_period_name")
        stringAdapter.toJson(writer, value.flatRateDepositPeriodName)
        writer.name("flat_rate_rate")
        stringAdapter.toJson(writer, value.flatRateRate)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(61)
        sb.append("GeneratedJsonAdapter(GetTermDepositsRatesList1ResponseDetail)")
        return sb.toString()
    }

    /**
     * A single String adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String>

    /**
     * This block is placed after the methods, but it still runs during construction, before any
     * caller can invoke fromJson or toJson.
     */
    init {
        options = JsonReader.Options.of(
            "flat_rate_deposit_period_name",
            "flat_rate_rate"
        )
        stringAdapter =
            moshi.adapter<String>(String::class.java, emptySet(), "flatRateDepositPeriodName")
    }
}
