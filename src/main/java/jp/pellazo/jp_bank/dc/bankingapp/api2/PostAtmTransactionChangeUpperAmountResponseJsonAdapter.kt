/*
 * Converts between JSON and PostAtmTransactionChangeUpperAmountResponse using Moshi. fromJson
 * reads the object once and matches each key against the options table. It decodes both values
 * with one shared String adapter and builds the response only after the closing brace. toJson
 * writes the same two keys in a fixed order. Both fields are required and must be non-null when
 * reading, and a null response cannot be written.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ATM取引上限金額変更 に対するレスポンスデータ変換
 */
class PostAtmTransactionChangeUpperAmountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostAtmTransactionChangeUpperAmountResponse>() {
    /**
     * プロパティごとのJSONキー名の選択肢.
     */
    private val options: Options = Options.of("bank_processing_date", "bank_processing_time")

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
    override fun fromJson(reader: JsonReader): PostAtmTransactionChangeUpperAmountResponse {
        // Throws if the next token does not start an object, so a top-level array or string is
        // rejected before any field is read.
        reader.beginObject()
        // Both holders start as null so that a key never seen can be told apart from one that was
        // read; if a key appears twice, the last value wins.
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options: 0 for bank_processing_date and 1
            // for bank_processing_time. The branch numbers therefore must follow the order given
            // to Options.of.
            when (reader.selectName(options)) {
                // A JSON null here fails at once instead of being treated as an absent key.
                0 -> bankProcessingDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingDate", "bank_processing_date", reader
                    )
                1 -> bankProcessingTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingTime", "bank_processing_time", reader
                    )
                -1 -> {
                    // On -1 the unknown name is still unconsumed. It is skipped first, then its
                    // value with any nesting, which leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        // Consumes the closing brace so that an enclosing reader can continue after this object.
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been read; for example
        // {"bank_processing_date":"x"} fails on bankProcessingTime.
        return PostAtmTransactionChangeUpperAmountResponse(
            bankProcessingDate
                ?: throw Util.missingProperty(
                    "bankProcessingDate", "bank_processing_date", reader
                ),
            bankProcessingTime
                ?: throw Util.missingProperty(
                    "bankProcessingTime", "bank_processing_time", reader
                )
        )
    }

    /**
     * オブジェクトをJson形式で処理をする。
     */
    override fun toJson(writer: JsonWriter, value_: PostAtmTransactionChangeUpperAmountResponse?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are always written date first, then time, whatever order they arrived in when read.
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value_.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value_.bankProcessingTime)
        writer.endObject()
    }

    /**
     * toString メソッド
     */
    override fun toString(): String = StringBuilder(65).apply {
        // Capacity 65 is the 20 characters of this prefix plus the 45 of the parenthesised type
        // name, so the builder never grows.
        append("GeneratedJsonAdapter")
        append("(PostAtmTransactionChangeUpperAmountResponse)")
    }.toString()
}
