/*
 * Converts the JSON body of the transfer institutions response to and from
 * PostExternalTransfersInstitutionsResponse with Moshi's streaming reader and writer. fromJson
 * reads the object once, matches each key against the options table by index and stores its value
 * in a local variable. It builds the result only after endObject, so all five properties must have
 * appeared. toJson writes the same five keys back in a fixed order. The three count fields are
 * strings, and the two lists are decoded by list adapters obtained from the Moshi instance at
 * construction.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 外部金融機関振込金融機関レスポンスJSONデータコンバーター
 *
 */
class PostExternalTransfersInstitutionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostExternalTransfersInstitutionsResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson depend on this order; inserting a key shifts every later branch and both sides must
     * change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bank_processing_number",
            "bank_kind_of_business_data_count",
            "flag_bank_information_count",
            "bank_kind_of_business_data_list",
            "flag_bank_information_list"
        )
    /**
     * One String adapter serves all three string fields, even though the lookup mentions only the
     * first property name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    /**
     * Built from a parameterized List type, so Moshi supplies a list adapter that decodes each
     * array element with the adapter for the business data detail class.
     */
    private val bankDataListAdapter: JsonAdapter<List<PostExternalTransfersInstitutionsBankBussinessDataResponseDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PostExternalTransfersInstitutionsBankBussinessDataResponseDetail::class.java
            ), emptySet(), "bankKindOfBusinessDataList"
        )

    /**
     * Same construction as the list adapter above, applied to the flag bank information entries.
     */
    private val flagBankInfoListAdapter: JsonAdapter<List<PostExternalTransfersInstitutionsFlagBankInfoResponseDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PostExternalTransfersInstitutionsFlagBankInfoResponseDetail::class.java
            ), emptySet(), "flagBankInformationList"
        )


    /**
     * If a key repeats in the input, the later value wins, because each branch simply reassigns
     * its local.
     */
    override fun fromJson(reader: JsonReader): PostExternalTransfersInstitutionsResponse {
        // Locals stay null until their key is seen; a null after the loop means the key was
        // absent, which is reported separately from an explicit JSON null.
        var bankProcessingNumber: String? = null
        var bankKindOfBusinessDataCount: String? = null
        var flagBankInformationCount: String? = null
        var bankKindOfBusinessDataList: List<PostExternalTransfersInstitutionsBankBussinessDataResponseDetail>? =
            null
        var flagBankInformationList: List<PostExternalTransfersInstitutionsFlagBankInfoResponseDetail>? =
            null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull, naming
                // both the Kotlin property and the JSON key, before the rest of the object is
                // read.
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber",
                        "bank_processing_number",
                        reader
                    )
                1 -> bankKindOfBusinessDataCount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankKindOfBusinessDataCount",
                        "bank_kind_of_business_data_count",
                        reader
                    )
                2 -> flagBankInformationCount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "flagBankInformationCount",
                        "flag_bank_information_count",
                        reader
                    )
                // An empty JSON array is accepted and yields an empty list; only null is rejected.
                3 -> bankKindOfBusinessDataList = bankDataListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankKindOfBusinessDataList",
                        "bank_kind_of_business_data_list",
                        reader
                    )
                4 -> flagBankInformationList = flagBankInfoListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "flagBankInformationList",
                        "flag_bank_information_list",
                        reader
                    )
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; unknown keys are ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absent keys are checked only after the whole object is consumed; named arguments are
        // evaluated in written order, so the first missing property in this list is the one
        // reported.
        reader.endObject()

        return PostExternalTransfersInstitutionsResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader
            ),
            bankKindOfBusinessDataCount = bankKindOfBusinessDataCount ?: throw Util.missingProperty(
                "bankKindOfBusinessDataCount",
                "bank_kind_of_business_data_count",
                reader
            ),
            flagBankInformationCount = flagBankInformationCount ?: throw Util.missingProperty(
                "flagBankInformationCount",
                "flag_bank_information_count",
                reader
            ),
            bankKindOfBusinessDataList = bankKindOfBusinessDataList ?: throw Util.missingProperty(
                "bankKindOfBusinessDataList",
                "bank_kind_of_business_data_list",
                reader
            ),
            flagBankInformationList = flagBankInformationList ?: throw Util.missingProperty(
                "flagBankInformationList",
                "flag_bank_information_list",
                reader
            ),
        )
    }


    override fun toJson(
        writer: JsonWriter,
        value_: PostExternalTransfersInstitutionsResponse?
    ) {
        // A null value is refused here; callers that may pass null must use the nullSafe()
        // wrapper, which writes a JSON null instead of calling this method.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All five keys are written unconditionally, in the same order as the options table, so
        // the output can be read back by fromJson.
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)

        writer.name("bank_kind_of_business_data_count")
        stringAdapter.toJson(writer, value_.bankKindOfBusinessDataCount)

        writer.name("flag_bank_information_count")
        stringAdapter.toJson(writer, value_.flagBankInformationCount)

        writer.name("bank_kind_of_business_data_list")
        bankDataListAdapter.toJson(writer, value_.bankKindOfBusinessDataList)

        writer.name("flag_bank_information_list")
        flagBankInfoListAdapter.toJson(writer, value_.flagBankInformationList)

        writer.endObject()
    }

    /**
     * The capacity 63 is the exact length of the result: 21 characters for the prefix, 41 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(63) {
            append("GeneratedJsonAdapter(")
            append("PostExternalTransfersInstitutionsResponse")
            append(')')
        }
}
