/*
 * Converts between a JSON object and GetInternalTransfersAtmSendAccountsResponse. Reading the two
 * nested arrays is handed to list adapters that Moshi builds for the detail and outer-bank detail
 * element types. fromJson collects the three keys in any order into locals and builds the response
 * after endObject. toJson writes bank_processing_number, transactions and outer_bank_transactions
 * in that order. All three properties are required and non-null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetInternalTransfersAtmSendAccountsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInternalTransfersAtmSendAccountsResponse>() {

    /**
     * Indices 0, 1 and 2 here are the branch numbers in fromJson, so this list and the when must
     * change together.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "bank_processing_number",
            "transactions",
            "outer_bank_transactions"
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "bankProcessingNumber"
    )

    /**
     * The List type built by Types.newParameterizedType is passed to Moshi. Adding or reordering these
     * adapters has no effect on the key indices.
     */
    val detailListAdapter: JsonAdapter<List<GetInternalTransfersAtmSendAccountsResponseDetail>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, GetInternalTransfersAtmSendAccountsResponseDetail::class.java),
                    emptySet(),
                    "transactions"
            )

    /**
     * This is built like detailListAdapter, but each element is read and written by whatever
     * adapter Moshi resolves for the outer-bank detail class.
     */
    val outerBankListAdapter: JsonAdapter<List<GetInternalTransfersAtmSendAccountsResponseOuterBankDetail>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, GetInternalTransfersAtmSendAccountsResponseOuterBankDetail::class.java),
                    emptySet(),
                    "outerBankTransactions"
            )

    override fun fromJson(reader: JsonReader): GetInternalTransfersAtmSendAccountsResponse {
        var bankProcessingNumber: String? = null
        // Each local stays null until its key is read. A key that appears twice keeps its last
        // value.
        var transactions: List<GetInternalTransfersAtmSendAccountsResponseDetail>? = null
        var outerBankTransactions: List<GetInternalTransfersAtmSendAccountsResponseOuterBankDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                // An empty array yields an empty list and is accepted. Only a JSON null fails
                // here.
                1 -> transactions = detailListAdapter.fromJson(reader)
                    ?: throw unexpectedNull("transactions", "transactions", reader)
                2 -> outerBankTransactions = outerBankListAdapter.fromJson(reader)
                    ?: throw unexpectedNull("outerBankTransactions", "outer_bank_transactions", reader)
                -1 -> {
                    // An unknown key is skipped together with its value, including any nested
                    // object or array, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order. For example, a body holding only
        // bank_processing_number fails on transactions before outer_bank_transactions is checked.
        return GetInternalTransfersAtmSendAccountsResponse(
                bankProcessingNumber = bankProcessingNumber
                        ?: throw missingProperty("bankProcessingNumber", "bank_processing_number", reader),
                transactions = transactions
                        ?: throw missingProperty("transactions", "transactions", reader),
                outerBankTransactions = outerBankTransactions
                        ?: throw missingProperty("outerBankTransactions", "outer_bank_transactions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetInternalTransfersAtmSendAccountsResponse?) {
        // Null is refused here, so callers that need null support must wrap this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("transactions")
        detailListAdapter.toJson(writer, value.transactions)
        writer.name("outer_bank_transactions")
        outerBankListAdapter.toJson(writer, value.outerBankTransactions)
        writer.endObject()
    }

    /**
     * 65 is the exact length: 20 for the prefix, 2 for the parentheses and 43 for the class name.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter").append('(').append("GetInternalTransfersAtmSendAccountsResponse").append(')')
    }
}
