/*
 * Reads and writes GetShotodokePostalCodeQueryResponse with Moshi. It maps bank_processing_number
 * to a String and transactions to a list of detail objects. The list adapter is obtained from
 * Moshi for the parameterized type List of GetShotodokePostalCodeQueryResponseDetail, so each
 * element goes through the adapter that Moshi resolves for the detail type. Both fields are
 * required; unknown keys are skipped.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetShotodokePostalCodeQueryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetShotodokePostalCodeQueryResponse>() {
    private val options: JsonReader.Options
    private val bankProcessNumAdapter: JsonAdapter<String>
    private val transactionsAdapter: JsonAdapter<List<GetShotodokePostalCodeQueryResponseDetail>>

    /**
     * Both adapters are built once, during construction, and then reused by every call to fromJson
     * and toJson.
     */
    init {
        options = JsonReader.Options.of(
            "bank_processing_number",
            "transactions"
        )
        // This adapter is looked up by String type with no qualifier annotations.
        bankProcessNumAdapter =
            moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
        // List type of the transaction details
        transactionsAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, GetShotodokePostalCodeQueryResponseDetail::class.java),
            emptySet(), "transactions"
        )
    }

    /**
     * Both fields are required. An explicit null throws unexpectedNull while reading, and an
     * absent key throws missingProperty after endObject. An empty JSON array is accepted and gives
     * an empty list.
     */
    override fun fromJson(reader: JsonReader): GetShotodokePostalCodeQueryResponse? {
        reader.beginObject()
        var bankProcessNum: String? = null
        var transactions: List<GetShotodokePostalCodeQueryResponseDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankProcessNum = bankProcessNumAdapter.fromJson(reader)
                    if (bankProcessNum == null) {
                        throw Util.unexpectedNull(
                            "bankProcessingNumber",
                            "bank_processing_number",
                            reader
                        )
                    }
                }
                1 -> {
                    // Parsing the whole array is handed to the list adapter. Any error in a detail
                    // element, such as a missing address_code, propagates out of this call.
                    transactions = transactionsAdapter.fromJson(reader)
                    if (transactions == null) {
                        throw Util.unexpectedNull(
                            "transactions",
                            "transactions",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Because explicit nulls already threw inside the loop, a null here can only mean that the
        // key was absent.
        if (bankProcessNum == null) {
            throw Util.missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader
            )
        }
        if (transactions == null) {
            throw Util.missingProperty(
                "transactions",
                "transactions",
                reader
            )
        }
        return GetShotodokePostalCodeQueryResponse(bankProcessNum, transactions)
    }

    /**
     * Writes bank_processing_number and then transactions. The list adapter writes each detail
     * element in list order.
     */
    override fun toJson(writer: JsonWriter, value: GetShotodokePostalCodeQueryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        bankProcessNumAdapter.toJson(writer, value.bankProcessNumber)
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(57)
        sb.append("GeneratedJsonAdapter(GetShotodokePostalCodeQueryResponse)")
        return sb.toString()
    }
}
