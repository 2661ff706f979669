/*
 * Converts one stage-rate entry between a two-key JSON object and
 * GetTermDepositsRatesStageResponseDetail. fromJson collects both strings in any order and skips
 * unknown keys, and it requires both to be present and non-null. toJson writes them back in the
 * order of options.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * レスポンス用データクラス「定期預金利率情報２－１」用Adapter
 *
 */
class GetTermDepositsRatesStageResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTermDepositsRatesStageResponseDetail>() {
    /**
     * selectName returns 0 for "regular_stage_rate" and 1 for "regular_stage_base_amount",
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "regular_stage_rate",
        "regular_stage_base_amount",
    )

    /**
     * One adapter is shared by both properties; the name argument only labels the requesting field
     * for Moshi.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "regularStageRate"
    )

    override fun toString(): String {
        // 61 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 39 for the class
        // name and 1 for ")".
        return buildString(61) {
            append("GeneratedJsonAdapter(").
            append("GetTermDepositsRatesStageResponseDetail").
            append(')')
        }
    }

    /**
     * Both values are kept as strings, and nothing here parses or range-checks them.
     */
    override fun fromJson(reader: JsonReader): GetTermDepositsRatesStageResponseDetail {
        var regularStageRate: String? = null
        var regularStageBaseAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regularStageRate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "regularStageRate",
                    "regular_stage_rate",
                    reader
                )
                1 -> regularStageBaseAmount = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "regularStageBaseAmount",
                    "regular_stage_base_amount",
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

        // With only "regular_stage_rate" present, the loop ends with regularStageBaseAmount still
        // null, and missingProperty reports that key.
        return GetTermDepositsRatesStageResponseDetail(
            regularStageRate = regularStageRate ?: throw missingProperty(
                "regularStageRate",
                "regular_stage_rate",
                reader
            ),
            regularStageBaseAmount = regularStageBaseAmount ?: throw missingProperty(
                "regularStageBaseAmount",
                "regular_stage_base_amount",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetTermDepositsRatesStageResponseDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("regular_stage_rate")
        stringAdapter.toJson(writer, value_.regularStageRate)
        writer.name("regular_stage_base_amount")
        stringAdapter.toJson(writer, value_.regularStageBaseAmount)
        writer.endObject()
    }
}
