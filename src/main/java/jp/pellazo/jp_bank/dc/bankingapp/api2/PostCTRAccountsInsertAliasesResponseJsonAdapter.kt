/*
 * Converts between JSON and PostCTRAccountsInsertAliasesResponse using Moshi. fromJson consumes
 * one object, collects date, time and number through the shared String adapter, and skips unknown
 * keys. Construction is held back until the closing brace, so that a missing key is reported only
 * once the object has been fully read. toJson emits the same three keys and requires a non-null
 * value.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Alias登録 に対するレスポンスデータ変換
 */
class PostCTRAccountsInsertAliasesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCTRAccountsInsertAliasesResponse>() {
    /**
     * プロパティごとのJSONキー名の指定.
     */
    private val options: Options = Options.of(
        "bank_processing_date", "bank_processing_time",
        "bank_processing_number"
    )

    /**
     * JSONへの変換を行う adapter 設定。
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
    override fun fromJson(reader: JsonReader): PostCTRAccountsInsertAliasesResponse {
        // Requires the reader to be at an object start; otherwise it throws immediately.
        reader.beginObject()
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        // As with the other holders, this one remains null unless its key appears, and a repeated
        // key keeps only the last value.
        var bankProcessingNumber: String? = null
        while (reader.hasNext()) {
            // The returned index follows Options.of: 0 is date, 1 is time, 2 is number, and -1 is
            // any other key.
            when (reader.selectName(options)) {
                0 -> bankProcessingDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingDate", "bank_processing_date", reader
                    )
                1 -> bankProcessingTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingTime", "bank_processing_time", reader
                    )
                // A JSON null for bank_processing_number throws here. It is never stored as null
                // for the later presence check.
                2 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader
                    )
                -1 -> {
                    // Because a -1 result leaves the name unread, skipName runs first and
                    // skipValue then discards the value.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        // Completes the object by consuming its closing brace, which is needed before the reader
        // can move on.
        reader.endObject()
        // Any key still null here was never present; for example, input holding only date and time
        // fails on bankProcessingNumber.
        return PostCTRAccountsInsertAliasesResponse(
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
        value_: PostCTRAccountsInsertAliasesResponse?,
    ) {
        // The value must be non-null; nullSafe() is the wrapper that handles null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The three keys are always written in the same order, each value encoded as a JSON
        // string.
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
        // "(PostCTRAccountsInsertAliasesResponse)", so the builder is never resized.
        append("GeneratedJsonAdapter")
        append("(PostCTRAccountsInsertAliasesResponse)")
    }.toString()
}
