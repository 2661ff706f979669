/*
 * Converts the external transfer result between JSON and PostExternalTransfersResponse. fromJson
 * reads the object key by key into nullable locals and rejects explicit nulls only for the four
 * required fields. It then constructs the data class, where a missing required key fails and a
 * missing optional one becomes null. toJson writes all nine keys back in option order. Two String
 * adapters come from the same Moshi instance: one typed non-null for required fields and one typed
 * nullable for optional fields.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 外部金融機関振込レスポンスJSONデータコンバーター
 *
 */
class PostExternalTransfersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostExternalTransfersResponse>() {
    /**
     * The index of each name equals its branch number in fromJson;
     * atm_outer_bank_transfer_remittee_information_update_result sits at 4 and
     * auto_financing_occurrence_existence at 5, matching the branches rather than the order in
     * which the locals are declared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "bank_processing_date",
        "bank_processing_time",
        "fee_amount",
        "atm_outer_bank_transfer_remittee_information_update_result",
        "auto_financing_occurrence_existence",
        "auto_financing_amount",
        "error_code_information",
        "state_infomation",
    )

    /**
     * Used only for the four required fields; a null it returns is turned into an exception by the
     * caller.
     */
    private val requiredStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    /**
     * Requests the same String type as the required adapter; only the declared Kotlin type
     * differs, which lets optional fields take a null result without a check.
     */
    private val optionalStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "feeAmount")


    /**
     * If a key repeats in the input, the later value wins, because each branch simply reassigns
     * its local.
     */
    override fun fromJson(reader: JsonReader): PostExternalTransfersResponse {
        // Null after the loop means the key never appeared; for required fields that becomes a
        // missingProperty error, for optional ones it stays null.
        var bankProcessingNumber: String? = null
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var feeAmount: String? = null
        var autoFinancingOccurrenceExistence: String? = null
        var atmOuterBankTransferUpdateResult: String? = null
        var autoFinancingAmount: String? = null
        var errorCodeInformation: String? = null
        var stateInfomation: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // before any keys that follow are read.
                0 -> bankProcessingNumber = requiredStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingNumber",
                        "bank_processing_number",
                        reader
                    )
                1 -> bankProcessingDate = requiredStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingDate",
                        "bank_processing_date",
                        reader
                    )
                2 -> bankProcessingTime = requiredStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankProcessingTime",
                        "bank_processing_time",
                        reader
                    )
                // Optional fields accept JSON null; both {"fee_amount": null} and an absent
                // fee_amount leave feeAmount null, so the two cases cannot be told apart
                // afterwards.
                3 -> feeAmount = optionalStringAdapter.fromJson(reader)

                4 -> atmOuterBankTransferUpdateResult = optionalStringAdapter.fromJson(reader)
                5 -> autoFinancingOccurrenceExistence = requiredStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "autoFinancingOccurrenceExistence",
                        "auto_financing_occurrence_existence",
                        reader
                    )
                6 -> autoFinancingAmount = optionalStringAdapter.fromJson(reader)
                7 -> errorCodeInformation = optionalStringAdapter.fromJson(reader)
                8 -> stateInfomation = optionalStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Named arguments let the locals be declared in any order; required values throw
        // missingProperty when absent, checked in the written order, while optional values pass
        // through as null.
        return PostExternalTransfersResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader
            ),
            bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty(
                "bankProcessingDate",
                "bank_processing_date",
                reader
            ),
            bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty(
                "bankProcessingTime",
                "bank_processing_time",
                reader
            ),
            feeAmount = feeAmount,
            autoFinancingOccurrenceExistence = autoFinancingOccurrenceExistence ?: throw Util.missingProperty(
                "autoFinancingOccurrenceExistence",
                "auto_financing_occurrence_existence",
                reader
            ),
            autoFinancingAmount = autoFinancingAmount,
            atmOuterBankTransferUpdateResult = atmOuterBankTransferUpdateResult,
            errorCodeInformation = errorCodeInformation,
            stateInfomation = stateInfomation
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostExternalTransfersResponse?) {
        // A null value is refused here; callers that may pass null must use the nullSafe()
        // wrapper, which writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        requiredStringAdapter.toJson(writer, value_.bankProcessingNumber)

        writer.name("bank_processing_date")
        requiredStringAdapter.toJson(writer, value_.bankProcessingDate)

        writer.name("bank_processing_time")
        requiredStringAdapter.toJson(writer, value_.bankProcessingTime)

        writer.name("fee_amount")
        // A null optional value is written through the adapter as a JSON null; whether the key
        // stays in the output depends on the writer's serializeNulls setting.
        optionalStringAdapter.toJson(writer, value_.feeAmount)

        writer.name("atm_outer_bank_transfer_remittee_information_update_result")
        optionalStringAdapter.toJson(writer, value_.atmOuterBankTransferUpdateResult)



        writer.name("auto_financing_occurrence_existence")
        // Although this key comes after the optional ATM result, it is required and always
        // non-null when written.
        requiredStringAdapter.toJson(writer, value_.autoFinancingOccurrenceExistence)

        writer.name("auto_financing_amount")
        optionalStringAdapter.toJson(writer, value_.autoFinancingAmount)

        writer.name("error_code_information")
        optionalStringAdapter.toJson(writer, value_.errorCodeInformation)

        writer.name("state_infomation")
        optionalStringAdapter.toJson(writer, value_.stateInfomation)

        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length of the result: 21 characters for the prefix, 29 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(")
            append("PostExternalTransfersResponse")
            append(')')
        }
}
