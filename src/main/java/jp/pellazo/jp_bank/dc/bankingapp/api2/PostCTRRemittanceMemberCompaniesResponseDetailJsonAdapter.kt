/*
 * Converts one value-provider detail object to and from
 * PostCTRRemittanceMemberCompaniesResponseDetail using three string keys. fromJson reads the keys
 * in any order into nullable locals through a single shared String adapter. It calls the
 * constructor only after the object ends, so every key must be present and non-null. toJson writes
 * the three keys back in the order listed in options.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCTRRemittanceMemberCompaniesResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCTRRemittanceMemberCompaniesResponseDetail>() {
    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson, so this list and the when
     * branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "value_provider_id",
            "value_provider_service_name",
            "value_provider_service_name_canat"
        )

    /**
     * One String adapter is reused for all three properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "valueProviderId"
        )

    /**
     * The capacity of 68 is the exact output length: 21 prefix characters, 46 of class name and
     * the closing parenthesis.
     */
    override fun toString(): String =
        buildString(68) {
            append("GeneratedJsonAdapter(").append("PostCTRRemittanceMemberCompaniesResponseDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): PostCTRRemittanceMemberCompaniesResponseDetail {
        var valueProviderId: String? = null
        var valueProviderServiceName: String? = null
        var valueProviderServiceNameCanat: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with the prepared options and returns its index,
            // or -1 for any other name.
            when (reader.selectName(options)) {
                0 ->
                    valueProviderId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "valueProviderId",
                                "value_provider_id",
                                reader
                            )

                1 ->
                    valueProviderServiceName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "valueProviderServiceName",
                                "value_provider_service_name",
                                reader
                            )

                // value_provider_service_name_canat passes the same checks as the other two keys:
                // an explicit null throws here.
                2 ->
                    valueProviderServiceNameCanat =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "valueProviderServiceNameCanat",
                                "value_provider_service_name_canat",
                                reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised key is skipped name first, then value, so additions on the
                    // server side do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only now and checked left to right. If both value_provider_id
        // and value_provider_service_name are absent, the exception names value_provider_id.
        return PostCTRRemittanceMemberCompaniesResponseDetail(
            valueProviderId
                ?: throw Util.missingProperty("valueProviderId", "value_provider_id", reader),

                valueProviderServiceName
                ?: throw Util.missingProperty(
                    "valueProviderServiceName",
                    "value_provider_service_name",
                    reader
                ),

                valueProviderServiceNameCanat
                ?: throw Util.missingProperty(
                    "valueProviderServiceNameCanat",
                    "value_provider_service_name_canat",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostCTRRemittanceMemberCompaniesResponseDetail?
    ) {
        // A null entry is refused here. The nullSafe wrapper is what turns null into JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always carries all three keys, since the constructor requires each one as a
        // non-null String.
        writer.beginObject()
        writer.name("value_provider_id")
        stringAdapter.toJson(writer, value_.valueProviderId)
        writer.name("value_provider_service_name")
        stringAdapter.toJson(writer, value_.valueProviderServiceName)
        writer.name("value_provider_service_name_canat")
        stringAdapter.toJson(writer, value_.valueProviderServiceNameCanat)
        writer.endObject()
    }
}
