/*
 * Converts between JSON and PostCTRAccountsDeleteAliasesResponse using Moshi. fromJson walks the
 * object once, routing the three known keys by their index in options and skipping any others. It
 * then builds the response only if date, time and number were all present as non-null strings.
 * toJson is the reverse: it writes the same three keys, always in the same order, through the
 * shared String adapter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Alias削除 に対するレスポンスデータ変換。
 */
class PostCTRAccountsDeleteAliasesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCTRAccountsDeleteAliasesResponse>() {
    /**
     * プロパティごとのJSONキー名の選択肢.
     */
    private val options: Options = Options.of(
        "bank_processing_date", "bank_processing_time",
        "bank_processing_number"
    )

    /**
     * JSONへの変換を行う adapter 設定.
     */
    @Suppress("NullableProblems")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "bankProcessingDate"
    )

    /**
     * JSONからオブジェクトに戻す
     */
    @Suppress("NullableProblems", "ComplexMethod")
    override fun fromJson(reader: JsonReader): PostCTRAccountsDeleteAliasesResponse {
        // Throws unless the reader is positioned at the start of an object.
        reader.beginObject()
        // Holders start as null because the JSON may list the keys in any order. A duplicate key
        // silently replaces the earlier value.
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        while (reader.hasNext()) {
            // Index 0 is bank_processing_date, 1 is bank_processing_time and 2 is
            // bank_processing_number. These must stay aligned with Options.of.
            when (reader.selectName(options)) {
                0 -> bankProcessingDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingDate", "bank_processing_date", reader
                    )
                1 -> bankProcessingTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingTime", "bank_processing_time", reader
                    )
                // As with the other two keys, a null value fails here rather than later as
                // missing, so the two errors stay distinct.
                2 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader
                    )
                -1 -> {
                    // selectName does not consume an unrecognised name, so skipName must come
                    // before skipValue. Otherwise the name would be read as the value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        // Consumes the closing brace; without this step a caller reading an array of these objects
        // would lose its position.
        reader.endObject()
        // Reaching this point with any holder still null means that its key never appeared, and
        // the corresponding missingProperty error is thrown.
        return PostCTRAccountsDeleteAliasesResponse(
            bankProcessingDate
                ?: throw Util.missingProperty(
                    "bankProcessingDate", "bank_processing_date", reader
                ),
            bankProcessingTime
                ?: throw Util.missingProperty(
                    "bankProcessingTime", "bank_processing_time", reader
                ),
            bankProcessingNumber
                ?: throw Util.missingProperty(
                    "bankProcessingNumber", "bank_processing_number", reader
                )
        )
    }

    /**
     * オブジェクトをJson形式で処理をする。
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PostCTRAccountsDeleteAliasesResponse?,
    ) {
        // Throws for a null value; wrapping the adapter with nullSafe() makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Output order is date, time and number, independent of the input order.
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value_.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value_.bankProcessingTime)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.endObject()
    }

    /**
     * toString メソッド
     */
    override fun toString(): String = StringBuilder(58).apply {
        // Capacity 58 is the 20-character prefix plus the 38 characters of
        // "(PostCTRAccountsDeleteAliasesResponse)".
        append("GeneratedJsonAdapter")
        append("(PostCTRAccountsDeleteAliasesResponse)")
    }.toString()
}
