/*
 * Converts a JSON object with four required string keys to and from
 * PostShotodokeChangeAddressResponse through Moshi's streaming reader and writer. fromJson matches
 * each key by its index in options and keeps the values in local nullable variables. Only after
 * the object closes does it check that all four keys were seen, and then it builds the response.
 * toJson writes the same keys in table order, and one String adapter, resolved at construction,
 * serves every field in both directions.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostShotodokeChangeAddressResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostShotodokeChangeAddressResponse>() {
    /**
     * Entry order fixes the indexes selectName returns, so branches 0 to 3 in fromJson must stay
     * in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_number",
        "bank_processing_time",
        "investment_entrusting_flag",
    )

    /**
     * All four fields are non-null Strings, so one adapter is shared by every branch and every
     * write.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "bankProcessingDate")

    override fun fromJson(reader: JsonReader): PostShotodokeChangeAddressResponse {
        reader.beginObject()
        var bankProcessingDate: String? = null
        var bankProcessingNumber: String? = null
        var bankProcessingTime: String? = null
        var investmentEntrustingFlag: String? = null
        while (reader.hasNext()) {
            // Gives the key's index in options, for example 2 for "bank_processing_time", or -1
            // for any other key; a repeated key runs its branch again and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    bankProcessingDate = stringAdapter.fromJson(reader)
                    // A JSON null fails at once with a JsonDataException naming both the property
                    // and the JSON key, before the missing-key checks are reached.
                    if (bankProcessingDate == null) {
                        throw Util.unexpectedNull("bankProcessingDate",
                            "bank_processing_date",
                            reader)
                    }
                }
                1 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber",
                            "bank_processing_number",
                            reader)
                    }
                }
                2 -> {
                    bankProcessingTime = stringAdapter.fromJson(reader)
                    if (bankProcessingTime == null) {
                        throw Util.unexpectedNull("bankProcessingTime",
                            "bank_processing_time",
                            reader)
                    }
                }
                3 -> {
                    investmentEntrustingFlag = stringAdapter.fromJson(reader)
                    if (investmentEntrustingFlag == null) {
                        throw Util.unexpectedNull("investmentEntrustingFlag",
                            "investment_entrusting_flag",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local can still be null here only if its key never appeared, since null values already
        // threw; with several keys absent, the first one checked is the one reported.
        if (bankProcessingDate == null) {
            throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader)
        }
        if (bankProcessingNumber == null) {
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (bankProcessingTime == null) {
            throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader)
        }
        if (investmentEntrustingFlag == null) {
            throw Util.missingProperty("investmentEntrustingFlag",
                "investment_entrusting_flag",
                reader)
        }
        // The checks above let Kotlin smart-cast each local to the non-null String the constructor
        // needs.
        return PostShotodokeChangeAddressResponse(
            bankProcessingDate = bankProcessingDate,
            bankProcessingNumber = bankProcessingNumber,
            bankProcessingTime = bankProcessingTime,
            investmentEntrustingFlag = investmentEntrustingFlag
        )
    }

    override fun toJson(writer: JsonWriter, value: PostShotodokeChangeAddressResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value.bankProcessingTime)
        writer.name("investment_entrusting_flag")
        stringAdapter.toJson(writer, value.investmentEntrustingFlag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostShotodokeChangeAddressResponse)"
}
