/*
 * Converts between JSON objects and PostTermDepositsTradingsResponseDetail for Moshi. fromJson
 * reads the object's members one at a time and keeps each recognised value in a local. When the
 * object closes, it checks that the three required keys were seen and then builds the data class.
 * toJson writes all four keys back in a fixed order. The adapters are resolved once, when the
 * adapter is constructed, and every call reuses them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 預入期日別取引情報データ
 * GeneratedJsonAdapter for [PostTermDepositsTradingsResponseDetail]
 */
class PostTermDepositsTradingsResponseDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostTermDepositsTradingsResponseDetail>() {

    /**
     * Each name's position is the index that the when branches in fromJson match on, from 0 for
     * handling_at_maturity to 3 for greeting_configuration_method_part. Adding or reordering a
     * name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "handling_at_maturity", "handling_of_interim_interest", "input_maturity_time_handling_code",
        "greeting_configuration_method_part")

    /**
     * This adapter and the nullable one below come from the same Moshi lookup, and both return
     * null for a JSON null. The required fields turn that null into an error at the call site. The
     * last argument names the field for Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "handlingAtMaturity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
        "handlingOfInterimInterest")

    /**
     * A capacity of 60 is exactly the length of the text: 21 characters for the prefix, 38 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PostTermDepositsTradingsResponseDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): PostTermDepositsTradingsResponseDetail {

        var handlingAtMaturity: String? = null
        var handlingOfInterimInterest: String? = null
        var inputMaturityTimeHandlingCode: String? = null
        var greetingConfigurationMethodPart: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name without consuming it, so both the name and
            // its value must be skipped to stay on the next member. If a key is repeated, its
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull. A key that is absent
                    // is only caught after the loop, by missingProperty.
                    handlingAtMaturity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handlingAtMaturity",
                        "handling_at_maturity", reader)
                }
                1 -> {
                    // This is the only field that accepts null. An object holding just the three
                    // required keys yields handlingOfInterimInterest = null.
                    handlingOfInterimInterest = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    inputMaturityTimeHandlingCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputMaturityTimeHandlingCode",
                        "input_maturity_time_handling_code", reader)
                }
                3 -> {
                    greetingConfigurationMethodPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greetingConfigurationMethodPart",
                        "greeting_configuration_method_part", reader)
                }
            }
        }
        reader.endObject()

        // Absence can only be known once every member has been read, so these checks come after
        // endObject.
        if (handlingAtMaturity == null) {
            throw Util.missingProperty("handlingAtMaturity", "handling_at_maturity", reader)
        }
        if (inputMaturityTimeHandlingCode == null) {
            throw Util.missingProperty("inputMaturityTimeHandlingCode", "input_maturity_time_handling_code",
                reader)
        }
        if (greetingConfigurationMethodPart == null) {
            throw Util.missingProperty("greetingConfigurationMethodPart", "greeting_configuration_method_part",
                reader)
        }

        return PostTermDepositsTradingsResponseDetail(handlingAtMaturity!!, handlingOfInterimInterest,
            inputMaturityTimeHandlingCode!!, greetingConfigurationMethodPart!!)
    }

    override fun toJson(writer: JsonWriter, value_: PostTermDepositsTradingsResponseDetail?) {
        // A null object is refused rather than written as JSON null. To write null instead, wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("handling_at_maturity")
        stringAdapter.toJson(writer, value_.handlingAtMaturity)
        writer.name("handling_of_interim_interest")
        // Whether a null value still emits its key depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.handlingOfInterimInterest)
        writer.name("input_maturity_time_handling_code")
        stringAdapter.toJson(writer, value_.inputMaturityTimeHandlingCode)
        writer.name("greeting_configuration_method_part")
        stringAdapter.toJson(writer, value_.greetingConfigurationMethodPart)
        writer.endObject()
    }
}
