/*
 * Reads and writes the member-banks response object. Its five keys are a processing number, two
 * counts held as strings and two arrays of detail objects. fromJson walks the object once and
 * routes each recognised key by its options index to either the shared String adapter or one of
 * the two list adapters. It builds the response after endObject, and only if all five values were
 * seen. Moshi must be able to adapt both element types when this adapter is constructed, since the
 * list adapters are resolved then. toJson emits the five keys in the same order as the options
 * table.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostCTRRemittanceMemberBanksResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCTRRemittanceMemberBanksResponse>() {
    /**
     * Each name's position is the number matched by fromJson's when branches, from 0 for
     * bank_processing_number to 4 for flag_bank_information.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bank_processing_number",
            "bank_kind_of_business_data_count",
            "flag_bank_information_count",
            "bank_kind_of_business_data_list",
            "flag_bank_information"
        )

    /**
     * This one adapter is shared by all three string keys, including both counts, which are
     * therefore kept as text rather than numbers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bankProcessingNumber"
        )

    /**
     * Types.newParameterizedType builds the runtime type List of business-data detail. Moshi
     * therefore returns an adapter that reads and writes a JSON array, element by element, through
     * that detail type's adapter.
     */
    private val businessDataDetailListAdapter: JsonAdapter<List<PostCTRRemittanceMemberBanksResponseBusinessDataDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PostCTRRemittanceMemberBanksResponseBusinessDataDetail::class.java
            ),
            emptySet(),
            "bankKindOfBusinessDataList"
        )

    /**
     * Built the same way for the flag_bank_information array, with its own element type.
     */
    private val bankInformationDetailListAdapter: JsonAdapter<List<PostCTRRemittanceMemberBanksResponseBankInformationDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PostCTRRemittanceMemberBanksResponseBankInformationDetail::class.java
            ),
            emptySet(),
            "flagBankInformation"
        )

    /**
     * The capacity of 58 matches the output length: a 21-character prefix, a 36-character class
     * name and one closing parenthesis.
     */
    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(").append("PostCTRRemittanceMemberBanksResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PostCTRRemittanceMemberBanksResponse {
        var bankProcessingNumber: String? = null
        var bankKindOfBusinessDataCount: String? = null
        var flagBankInformationCount: String? = null
        var bankKindOfBusinessDataList: List<PostCTRRemittanceMemberBanksResponseBusinessDataDetail>? =
            null
        var flagBankInformation: List<PostCTRRemittanceMemberBanksResponseBankInformationDetail>? =
            null
        reader.beginObject()
        // Single pass over the object: matched keys fill their locals, unmatched ones are skipped,
        // and a repeated key overwrites the earlier value.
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

                // The count is stored exactly as received. Nothing here compares it with the
                // length of bank_kind_of_business_data_list.
                1 ->
                    bankKindOfBusinessDataCount =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bankKindOfBusinessDataCount",
                                "bank_kind_of_business_data_count",
                                reader
                            )

                2 ->
                    flagBankInformationCount =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "flagBankInformationCount",
                                "flag_bank_information_count",
                                reader
                            )

                // A JSON null for the list fails immediately. An empty array is accepted and
                // yields an empty list.
                3 ->
                    bankKindOfBusinessDataList =
                        businessDataDetailListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bankKindOfBusinessDataList",
                                "bank_kind_of_business_data_list",
                                reader
                            )

                4 ->
                    flagBankInformation =
                        bankInformationDetailListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "flagBankInformation",
                                "flag_bank_information",
                                reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value leaves the reader on the next key.
                    // skipValue consumes a whole nested array or object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position. The first key found missing, checked left to right,
        // stops construction with an exception naming its JSON key, so a partial response is never
        // built.
        return PostCTRRemittanceMemberBanksResponse(
            bankProcessingNumber
                ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),

                bankKindOfBusinessDataCount
                ?: throw Util.missingProperty(
                    "bankKindOfBusinessDataCount",
                    "bank_kind_of_business_data_count",
                    reader
                ),
                flagBankInformationCount
                ?: throw Util.missingProperty(
                    "flagBankInformationCount",
                    "flag_bank_information_count",
                    reader
                ),
                bankKindOfBusinessDataList
                ?: throw Util.missingProperty(
                    "bankKindOfBusinessDataList",
                    "bank_kind_of_business_data_list",
                    reader
                ),
                flagBankInformation
                ?: throw Util.missingProperty("flagBankInformation", "flag_bank_information", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostCTRRemittanceMemberBanksResponse?) {
        // A null response cannot be written directly. Wrapping this adapter with nullSafe makes it
        // emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("bank_kind_of_business_data_count")
        stringAdapter.toJson(writer, value_.bankKindOfBusinessDataCount)
        writer.name("flag_bank_information_count")
        stringAdapter.toJson(writer, value_.flagBankInformationCount)
        writer.name("bank_kind_of_business_data_list")
        // Each list is written as a JSON array, with every element delegated to its element
        // adapter.
        businessDataDetailListAdapter.toJson(writer, value_.bankKindOfBusinessDataList)
        writer.name("flag_bank_information")
        bankInformationDetailListAdapter.toJson(writer, value_.flagBankInformation)
        writer.endObject()
    }
}
