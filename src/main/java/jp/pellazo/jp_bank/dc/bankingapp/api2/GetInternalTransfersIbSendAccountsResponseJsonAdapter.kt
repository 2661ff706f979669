/*
 * Converts the top-level response between JSON and GetInternalTransfersIbSendAccountsResponse,
 * which holds a bank processing number plus two lists under transactions and
 * outer_bank_transactions. Each list is passed whole to a List adapter obtained from Moshi, and
 * that adapter decodes the elements with whatever adapter the same Moshi instance supplies for the
 * element type. All three keys are required and none may be JSON null. Unknown keys are skipped,
 * and toJson writes the three keys in options order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GetInternalTransfersIbSendAccountsResponse 用 JSON アダプター
 */
internal class GetInternalTransfersIbSendAccountsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetInternalTransfersIbSendAccountsResponse>() {

    /**
     * Indices 0 to 2 returned by selectName choose the when branches in fromJson, so the order
     * here and the branch numbers must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bank_processing_number",
            "transactions",
            "outer_bank_transactions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * Types.newParameterizedType builds the List of Detail type, so Moshi returns an adapter for
     * that element type rather than for a raw List.
     */
    private val detailListAdapter: JsonAdapter<List<GetInternalTransfersIbSendAccountsResponseDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, GetInternalTransfersIbSendAccountsResponseDetail::class.java), emptySet(), "transactions")
    private val outerBankDetailListAdapter: JsonAdapter<List<GetInternalTransfersIbSendAccountsResponseOuterBankDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java, GetInternalTransfersIbSendAccountsResponseOuterBankDetail::class.java), emptySet(), "outerBankTransactions")

    override fun fromJson(reader: JsonReader): GetInternalTransfersIbSendAccountsResponse {
        var bankProcessingNumber: String? = null
        var transactions: List<GetInternalTransfersIbSendAccountsResponseDetail>? = null
        var outerBankTransactions: List<GetInternalTransfersIbSendAccountsResponseOuterBankDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                // An empty array is accepted as an empty list. Only a JSON null fails here, and a
                // missing key fails after the loop.
                1 -> transactions = detailListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions", "transactions", reader)
                2 -> outerBankTransactions = outerBankDetailListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankTransactions", "outer_bank_transactions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are detected only here, after the whole object has been read. Arguments are
        // checked left to right, so the first missing one in this order is the one reported.
        return GetInternalTransfersIbSendAccountsResponse(
                bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
                transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader),
                outerBankTransactions = outerBankTransactions ?: throw Util.missingProperty("outerBankTransactions", "outer_bank_transactions", reader))
    }

    /**
     * The lists are written through the same list adapters that read them, so each element's JSON
     * shape comes from the element type's adapter.
     */
    override fun toJson(writer: JsonWriter, value_: GetInternalTransfersIbSendAccountsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("transactions")
        detailListAdapter.toJson(writer, value_.transactions)
        writer.name("outer_bank_transactions")
        outerBankDetailListAdapter.toJson(writer, value_.outerBankTransactions)
        writer.endObject()
    }

    /**
     * Capacity 64 is 21 for the prefix and opening parenthesis, 42 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 64) {
        append("GeneratedJsonAdapter").append("(").append("GetInternalTransfersIbSendAccountsResponse").append(')')
    }
}
