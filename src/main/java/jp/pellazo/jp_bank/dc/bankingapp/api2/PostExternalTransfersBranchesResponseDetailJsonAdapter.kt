/*
 * Converts PostExternalTransfersBranchesResponseDetail to and from a JSON object with three string
 * keys. fromJson reads the keys in any order into nullable locals and skips unknown keys. It
 * builds the object only after endObject, once all three are present. toJson writes the same keys
 * in a fixed order, so its output reads back into an equal value.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated `JsonAdapter` for [PostExternalTransfersBranchesResponseDetail].
 */
internal class PostExternalTransfersBranchesResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostExternalTransfersBranchesResponseDetail>() {
    /**
     * The position of each key in this list is the index selectName returns: 0 for branch_code, 1
     * for branch_name_canat and 2 for branch_name_kanji. Reordering the list means renumbering the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branch_code", "branch_name_canat", "branch_name_kanji")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java, emptySet(), "branchCode")

    override fun fromJson(reader: JsonReader): PostExternalTransfersBranchesResponseDetail {
        var branchCode: String? = null
        var branchNameCanat: String? = null
        var branchNameKanji: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a known key fails here at once through unexpectedNull, and a
                // repeated key overwrites the earlier value.
                0 -> branchCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchCode", "branch_code", reader)
                1 -> branchNameCanat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchNameCanat", "branch_name_canat", reader)
                2 -> branchNameKanji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branchNameKanji", "branch_name_kanji", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an empty object {} throws missingProperty
        // for branchCode first.
        return PostExternalTransfersBranchesResponseDetail(
            branchCode = branchCode ?: throw Util.missingProperty("branchCode", "branch_code", reader),
            branchNameCanat = branchNameCanat ?: throw Util.missingProperty("branchNameCanat", "branch_name_canat", reader),
            branchNameKanji = branchNameKanji ?: throw Util.missingProperty("branchNameKanji", "branch_name_kanji", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostExternalTransfersBranchesResponseDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("branch_code")
        stringAdapter.toJson(writer, value_.branchCode)
        writer.name("branch_name_canat")
        stringAdapter.toJson(writer, value_.branchNameCanat)
        writer.name("branch_name_kanji")
        stringAdapter.toJson(writer, value_.branchNameKanji)
        writer.endObject()
    }

    /**
     * The capacity 65 is the exact length: 21 for the prefix, 43 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("PostExternalTransfersBranchesResponseDetail").append(')')
    }
}
