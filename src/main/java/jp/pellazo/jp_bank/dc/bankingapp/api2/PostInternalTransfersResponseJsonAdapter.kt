/*
 * Maps PostInternalTransfersResponse to and from JSON with two String adapters: stringAdapter for
 * the five nullable fields and secondaryStringAdapter for the four required ones. fromJson reads
 * names by index, keeps what it finds in locals and skips unknown keys. After the object closes,
 * it enforces presence only for the required four; nullable fields stay null when absent or JSON
 * null. toJson writes all nine keys in the options order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostInternalTransfersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostInternalTransfersResponse>() {

    /**
     * This order drives the when in fromJson, from 0 for atm_remittance_update_results to 8 for
     * state_infomation. Indices 3 to 6 are the required fields. Keep both lists aligned when
     * editing.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "atm_remittance_update_results",
            "attention_message",
            "auto_financing_amount",
            "auto_financing_occurrence_flag",
            "bank_processing_date",
            "bank_processing_number",
            "bank_processing_time",
            "error_code_codef",
            "state_infomation"
        )

    /**
     * Looked up for String exactly like secondaryStringAdapter; only the declared nullability
     * differs, which lets the optional fields hold and write null.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "atmRemittanceUpdateResults")
    /**
     * Used for the four required fields, whose reads fall back to unexpectedNull when the value is
     * a JSON null.
     */
    val secondaryStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "autoFinancingOccurrenceFlag")

    /**
     * Optional fields accept null or absence silently. Required fields fail at different times: a
     * bank_processing_time of null throws at that key, whereas omitting it throws missingProperty
     * after endObject. A duplicate key overwrites, so a later null on an optional field erases an
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): PostInternalTransfersResponse {
        var atmRemittanceUpdateResults: String? = null
        var attentionMessage: String? = null
        var autoFinancingAmount: String? = null
        var autoFinancingOccurrenceFlag: String? = null
        var bankProcessingDate: String? = null
        var bankProcessingNumber: String? = null
        var bankProcessingTime: String? = null
        var errorCodeCodef: String? = null
        var stateInfomation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null leaves the field null, the same as
                // never seeing the key.
                0 -> atmRemittanceUpdateResults = stringAdapter.fromJson(reader)
                1 -> attentionMessage = stringAdapter.fromJson(reader)
                2 -> autoFinancingAmount = stringAdapter.fromJson(reader)
                3 -> autoFinancingOccurrenceFlag =
                    secondaryStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoFinancingOccurrenceFlag", "auto_financing_occurrence_flag", reader)
                4 -> bankProcessingDate = secondaryStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                5 -> bankProcessingNumber =
                    secondaryStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                6 -> bankProcessingTime = secondaryStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                7 -> errorCodeCodef = stringAdapter.fromJson(reader)
                8 -> stateInfomation = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName and then
                    // skipValue are both needed to move past the pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostInternalTransfersResponse(
            atmRemittanceUpdateResults = atmRemittanceUpdateResults,
            attentionMessage = attentionMessage,
            autoFinancingAmount = autoFinancingAmount,
            autoFinancingOccurrenceFlag = autoFinancingOccurrenceFlag ?: throw Util.missingProperty(
                "autoFinancingOccurrenceFlag",
                "auto_financing_occurrence_flag",
                reader
            ),
            bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            errorCodeCodef = errorCodeCodef,
            stateInfomation = stateInfomation
        )
    }

    /**
     * Nullable fields go through stringAdapter with possibly null values. The writer's
     * serializeNulls setting decides whether a null becomes an explicit JSON null or the pair is
     * dropped.
     */
    override fun toJson(writer: JsonWriter, value: PostInternalTransfersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("atm_remittance_update_results")
        stringAdapter.toJson(writer, value.atmRemittanceUpdateResults)
        writer.name("attention_message")
        stringAdapter.toJson(writer, value.attentionMessage)
        writer.name("auto_financing_amount")
        stringAdapter.toJson(writer, value.autoFinancingAmount)
        writer.name("auto_financing_occurrence_flag")
        secondaryStringAdapter.toJson(writer, value.autoFinancingOccurrenceFlag)
        writer.name("bank_processing_date")
        secondaryStringAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_number")
        secondaryStringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("bank_processing_time")
        secondaryStringAdapter.toJson(writer, value.bankProcessingTime)
        writer.name("error_code_codef")
        stringAdapter.toJson(writer, value.errorCodeCodef)
        writer.name("state_infomation")
        stringAdapter.toJson(writer, value.stateInfomation)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 = 21 for GeneratedJsonAdapter( + 29 for the class name + 1 for the closing
        // parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter")
            append('(')
            append("PostInternalTransfersResponse")
            append(')')
        }
    }

}
