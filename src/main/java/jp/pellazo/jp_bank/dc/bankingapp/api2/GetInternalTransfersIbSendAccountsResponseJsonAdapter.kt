package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.Types
import json.Util

/**
 * GetInternalTransfersIbSendAccountsResponse 用 JSON アダプター
 */
internal class GetInternalTransfersIbSendAccountsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetInternalTransfersIbSendAccountsResponse>() {

    /**
     * Branch numbers in fromJson are positions here: bank_processing_number is 0, transactions is
     * 1 and outer_bank_transactions is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bank_processing_number",
            "transactions",
            "outer_bank_transactions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * Each entry is read as a detail, so one entry that fails to parse fails the whole response.
     */
    private val detailListAdapter: JsonAdapter<List<GetInternalTransfersIbSendAccountsResponseDetail>> = moshi.adapter(Types.d(GetInternalTransfersIbSendAccountsResponseDetail::class.java), emptySet(), "transactions")
    private val outerBankDetailListAdapter: JsonAdapter<List<GetInternalTransfersIbSendAccountsResponseOuterBankDetail>> = moshi.adapter(Types.d(GetInternalTransfersIbSendAccountsResponseOuterBankDetail::class.java), emptySet(), "outerBankTransactions")

    override fun fromJson(reader: JsonReader): GetInternalTransfersIbSendAccountsResponse {
        var bankProcessingNumber: String? = null
        var transactions: List<GetInternalTransfersIbSendAccountsResponseDetail>? = null
        var outerBankTransactions: List<GetInternalTransfersIbSendAccountsResponseOuterBankDetail>? = null

        reader.b()
        while (reader.r()) {
            when (reader.K(options)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.j("bankProcessingNumber", "bank_processing_number", reader)
                // All three properties are required: a JSON null throws here and absence throws at
                // construction. An empty list is accepted, but the key must still be present.
                1 -> transactions = detailListAdapter.fromJson(reader) ?: throw Util.j("transactions", "transactions", reader)
                2 -> outerBankTransactions = outerBankDetailListAdapter.fromJson(reader) ?: throw Util.j("outerBankTransactions", "outer_bank_transactions", reader)
                -1 -> {
                    reader.L()
                    reader.M()
                }
            }
        }
        reader.k()

        return GetInternalTransfersIbSendAccountsResponse(
                bankProcessingNumber = bankProcessingNumber ?: throw Util.e("bankProcessingNumber", "bank_processing_number", reader),
                transactions = transactions ?: throw Util.e("transactions", "transactions", reader),
                outerBankTransactions = outerBankTransactions ?: throw Util.e("outerBankTransactions", "outer_bank_transactions", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetInternalTransfersIbSendAccountsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.t("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.t("transactions")
        detailListAdapter.toJson(writer, value_.transactions)
        writer.t("outer_bank_transactions")
        outerBankDetailListAdapter.toJson(writer, value_.outerBankTransactions)
        writer.p()
    }

    /**
     * 64 is the exact final length: 21 for "GeneratedJsonAdapter(", 42 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 64) {
        append("GeneratedJsonAdapter").append("(").append("GetInternalTransfersIbSendAccountsResponse").append(')')
    }
}
