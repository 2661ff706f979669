/*
 * Reads and writes the member-companies response object, which has three keys:
 * bank_processing_number, the count flag_value_provider_information_count and the array
 * flag_value_provider_information. The two string keys share one String adapter. The array goes
 * through a list adapter that Moshi builds around the detail type's adapter. fromJson collects the
 * three values in one pass and builds the response after endObject. toJson writes them back in the
 * options order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostCTRRemittanceMemberCompaniesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCTRRemittanceMemberCompaniesResponse>() {
    /**
     * Indices 0 to 2 select the when branches in fromJson, so the order here must match them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bank_processing_number",
            "flag_value_provider_information_count",
            "flag_value_provider_information"
        )

    /**
     * Used for both the processing number and the count, so the count stays text rather than a
     * number.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    /**
     * Resolved once at construction. Each array element is read and written as a
     * PostCTRRemittanceMemberCompaniesResponseDetail.
     */
    private val detailListAdapter: JsonAdapter<List<PostCTRRemittanceMemberCompaniesResponseDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PostCTRRemittanceMemberCompaniesResponseDetail::class.java
            ),
            emptySet(),
            "flagValueProviderInformation"
        )

    /**
     * The capacity of 62 equals the output length: 21 prefix characters, 40 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(").append("PostCTRRemittanceMemberCompaniesResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PostCTRRemittanceMemberCompaniesResponse {
        var bankProcessingNumber: String? = null
        var flagValueProviderInformationCount: String? = null
        var flagValueProviderInformation: List<PostCTRRemittanceMemberCompaniesResponseDetail>? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    bankProcessingNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bankProcessingNumber",
                                "bank_processing_number",
                                reader
                            )

                // The count is not checked against the list's size. For example, a count of "3"
                // with a two-element array is accepted as given.
                1 ->
                    flagValueProviderInformationCount =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "flagValueProviderInformationCount",
                                "flag_value_provider_information_count",
                                reader
                            )

                // An empty array gives an empty list. A JSON null fails immediately with an
                // unexpected-null exception.
                2 ->
                    flagValueProviderInformation =
                        detailListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "flagValueProviderInformation",
                                "flag_value_provider_information",
                                reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name first, then value, keeping the reader aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys never seen fails here, after the whole object has been read. The
        // check runs left to right, so bank_processing_number is reported first when several are
        // absent.
        return PostCTRRemittanceMemberCompaniesResponse(
            bankProcessingNumber
                ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),

                flagValueProviderInformationCount
                ?: throw Util.missingProperty(
                    "flagValueProviderInformationCount",
                    "flag_value_provider_information_count",
                    reader
                ),

                flagValueProviderInformation
                ?: throw Util.missingProperty(
                    "flagValueProviderInformation",
                    "flag_value_provider_information",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostCTRRemittanceMemberCompaniesResponse?) {
        // A null response is refused. Use nullSafe to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("flag_value_provider_information_count")
        stringAdapter.toJson(writer, value_.flagValueProviderInformationCount)
        writer.name("flag_value_provider_information")
        // The whole list is written as one JSON array, and an empty list yields [].
        detailListAdapter.toJson(writer, value_.flagValueProviderInformation)
        writer.endObject()
    }
}
