/*
 * Converts between a two-key JSON object and GetTermDepositsTransactionsResponse. The number is
 * read as a string, and the transaction list goes through a list adapter obtained from this Moshi
 * instance. fromJson collects both values, skips unknown keys, and fails if either value is null
 * or absent. toJson writes both keys back in the order of the options list.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetTermDepositsTransactionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTermDepositsTransactionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "transaction_result_data_list"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * A parameterized List type makes Moshi supply a collection adapter. It reads a JSON array
     * element by element, using whatever adapter this Moshi instance has for
     * GetTermDepositsTransactionsResponseDetail.
     */
    private val listAdapter: JsonAdapter<List<GetTermDepositsTransactionsResponseDetail>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, GetTermDepositsTransactionsResponseDetail::class.java),
            emptySet(),
            "transactionResultDataList"
        )

    override fun fromJson(reader: JsonReader): GetTermDepositsTransactionsResponse {
        var bankProcessingNumber: String? = null
        var transactionResultDataList: List<GetTermDepositsTransactionsResponseDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankProcessingNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                }
                1 -> {
                    // An empty array gives an empty list and is accepted. Only a JSON null or a
                    // missing key is rejected, so callers can rely on a non-null list.
                    transactionResultDataList =
                        listAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "transactionResultDataList",
                                "transaction_result_data_list",
                                reader
                            )
                }
            }
        }
        reader.endObject()

        // If both keys are missing, bankProcessingNumber is checked first, and its error is the
        // one reported.
        return GetTermDepositsTransactionsResponse(
            bankProcessingNumber = bankProcessingNumber
                ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            transactionResultDataList = transactionResultDataList
                ?: throw Util.missingProperty(
                    "transactionResultDataList",
                    "transaction_result_data_list",
                    reader
                )
        )
    }

    /**
     * Throws on a null response. The list is written as a JSON array through listAdapter, after
     * the processing number.
     */
    override fun toJson(
        writer: JsonWriter,
        value: GetTermDepositsTransactionsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_processing_number"); stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("transaction_result_data_list"); listAdapter.toJson(writer, value.transactionResultDataList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GetTermDepositsTransactionsResponse)".let { name ->
            StringBuilder(57)
                .apply { append(name) }
                .toString()
        }
}
