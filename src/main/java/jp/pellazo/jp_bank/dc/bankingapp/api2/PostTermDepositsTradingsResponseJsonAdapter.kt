/*
 * Reads and writes the JSON form of PostTermDepositsTradingsResponse for Moshi. fromJson scans the
 * top-level object into locals. It then requires bank_processing_number and
 * deposit_handling_data_list, while deposit_period_name may be absent or null. The list member is
 * handed to a list adapter, which uses Moshi's PostTermDepositsTradingsResponseDetail adapter for
 * each element. That means the detail's own required-field rules apply to every array entry.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [PostTermDepositsTradingsResponse]
 */
class PostTermDepositsTradingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostTermDepositsTradingsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number", "deposit_period_name", "deposit_handling_data_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "bankProcessingNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(),
        "depositPeriodName")

    /**
     * newParameterizedType builds the type List<PostTermDepositsTradingsResponseDetail>, so Moshi
     * can pick an element-aware collection adapter. Asking for a plain List class would lose the
     * element type.
     */
    private val listAdapter: JsonAdapter<List<PostTermDepositsTradingsResponseDetail>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, PostTermDepositsTradingsResponseDetail::class.java),
        emptySet(), "depositHandlingDataList")

    /**
     * 54 is the exact length of the text: 21 for the prefix, 32 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PostTermDepositsTradingsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PostTermDepositsTradingsResponse {

        var bankProcessingNumber: String? = null
        var depositPeriodName: String? = null
        var depositHandlingDataList: List<PostTermDepositsTradingsResponseDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that matches nothing returns -1 unconsumed, hence skipName before skipValue.
            // A repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber",
                        "bank_processing_number", reader)
                }
                1 -> {
                    depositPeriodName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A JSON null list fails immediately. An empty array [] is accepted and gives
                    // an empty list.
                    depositHandlingDataList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositHandlingDataList",
                        "deposit_handling_data_list", reader)
                }
            }
        }
        reader.endObject()

        if (bankProcessingNumber == null) {
            throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader)
        }
        // Only these two keys are required; depositPeriodName passes through as null when it is
        // missing.
        if (depositHandlingDataList == null) {
            throw Util.missingProperty("depositHandlingDataList", "deposit_handling_data_list", reader)
        }

        return PostTermDepositsTradingsResponse(bankProcessingNumber!!, depositPeriodName,
            depositHandlingDataList!!)
    }

    override fun toJson(writer: JsonWriter, value_: PostTermDepositsTradingsResponse?) {
        // A null top-level value is refused unless this adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("deposit_period_name")
        nullableStringAdapter.toJson(writer, value_.depositPeriodName)
        writer.name("deposit_handling_data_list")
        listAdapter.toJson(writer, value_.depositHandlingDataList)
        writer.endObject()
    }
}
