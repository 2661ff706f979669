/*
 * Converts between JSON and PostCTRAccountsCheckAliasesResponse using Moshi. All four properties
 * are strings, so one String adapter from the given Moshi instance decodes and encodes every
 * value. It is looked up once under the label aliasType but is used for all four keys. fromJson
 * accepts the keys in any order, ignores unknown ones and requires all four to be present and
 * non-null. toJson writes them back in the order they are declared in options.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Aliasチェック に対するレスポンスデータ変換
 */
class PostCTRAccountsCheckAliasesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCTRAccountsCheckAliasesResponse>() {
    /**
     * プロパティごとのJSONキー名の選択肢.
     */
    private val options = JsonReader.Options.of(
        "alias_type", "alias_entry_status", "bank_processing_number",
        "cotra_alias_entry_transaction_id"
    )

    /**
     * JSONへの変換を行う adapter 設定。
     */
    @Suppress("NullableProblems")
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "aliasType"
    )

    /**
     * JSONからオブジェクトに戻す
     */
    @Suppress("NullableProblems", "ComplexMethod")
    override fun fromJson(reader: JsonReader): PostCTRAccountsCheckAliasesResponse {
        // Reading must start at an object; anything else throws before the loop.
        reader.beginObject()
        // Each property stays null until its key is read, and the nulls that remain after the loop
        // identify the missing keys.
        var aliasType: String? = null
        var aliasEntryStatus: String? = null
        var bankProcessingNumber: String? = null
        var cotraAliasEntryTransactionId: String? = null
        // The loop ends at the closing brace, so an empty object {} leaves all four holders null
        // and fails when the response is built.
        while (reader.hasNext()) {
            // The indices 0 to 3 correspond to alias_type, alias_entry_status,
            // bank_processing_number and cotra_alias_entry_transaction_id, in the order passed to
            // Options.of. Inserting a key in the middle of that list shifts every later branch.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here through Util.unexpectedNull, which names
                // both the Kotlin property and the JSON key.
                0 -> aliasType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "aliasType", "alias_type", reader
                    )
                // A repeated key overwrites the earlier value without error.
                1 -> aliasEntryStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "aliasEntryStatus",
                        "alias_entry_status", reader
                    )
                2 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader
                    )
                // The longest key follows the same rule: a string value is required and null is
                // rejected.
                3 -> cotraAliasEntryTransactionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cotraAliasEntryTransactionId", "cotra_alias_entry_transaction_id", reader
                    )
                -1 -> {
                    // The unmatched name must be consumed before skipValue, because selectName
                    // leaves it in place when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        // Ends the object only after every member has been handled, keeping the reader in step for
        // any enclosing structure.
        reader.endObject()
        // Presence is checked in argument order, so with several keys missing the error names
        // aliasType first.
        return PostCTRAccountsCheckAliasesResponse(
            aliasType
                ?: throw Util.missingProperty("aliasType", "alias_type", reader),
            aliasEntryStatus
                ?: throw Util.missingProperty(
                    "aliasEntryStatus", "alias_entry_status", reader
                ),
            bankProcessingNumber
                ?: throw Util.missingProperty(
                    "bankProcessingNumber", "bank_processing_number", reader
                ),
            cotraAliasEntryTransactionId
                ?: throw Util.missingProperty(
                    "cotraAliasEntryTransactionId", "cotra_alias_entry_transaction_id", reader
                )
        )
    }

    /**
     * オブジェクトをJson形式で処理をする。
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PostCTRAccountsCheckAliasesResponse?,
    ) {
        // A null value has no JSON form here; it throws, and nullSafe() is the way to accept null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The keys are written literally rather than taken from options, so a renamed key must be
        // changed in both places.
        writer.beginObject()
        writer.name("alias_type")
        stringAdapter.toJson(writer, value_.aliasType)
        writer.name("alias_entry_status")
        stringAdapter.toJson(writer, value_.aliasEntryStatus)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("cotra_alias_entry_transaction_id")
        stringAdapter.toJson(writer, value_.cotraAliasEntryTransactionId)
        writer.endObject()
    }

    /**
     * toString メソッド
     */
    override fun toString(): String = StringBuilder(57).apply {
        // Capacity 57 is 20 characters for this prefix plus 37 for
        // "(PostCTRAccountsCheckAliasesResponse)".
        append("GeneratedJsonAdapter")
        append("(PostCTRAccountsCheckAliasesResponse)")
    }.toString()
}
