/*
 * Maps PostStartAtmAuthResponse to and from a JSON object of eight required string keys with
 * Moshi's streaming reader and writer. fromJson scans keys in whatever order they arrive and
 * routes each by its index in options into a nullable local, skipping unknown keys. After the
 * object ends, it throws for the first absent key before calling the constructor. toJson writes
 * all eight keys in options order through the one shared String adapter, so a written object reads
 * back unchanged.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostStartAtmAuthResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostStartAtmAuthResponse>() {
    /**
     * Index order here is the contract with the when branches: "authentication_expires_in" sits at
     * 7 and so lands in branch 7, and inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_time",
        "bank_processing_number",
        "authentication_start_date",
        "authentication_start_time",
        "authentication_end_date",
        "authentication_end_time",
        "authentication_expires_in",
    )

    /**
     * Every property is a non-null String, so this single adapter is reused for all eight reads
     * and writes.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "bankProcessingDate")

    /**
     * Keys may arrive in any order; each value is stored the moment it is read, and the object is
     * built only once all keys have been seen.
     */
    override fun fromJson(reader: JsonReader): PostStartAtmAuthResponse {
        reader.beginObject()
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        var authenticationStartDate: String? = null
        var authenticationStartTime: String? = null
        var authenticationEndDate: String? = null
        var authenticationEndTime: String? = null
        var authenticationExpiresIn: String? = null
        while (reader.hasNext()) {
            // A key listed twice runs its branch twice and keeps the later value; a key outside
            // options yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    bankProcessingDate = stringAdapter.fromJson(reader)
                    // A JSON null for a required field throws a JsonDataException naming the
                    // Kotlin property and the JSON key, so the error points at the exact field.
                    if (bankProcessingDate == null) {
                        throw Util.unexpectedNull("bankProcessingDate",
                            "bank_processing_date",
                            reader)
                    }
                }
                1 -> {
                    bankProcessingTime = stringAdapter.fromJson(reader)
                    if (bankProcessingTime == null) {
                        throw Util.unexpectedNull("bankProcessingTime",
                            "bank_processing_time",
                            reader)
                    }
                }
                2 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber",
                            "bank_processing_number",
                            reader)
                    }
                }
                3 -> {
                    // The remaining branches follow the same pattern: read the value, then fail at
                    // once on null.
                    authenticationStartDate = stringAdapter.fromJson(reader)
                    if (authenticationStartDate == null) {
                        throw Util.unexpectedNull("authenticationStartDate",
                            "authentication_start_date",
                            reader)
                    }
                }
                4 -> {
                    authenticationStartTime = stringAdapter.fromJson(reader)
                    if (authenticationStartTime == null) {
                        throw Util.unexpectedNull("authenticationStartTime",
                            "authentication_start_time",
                            reader)
                    }
                }
                5 -> {
                    authenticationEndDate = stringAdapter.fromJson(reader)
                    if (authenticationEndDate == null) {
                        throw Util.unexpectedNull("authenticationEndDate",
                            "authentication_end_date",
                            reader)
                    }
                }
                6 -> {
                    authenticationEndTime = stringAdapter.fromJson(reader)
                    if (authenticationEndTime == null) {
                        throw Util.unexpectedNull("authenticationEndTime",
                            "authentication_end_time",
                            reader)
                    }
                }
                7 -> {
                    authenticationExpiresIn = stringAdapter.fromJson(reader)
                    if (authenticationExpiresIn == null) {
                        throw Util.unexpectedNull("authenticationExpiresIn",
                            "authentication_expires_in",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value, nested content included, keeps the
                    // reader aligned so the next hasNext and selectName see the following key.
                    reader.skipValue()
                }
            }
        }
        // Closes the object; from here on the checks below inspect only the locals.
        reader.endObject()
        // Checks run in property order: if both "bank_processing_time" and
        // "authentication_expires_in" are absent, only bank_processing_time is reported, because
        // the first failing check throws.
        if (bankProcessingDate == null) {
            throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader)
        }
        if (bankProcessingTime == null) {
            throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader)
        }
        if (bankProcessingNumber == null) {
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        if (authenticationStartDate == null) {
            throw Util.missingProperty("authenticationStartDate",
                "authentication_start_date",
                reader)
        }
        if (authenticationStartTime == null) {
            throw Util.missingProperty("authenticationStartTime",
                "authentication_start_time",
                reader)
        }
        if (authenticationEndDate == null) {
            throw Util.missingProperty("authenticationEndDate",
                "authentication_end_date",
                reader)
        }
        if (authenticationEndTime == null) {
            throw Util.missingProperty("authenticationEndTime",
                "authentication_end_time",
                reader)
        }
        if (authenticationExpiresIn == null) {
            throw Util.missingProperty("authenticationExpiresIn",
                "authentication_expires_in",
                reader)
        }
        // Each local has passed its null check, so Kotlin smart-casts it to String for the
        // non-null constructor parameters.
        return PostStartAtmAuthResponse(
            bankProcessingDate = bankProcessingDate,
            bankProcessingTime = bankProcessingTime,
            bankProcessingNumber = bankProcessingNumber,
            authenticationStartDate = authenticationStartDate,
            authenticationStartTime = authenticationStartTime,
            authenticationEndDate = authenticationEndDate,
            authenticationEndTime = authenticationEndTime,
            authenticationExpiresIn = authenticationExpiresIn
        )
    }

    override fun toJson(writer: JsonWriter, value: PostStartAtmAuthResponse?) {
        // This adapter cannot write a null value itself; the message points to nullSafe() as the
        // way to allow null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names and values alternate in the same order as options, with eight pairs between
        // beginObject and endObject.
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value.bankProcessingTime)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("authentication_start_date")
        stringAdapter.toJson(writer, value.authenticationStartDate)
        writer.name("authentication_start_time")
        stringAdapter.toJson(writer, value.authenticationStartTime)
        writer.name("authentication_end_date")
        stringAdapter.toJson(writer, value.authenticationEndDate)
        writer.name("authentication_end_time")
        stringAdapter.toJson(writer, value.authenticationEndTime)
        writer.name("authentication_expires_in")
        stringAdapter.toJson(writer, value.authenticationExpiresIn)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PostStartAtmAuthResponse)"
}
