/*
 * Parses and writes the top-level remittance-history response: a processing number plus a
 * transactions array. Each element of the array is handled by the adapter that Moshi resolves for
 * GetCTRRemittanceHistoryResponseDetail. Both keys are required, and unknown keys are skipped.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCTRRemittanceHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCTRRemittanceHistoryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_number", "transactions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "bankProcessingNumber")

    /**
     * Built from a parameterized List type, so Moshi returns a collection adapter that delegates
     * each array element to the element adapter. If any single element fails to parse, the whole
     * response fails.
     */
    private val listOfDetailAdapter: JsonAdapter<List<GetCTRRemittanceHistoryResponseDetail>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            GetCTRRemittanceHistoryResponseDetail::class.java), emptySet(), "transactions")

    override fun fromJson(reader: JsonReader): GetCTRRemittanceHistoryResponse {
        var bankProcessingNumber: String? = null
        var transactions: List<GetCTRRemittanceHistoryResponseDetail>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> bankProcessingNumber =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber",
                        "bank_processing_number", reader)
                // An empty array is accepted and gives an empty list. Only a JSON null or a
                // missing key causes a failure.
                1 -> transactions =
                    this.listOfDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions",
                        "transactions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCTRRemittanceHistoryResponse(bankProcessingNumber ?: throw Util.missingProperty(
            "bankProcessingNumber", "bank_processing_number", reader), transactions ?: throw Util.missingProperty(
            "transactions", "transactions", reader))
    }

    /**
     * A null response throws. Wrap the adapter with nullSafe() where null must be written.
     */
    override fun toJson(writer: JsonWriter, value: GetCTRRemittanceHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        this.stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("transactions")
        this.listOfDetailAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCTRRemittanceHistoryResponse)".toString()
    }

}
