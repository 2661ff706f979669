/*
 * Converts the remittee inquiry response, a bank_processing_number string plus a transactions
 * array, between JSON and GetCTRRemittanceInquireRemitteesResponse. Both keys are required:
 * fromJson rejects a JSON null as soon as it is read, and rejects an absent key after the object
 * closes. Each array element goes through the adapter Moshi supplies for
 * GetCTRRemittanceInquireRemitteesResponseDetail, so that element type's rules apply to every
 * element, and a failure in one element fails the whole response.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetCTRRemittanceInquireRemitteesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCTRRemittanceInquireRemitteesResponse>() {

    /**
     * Index 0 and index 1 are the branch numbers in fromJson's when, so reordering these keys
     * would swap the fields they fill.
     */
    private val responseOptions: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "transactions"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bankProcessingNumber"
    )
    /**
     * Moshi builds this list adapter from the parameterized type
     * List<GetCTRRemittanceInquireRemitteesResponseDetail> and hands each element to the element
     * type's adapter. An empty array yields an empty list, which passes the null check below.
     */
    private val nullableBankListAdapter = moshi.adapter<List<GetCTRRemittanceInquireRemitteesResponseDetail>>(
        Types.newParameterizedType(
            List::class.java,
            GetCTRRemittanceInquireRemitteesResponseDetail::class.java
        ),
        emptySet(),
        "transactions"
    )

    override fun fromJson(reader: JsonReader): GetCTRRemittanceInquireRemitteesResponse {
        reader.beginObject()
        var bankProcessingNumber: String? = null
        var transactions: List<GetCTRRemittanceInquireRemitteesResponseDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(responseOptions)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber",
                        "bank_processing_number",
                        reader
                    )

                // An explicit null for transactions is rejected, while an empty array is accepted,
                // so a caller always receives a list object.
                1 -> transactions = nullableBankListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "transactions",
                        "transactions",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the error reports bankProcessingNumber, because it is the
        // first constructor argument evaluated.
        return GetCTRRemittanceInquireRemitteesResponse(
            bankProcessingNumber = bankProcessingNumber
                ?: throw Util.missingProperty(
                    "bankProcessingNumber",
                    "bank_processing_number",
                    reader
                ),
            transactions = transactions ?: throw Util.missingProperty(
                "transactions",
                "transactions",
                reader
            )
        )
    }

    /**
     * Writes bank_processing_number and then transactions, with each list element written by the
     * element type's adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value: GetCTRRemittanceInquireRemitteesResponse?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("transactions")
        nullableBankListAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCTRRemittanceInquireRemitteesResponse)"
    }
}
