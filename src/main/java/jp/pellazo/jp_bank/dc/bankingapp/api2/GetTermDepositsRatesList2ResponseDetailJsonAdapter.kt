/*
 * Converts one regular-rate entry between a JSON object and
 * GetTermDepositsRatesList2ResponseDetail. fromJson matches each key against options by position
 * and keeps its value in a local. It builds the data class only after the closing brace, so keys
 * may come in any order, and it skips unknown keys. The four string properties share
 * stringAdapter, and the stage array goes through stageListAdapter. All five properties are
 * required and non-null on reading, and toJson writes the same five keys in options order.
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
 * レスポンス用データクラス「定期預金利率情報２」用Adapter
 */
class GetTermDepositsRatesList2ResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTermDepositsRatesList2ResponseDetail>() {
    /**
     * selectName returns the position in this list, so "regular_rate" gives 1 and
     * "rate_data_list_2_1_stage" gives 4; this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "regular_deposit_period_name",
        "regular_rate",
        "regular_input_savings_type_part",
        "regular_savings_type_name",
        "rate_data_list_2_1_stage",
    )

    /**
     * One String adapter serves all four string properties; the last argument only names the
     * requesting field for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "regularDepositPeriodName"
    )

    /**
     * Reads and writes the stage JSON array as a List, and each element is handled by the adapter
     * Moshi supplies for GetTermDepositsRatesStageResponseDetail.
     */
    private val stageListAdapter: JsonAdapter<List<GetTermDepositsRatesStageResponseDetail>> =
        moshi.adapter<List<GetTermDepositsRatesStageResponseDetail>>(
            Types.newParameterizedType(List::class.java, GetTermDepositsRatesStageResponseDetail::class.java),
            emptySet(),
            "rateDataList21Stage"
        )

    override fun toString(): String {
        // 61 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 39 for the class
        // name and 1 for ")".
        return buildString(61) {
            append("GeneratedJsonAdapter(").
            append("GetTermDepositsRatesList2ResponseDetail").
            append(')')
        }
    }

    /**
     * A local that is still null after the loop means its key never appeared, while a key holding
     * JSON null fails at once with unexpectedNull. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): GetTermDepositsRatesList2ResponseDetail {
        var regularDepositPeriodName: String? = null
        var regularRate: String? = null
        var regularInputSavingsTypePart: String? = null
        var regularSavingsTypeName: String? = null
        var rateDataList21Stage: List<GetTermDepositsRatesStageResponseDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regularDepositPeriodName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "regularDepositPeriodName",
                    "regular_deposit_period_name",
                    reader
                )
                1 -> regularRate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "regularRate",
                    "regular_rate",
                    reader
                )
                2 -> regularInputSavingsTypePart = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "regularInputSavingsTypePart",
                    "regular_input_savings_type_part",
                    reader
                )
                3 -> regularSavingsTypeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "regularSavingsTypeName",
                    "regular_savings_type_name",
                    reader
                )
                // An empty array gives an empty list; only JSON null is rejected here.
                4 -> rateDataList21Stage = stageListAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rateDataList21Stage",
                    "rate_data_list_2_1_stage",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in argument order, so a body holding only "regular_rate"
        // reports regularDepositPeriodName first.
        return GetTermDepositsRatesList2ResponseDetail(
            regularDepositPeriodName = regularDepositPeriodName ?: throw missingProperty(
                "regularDepositPeriodName",
                "regular_deposit_period_name",
                reader
            ),
            regularRate = regularRate ?: throw missingProperty(
                "regularRate",
                "regular_rate",
                reader
            ),
            regularInputSavingsTypePart = regularInputSavingsTypePart ?: throw missingProperty(
                "regularInputSavingsTypePart",
                "regular_input_savings_type_part",
                reader
            ),
            regularSavingsTypeName = regularSavingsTypeName ?: throw missingProperty(
                "regularSavingsTypeName",
                "regular_savings_type_name",
                reader
            ),
            rateDataList21Stage = rateDataList21Stage ?: throw missingProperty(
                "rateDataList21Stage",
                "rate_data_list_2_1_stage",
                reader
            ),
        )
    }

    /**
     * Only a null value is guarded against; the fields are written as held, in options order.
     */
    override fun toJson(writer: JsonWriter, value_: GetTermDepositsRatesList2ResponseDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("regular_deposit_period_name")
        stringAdapter.toJson(writer, value_.regularDepositPeriodName)
        writer.name("regular_rate")
        stringAdapter.toJson(writer, value_.regularRate)
        writer.name("regular_input_savings_type_part")
        stringAdapter.toJson(writer, value_.regularInputSavingsTypePart)
        writer.name("regular_savings_type_name")
        stringAdapter.toJson(writer, value_.regularSavingsTypeName)
        writer.name("rate_data_list_2_1_stage")
        stageListAdapter.toJson(writer, value_.rateDataList21Stage)
        writer.endObject()
    }
}
