/*
 * Converts between JSON and PostCTRAccountsEditAccountResponse using Moshi. fromJson reads the
 * three keys in any order, ignores unknown ones and passes the values to the constructor. toJson
 * writes only the three constructor properties, so the derived result getters on the response
 * never appear in the output. Every value passes through one String adapter that the Moshi
 * instance supplies at construction.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 口座修正 に対するレスポンスデータ変換
 */
class PostCTRAccountsEditAccountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCTRAccountsEditAccountResponse>() {
    /**
     * プロパティごとのJSONキー名の選択肢.
     */
    private val options: Options = Options.of(
        "bank_processing_date",
        "bank_processing_time", "bank_processing_number"
    )

    /**
     * JSONへの変換を行う adapter 設定
     */
    @Suppress("NullableProblems")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "bankProcessingDate"
    )

    /**
     * Jsonからオブジェクトに戻すメソッド.
     */
    @Suppress("NullableProblems", "ComplexMethod")
    override fun fromJson(reader: JsonReader): PostCTRAccountsEditAccountResponse {
        // A non-object token at this position throws before any field is read.
        reader.beginObject()
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        // The three holders stay null until their keys are read. After the loop, a null means the
        // key was absent, because an explicit null already throws inside the loop.
        var bankProcessingNumber: String? = null
        while (reader.hasNext()) {
            // selectName maps bank_processing_date to 0, bank_processing_time to 1 and
            // bank_processing_number to 2, following the order passed to Options.of. Reordering
            // that list without the branches would store values in the wrong properties.
            when (reader.selectName(options)) {
                0 -> bankProcessingDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingDate",
                        "bank_processing_date", reader
                    )
                1 -> bankProcessingTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingTime",
                        "bank_processing_time", reader
                    )
                // A second occurrence of this key overwrites the first; only a null value is
                // rejected.
                2 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader
                    )
                -1 -> {
                    // An unrecognised key and its whole value, including any nested object or
                    // array, are discarded so that the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        // The closing brace must be consumed before returning, so that the reader's position is
        // correct for whatever encloses this object.
        reader.endObject()
        // Checks run in order: date, then time, then number. If the input was {} the error reports
        // bankProcessingDate.
        return PostCTRAccountsEditAccountResponse(
            bankProcessingDate
                ?: throw Util.missingProperty(
                    "bankProcessingDate", "bank_processing_date",
                    reader
                ),
            bankProcessingTime
                ?: throw Util.missingProperty(
                    "bankProcessingTime", "bank_processing_time",
                    reader
                ),
            bankProcessingNumber
                ?: throw Util.missingProperty(
                    "bankProcessingNumber", "bank_processing_number",
                    reader
                )
        )
    }

    /**
     * toJson にて対応する変換メソッド.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PostCTRAccountsEditAccountResponse?,
    ) {
        // Writing null is not supported here; it throws, and callers that need it wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The key names are repeated here as literals and must match those in options for the
        // output to read back correctly.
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
    override fun toString(): String = StringBuilder(56).apply {
        // Capacity 56 is 20 characters for the prefix plus 36 for
        // "(PostCTRAccountsEditAccountResponse)".
        append("GeneratedJsonAdapter")
        append("(PostCTRAccountsEditAccountResponse)")
    }.toString()
}
