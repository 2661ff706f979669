/*
 * Serializes PostExternalTransfersInstitutionsFlagBankInfoResponseDetail as a four-key JSON object
 * and parses it back, with one String adapter shared by all four properties. fromJson fills
 * nullable locals as keys arrive in any order and skips unknown keys together with their values.
 * After endObject it requires all four keys. toJson needs a non-null value and writes bank_code,
 * bank_additional_code, bank_name_canat and bank_name_kanji in that order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated `JsonAdapter` for [PostExternalTransfersInstitutionsFlagBankInfoResponseDetail].
 */
internal class PostExternalTransfersInstitutionsFlagBankInfoResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostExternalTransfersInstitutionsFlagBankInfoResponseDetail>() {
    /**
     * selectName returns 0 to 3 by position in this list, so the when branches depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_code", "bank_additional_code", "bank_name_canat", "bank_name_kanji")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java, emptySet(), "bankCode")

    override fun fromJson(reader: JsonReader): PostExternalTransfersInstitutionsFlagBankInfoResponseDetail {
        var bankCode: String? = null
        var bankAdditionalCode: String? = null
        var bankNameCanat: String? = null
        var bankNameKanji: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // For example, {"bank_code":null} throws here through unexpectedNull, while a
                // second bank_code key simply overwrites the first.
                0 -> bankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankCode", "bank_code", reader)
                1 -> bankAdditionalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankAdditionalCode", "bank_additional_code", reader)
                2 -> bankNameCanat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankNameCanat", "bank_name_canat", reader)
                3 -> bankNameKanji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankNameKanji", "bank_name_kanji", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unknown key and skipValue its
                    // whole value, including nested objects, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostExternalTransfersInstitutionsFlagBankInfoResponseDetail(
            bankCode = bankCode ?: throw Util.missingProperty("bankCode", "bank_code", reader),
            bankAdditionalCode = bankAdditionalCode ?: throw Util.missingProperty("bankAdditionalCode", "bank_additional_code", reader),
            bankNameCanat = bankNameCanat ?: throw Util.missingProperty("bankNameCanat", "bank_name_canat", reader),
            bankNameKanji = bankNameKanji ?: throw Util.missingProperty("bankNameKanji", "bank_name_kanji", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostExternalTransfersInstitutionsFlagBankInfoResponseDetail?) {
        // Null is refused rather than written as JSON null. Callers that must write null wrap this
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_code")
        stringAdapter.toJson(writer, value_.bankCode)
        writer.name("bank_additional_code")
        stringAdapter.toJson(writer, value_.bankAdditionalCode)
        writer.name("bank_name_canat")
        stringAdapter.toJson(writer, value_.bankNameCanat)
        writer.name("bank_name_kanji")
        stringAdapter.toJson(writer, value_.bankNameKanji)
        writer.endObject()
    }

    /**
     * 81 is 21 prefix characters, 59 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("PostExternalTransfersInstitutionsFlagBankInfoResponseDetail").append(')')
    }
}
