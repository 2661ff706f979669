/*
 * Converts one business-data detail JSON object to and from its Kotlin model, which has two string
 * keys: bank_kind_of_business_type and bank_kind_of_business_type_name_kanji. fromJson matches
 * each key by its index in the options table and holds the values in nullable locals. It builds
 * the model only after the object closes. toJson writes the same two keys back in a fixed order
 * through the one String adapter taken from Moshi at construction.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCTRRemittanceMemberBanksResponseBusinessDataDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCTRRemittanceMemberBanksResponseBusinessDataDetail>() {
    /**
     * The position of each name is the branch number in fromJson: 0 for the type code and 1 for
     * its kanji name. Adding or reordering keys means changing both places together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bank_kind_of_business_type",
            "bank_kind_of_business_type_name_kanji"
        )

    /**
     * This one adapter serves both fields, even though the last argument names only the first
     * property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bankKindOfBusinessType"
        )

    /**
     * The capacity of 76 is the exact result length: a 21-character prefix, a 54-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(76) {
            append("GeneratedJsonAdapter(").append("PostCTRRemittanceMemberBanksResponseBusinessDataDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): PostCTRRemittanceMemberBanksResponseBusinessDataDetail {
        var bankKindOfBusinessType: String? = null
        var bankKindOfBusinessTypeNameKanji: String? = null
        reader.beginObject()
        // Keys may arrive in any order. A key seen twice keeps its later value, because each
        // branch simply reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, instead of waiting for the
                // missing-property check.
                0 ->
                    bankKindOfBusinessType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bankKindOfBusinessType",
                                "bank_kind_of_business_type",
                                reader
                            )

                1 ->
                    bankKindOfBusinessTypeNameKanji =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bankKindOfBusinessTypeNameKanji",
                                "bank_kind_of_business_type_name_kanji",
                                reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming an unmatched name, so skipName must
                    // run before skipValue discards the value, including any nested object or
                    // array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null and fails here with a missing-property
        // exception, after the whole object has been consumed.
        return PostCTRRemittanceMemberBanksResponseBusinessDataDetail(
            bankKindOfBusinessType
                ?: throw Util.missingProperty(
                    "bankKindOfBusinessType",
                    "bank_kind_of_business_type",
                    reader
                ),
            bankKindOfBusinessTypeNameKanji
                ?: throw Util.missingProperty(
                    "bankKindOfBusinessTypeNameKanji",
                    "bank_kind_of_business_type_name_kanji",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostCTRRemittanceMemberBanksResponseBusinessDataDetail?) {
        // A null model is refused. Callers who want JSON null written must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_kind_of_business_type")
        stringAdapter.toJson(writer, value_.bankKindOfBusinessType)
        writer.name("bank_kind_of_business_type_name_kanji")
        stringAdapter.toJson(writer, value_.bankKindOfBusinessTypeNameKanji)
        writer.endObject()
    }
}
