/*
 * Maps PostExternalTransfersInstitutionsBankBussinessDataResponseDetail to and from a two-key JSON
 * object. fromJson reads the keys in any order into nullable locals, skips unknown keys, and
 * builds the value only after endObject. toJson writes both keys in a fixed order, using one
 * shared String adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated `JsonAdapter` for [PostExternalTransfersInstitutionsBankBussinessDataResponseDetail].
 */
internal class PostExternalTransfersInstitutionsBankBussinessDataResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostExternalTransfersInstitutionsBankBussinessDataResponseDetail>() {
    /**
     * The position of each key here is the index selectName returns: 0 for the code, 1 for the
     * name, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_kind_of_business_code", "bank_kind_of_business_name_kanji")

    /**
     * The third argument names the property in Moshi's error messages, and this one adapter serves
     * both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java, emptySet(), "bankKindOfBusinessCode")

    override fun fromJson(reader: JsonReader): PostExternalTransfersInstitutionsBankBussinessDataResponseDetail {
        var bankKindOfBusinessCode: String? = null
        var bankKindOfBusinessNameKanji: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> bankKindOfBusinessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankKindOfBusinessCode", "bank_kind_of_business_code", reader)
                // A JSON null value throws unexpectedNull immediately, without waiting for the
                // missing-property check after the loop.
                1 -> bankKindOfBusinessNameKanji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankKindOfBusinessNameKanji", "bank_kind_of_business_name_kanji", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If bank_kind_of_business_code never appeared, missingProperty throws here with both the
        // Kotlin name and the JSON name. The code is checked before the name.
        return PostExternalTransfersInstitutionsBankBussinessDataResponseDetail(
            bankKindOfBusinessCode = bankKindOfBusinessCode ?: throw Util.missingProperty("bankKindOfBusinessCode", "bank_kind_of_business_code", reader),
            bankKindOfBusinessNameKanji = bankKindOfBusinessNameKanji ?: throw Util.missingProperty("bankKindOfBusinessNameKanji", "bank_kind_of_business_name_kanji", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostExternalTransfersInstitutionsBankBussinessDataResponseDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_kind_of_business_code")
        stringAdapter.toJson(writer, value_.bankKindOfBusinessCode)
        writer.name("bank_kind_of_business_name_kanji")
        stringAdapter.toJson(writer, value_.bankKindOfBusinessNameKanji)
        writer.endObject()
    }

    /**
     * 86 is 21 prefix characters, 64 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(86) {
        append("GeneratedJsonAdapter(").append("PostExternalTransfersInstitutionsBankBussinessDataResponseDetail").append(')')
    }
}
