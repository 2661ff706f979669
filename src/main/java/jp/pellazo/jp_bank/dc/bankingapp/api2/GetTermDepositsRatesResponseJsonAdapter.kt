/*
 * Converts the term-deposit rates response between JSON and GetTermDepositsRatesResponse. fromJson
 * reads keys in any order into locals and builds the object only after the closing brace.
 * bank_processing_number and both rate lists must be present and non-null, while the two flat-rate
 * strings may be absent or null. Each list is decoded element by element through the adapter Moshi
 * supplies for its element class. toJson writes all five keys in one fixed order.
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
 * 定期預金金利 レスポンス用データクラス用Adapter
 *
 */
class GetTermDepositsRatesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTermDepositsRatesResponse>() {
    /**
     * selectName gives the position in this list, so "flat_rate_savings_type_name" is 2 and a name
     * that is not listed is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "flat_rate_input_savings_type_part",
        "flat_rate_savings_type_name",
        "rate_data_list_1_flat_rate",
        "rate_data_list_2_regular",
    )

    /**
     * stringAdapter and nullableStringAdapter adapt the same String type. Whether null is allowed
     * is decided in fromJson, where only reads through stringAdapter throw on null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "bankProcessingNumber"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "flatRateInputSavingsTypePart"
    )

    private val rateDataList1Adapter: JsonAdapter<List<GetTermDepositsRatesList1ResponseDetail>> =
        moshi.adapter<List<GetTermDepositsRatesList1ResponseDetail>>(
            Types.newParameterizedType(List::class.java, GetTermDepositsRatesList1ResponseDetail::class.java),
            emptySet(),
            "rateDataList1FlatRate"
        )

    private val rateDataList2Adapter: JsonAdapter<List<GetTermDepositsRatesList2ResponseDetail>> =
        moshi.adapter<List<GetTermDepositsRatesList2ResponseDetail>>(
            Types.newParameterizedType(List::class.java, GetTermDepositsRatesList2ResponseDetail::class.java),
            emptySet(),
            "rateDataList2Regular"
        )

    override fun toString(): String {
        // 50 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 28 for the class
        // name and 1 for ")".
        return buildString(50) {
            append("GeneratedJsonAdapter(").
            append("GetTermDepositsRatesResponse").
            append(')')
        }
    }

    /**
     * A required local that is still null after the loop means its key never appeared, while a
     * required key holding JSON null fails earlier with unexpectedNull. A repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): GetTermDepositsRatesResponse {
        var bankProcessingNumber: String? = null
        var flatRateInputSavingsTypePart: String? = null
        var flatRateSavingsTypeName: String? = null
        var rateDataList1FlatRate: List<GetTermDepositsRatesList1ResponseDetail>? = null
        var rateDataList2Regular: List<GetTermDepositsRatesList2ResponseDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "bankProcessingNumber",
                    "bank_processing_number",
                    reader
                )
                // There is no null check, so an explicit null and an absent key both leave the
                // property null, and the constructor takes it as it is.
                1 -> flatRateInputSavingsTypePart = nullableStringAdapter.fromJson(reader)
                2 -> flatRateSavingsTypeName = nullableStringAdapter.fromJson(reader)
                3 -> rateDataList1FlatRate = rateDataList1Adapter.fromJson(reader) ?: throw unexpectedNull(
                    "rateDataList1FlatRate",
                    "rate_data_list_1_flat_rate",
                    reader
                )
                // An empty array is accepted as an empty list; only null or absence is an error.
                4 -> rateDataList2Regular = rateDataList2Adapter.fromJson(reader) ?: throw unexpectedNull(
                    "rateDataList2Regular",
                    "rate_data_list_2_regular",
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

        // Required keys are checked in argument order, so a body holding only
        // "rate_data_list_2_regular" reports bankProcessingNumber as missing first.
        return GetTermDepositsRatesResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader
            ),
            flatRateInputSavingsTypePart = flatRateInputSavingsTypePart,
            flatRateSavingsTypeName = flatRateSavingsTypeName,
            rateDataList1FlatRate = rateDataList1FlatRate ?: throw missingProperty(
                "rateDataList1FlatRate",
                "rate_data_list_1_flat_rate",
                reader
            ),
            rateDataList2Regular = rateDataList2Regular ?: throw missingProperty(
                "rateDataList2Regular",
                "rate_data_list_2_regular",
                reader
            ),
        )
    }

    /**
     * Every key is written, in options order. A null flat-rate string is passed on to
     * nullableStringAdapter, and its key is not left out here.
     */
    override fun toJson(writer: JsonWriter, value_: GetTermDepositsRatesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("flat_rate_input_savings_type_part")
        nullableStringAdapter.toJson(writer, value_.flatRateInputSavingsTypePart)
        writer.name("flat_rate_savings_type_name")
        nullableStringAdapter.toJson(writer, value_.flatRateSavingsTypeName)
        writer.name("rate_data_list_1_flat_rate")
        rateDataList1Adapter.toJson(writer, value_.rateDataList1FlatRate)
        writer.name("rate_data_list_2_regular")
        rateDataList2Adapter.toJson(writer, value_.rateDataList2Regular)
        writer.endObject()
    }
}
