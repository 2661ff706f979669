/*
 * Converts one bank-information entry to and from a JSON object through Moshi's streaming API. The
 * constructor prepares four key options and a String adapter shared by every field. fromJson maps
 * each key's option index to a local variable, skips unknown keys, and after endObject throws for
 * any field still unset. toJson emits the four keys in the same order as the options.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostCTRRemittanceMemberBanksResponseBankInformationDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCTRRemittanceMemberBanksResponseBankInformationDetail>() {
    /**
     * Option order fixes the indices: 0 bank_code, 1 bank_additional_code, 2 bank_name_canat, 3
     * bank_name_kanji.
     */
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>

    init {
        val options = JsonReader.Options.of(
            "bank_code",
            "bank_additional_code",
            "bank_name_canat",
            "bank_name_kanji"
        )
        this.options = options
        // Looked up once and reused, since all four fields are plain Strings without qualifiers.
        val adapter = moshi.adapter<String>(String::class.java, emptySet(), "bankCode")
        stringAdapter = adapter
    }

    override fun fromJson(
        reader: JsonReader
    ): PostCTRRemittanceMemberBanksResponseBankInformationDetail {
        reader.beginObject()
        var bankCode: String? = null
        var bankAdditionalCode: String? = null
        var bankNameCanat: String? = null
        var bankNameKanji: String? = null
        while (reader.hasNext()) {
            // For example, the key "bank_name_kanji" selects index 3. Any name outside the four
            // options returns -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present but null value throws unexpectedNull here, before the rest of the
                // object is read.
                0 -> bankCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankCode", "bank_code", reader)

                1 -> bankAdditionalCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankAdditionalCode", "bank_additional_code", reader
                    )

                2 -> bankNameCanat = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankNameCanat", "bank_name_canat", reader
                    )

                3 -> bankNameKanji = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankNameKanji", "bank_name_kanji", reader
                    )
            }
        }
        // Closing the object first means absent fields are reported only after all entries have
        // been consumed; the first missing field, in constructor-argument order, is the one
        // thrown.
        reader.endObject()
        return PostCTRRemittanceMemberBanksResponseBankInformationDetail(
            bankCode = bankCode ?: throw Util.missingProperty("bankCode", "bank_code", reader),
            bankAdditionalCode = bankAdditionalCode
                ?: throw Util.missingProperty(
                    "bankAdditionalCode", "bank_additional_code", reader
                ),
            bankNameCanat = bankNameCanat
                ?: throw Util.missingProperty("bankNameCanat", "bank_name_canat", reader),
            bankNameKanji = bankNameKanji
                ?: throw Util.missingProperty("bankNameKanji", "bank_name_kanji", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        detail: PostCTRRemittanceMemberBanksResponseBankInformationDetail?
    ) {
        // Writing null is refused; the message points callers to nullSafe() for that.
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_code")
        stringAdapter.toJson(writer, detail.bankCode)
        writer.name("bank_additional_code")
        stringAdapter.toJson(writer, detail.bankAdditionalCode)
        writer.name("bank_name_canat")
        stringAdapter.toJson(writer, detail.bankNameCanat)
        writer.name("bank_name_kanji")
        stringAdapter.toJson(writer, detail.bankNameKanji)
        writer.endObject()
    }

    /**
     * 79 is exactly 20 for the prefix, 2 for the parentheses and 57 for the class name.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter")
        append('(')
        append("PostCTRRemittanceMemberBanksResponseBankInformationDetail")
        append(')')
    }
}
