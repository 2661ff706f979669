/*
 * Converts GetInternalTransfersHistoryResponse to and from a JSON object with three required keys:
 * a processing number and two lists of transaction entries. fromJson reads the keys in any order
 * and skips unknown ones. It builds the model only after the closing brace, so absent keys and
 * explicit nulls fail with different errors. Each list goes to a list adapter that Moshi assembles
 * from the element type. For the internal entries, that element type carries
 * @JsonClass(generateAdapter = true), so the detail adapter handles them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * [GetInternalTransfersHistoryResponse] の JSON アダプタ.
 *
 * @see GetInternalTransfersHistoryResponse
 */
class GetInternalTransfersHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetInternalTransfersHistoryResponse>() {
    /**
     * JSON プロパティ->POJO プロパティのマッピング情報
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bank_processing_number",
            "transactions", "outer_bank_transactions"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet<Annotation>(),
            "bankProcessingNumber"
        )
    /**
     * The list adapter delegates each element to the adapter Moshi resolves for the detail type;
     * an empty JSON array yields an empty list, which is accepted.
     */
    private val detailListAdapter: JsonAdapter<List<GetInternalTransfersHistoryResponseDetail>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GetInternalTransfersHistoryResponseDetail::class.java),
            emptySet<Annotation>(), "transactions"
        )
    /**
     * Same pattern for the outer-bank entries; each element goes through whatever adapter Moshi
     * resolves for that type.
     */
    private val outerBankDetailListAdapter: JsonAdapter<List<GetInternalTransfersHistoryResponseOuterBankDetail>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GetInternalTransfersHistoryResponseOuterBankDetail::class.java),
            emptySet<Annotation>(), "outerBankTransactions"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(GetInternalTransfersHistoryResponse)"

    /**
     * JSON からオブジェクトへの変換.
     *
     * @param reader 入力元
     *
     * @return モデルオブジェクト
     *
     * @see GetInternalTransfersHistoryResponse
     */
    override fun fromJson(reader: JsonReader): GetInternalTransfersHistoryResponse? {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var transactions: List<GetInternalTransfersHistoryResponseDetail>? = null
        var outerBankTransactions: List<GetInternalTransfersHistoryResponseOuterBankDetail>? = null
        while (reader.hasNext()) {
            // Index 0 to 2 follows the order in options above; -1 means an unrecognised key that
            // selectName left unconsumed, hence the skipName before skipValue.
            when (reader.selectName(options)) {
                /* JSON プロパティをスキップ. */
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                /* bank_processing_number */
                0 -> {
                    // An explicit JSON null fails here at once; an absent key is only reported
                    // after the loop.
                    bankProcessingNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "bankProcessingNumber",
                                "bank_processing_number", reader
                            )
                }
                /* transactions プロパティ */
                1 -> {
                    // A JSON null for the array is rejected; an error inside any element is raised
                    // by the detail adapter and propagates out of this call unchanged.
                    transactions =
                        detailListAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "transactions", "transactions", reader
                            )
                }
                /* outer_bank_transactions プロパティ */
                2 -> {
                    outerBankTransactions =
                        outerBankDetailListAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "outerBankTransactions",
                            "outer_bank_transactions", reader
                        )
                }
            }
        }
        // Consumes the closing brace; only after this are missing keys checked.
        reader.endObject()

        // Absent keys surface as missingProperty in argument order, so an empty object {} reports
        // bank_processing_number first.
        return GetInternalTransfersHistoryResponse(
            bankProcessingNumber = bankProcessingNumber
                ?: throw missingProperty(
                    "bankProcessingNumber", "bank_processing_number", reader
                ),
            transactions = transactions
                ?: throw missingProperty(
                    "transactions", "transactions", reader
                ),
            outerBankTransactions = outerBankTransactions
                ?: throw missingProperty(
                    "outerBankTransactions", "outer_bank_transactions", reader
                ),
        )
    }

    /**
     * オブジェクトから JSON への変換.
     *
     * @param writer 出力先
     * @param value 変換対象のオブジェクト
     *
     * @throws NullPointerException 引数 [value] が null の場合
     *
     * @see GetInternalTransfersHistoryResponse
     */
    override fun toJson(
        writer: JsonWriter,
        value: GetInternalTransfersHistoryResponse?
    ) {
        // A null model is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val model = value

        writer.beginObject()
        /* bank_processing_number プロパティ */
        writer.name("bank_processing_number")
        stringAdapter.toJson(
            writer, model.bankProcessingNumber
        )
        /* transactions プロパティ */
        writer.name("transactions")
        // Elements are written through the same list adapter used for reading, so their keys match
        // what fromJson expects.
        detailListAdapter.toJson(writer, model.transactions)
        /* outer_bank_transactions プロパティ */
        writer.name("outer_bank_transactions")
        outerBankDetailListAdapter.toJson(
            writer, model.outerBankTransactions
        )
        writer.endObject()
    }
}
