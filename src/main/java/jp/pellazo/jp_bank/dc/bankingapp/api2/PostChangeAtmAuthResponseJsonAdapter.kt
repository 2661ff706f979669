/*
 * Converts PostChangeAtmAuthResponse to and from JSON with Moshi's streaming API. fromJson matches
 * keys against the options table by index. It requires the first four keys as non-null strings and
 * lets ic_biometric_atm_utilization_upper_amount be absent or null. toJson writes the same five
 * keys in the same order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostChangeAtmAuthResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostChangeAtmAuthResponse>() {
    /**
     * The when-branches in fromJson rely on this index order: 0 is bank_processing_date and 4 is
     * ic_biometric_atm_utilization_upper_amount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_date", "bank_processing_time", "atm_biometric_utilization_status", "bank_processing_number", "ic_biometric_atm_utilization_upper_amount")

    /**
     * One String adapter is reused for all four required fields. The name argument only labels
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bankProcessingDate",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "icBiometricAtmUtilizationUpperAmount",
    )

    /**
     * Example:
     * {"bank_processing_date":"d","bank_processing_time":"t","atm_biometric_utilization_status":"s","bank_processing_number":"n"}
     * yields indices 0 to 3 and a result whose upper amount is null. Dropping bank_processing_time
     * instead makes missingProperty throw after the loop.
     */
    override fun fromJson(reader: JsonReader): PostChangeAtmAuthResponse {
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var atmBiometricUtilizationStatus: String? = null
        var bankProcessingNumber: String? = null
        var icBiometricAtmUtilizationUpperAmount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves the unmatched name unread, so both the name and its value
                    // are skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here with unexpectedNull, which is reported
                // separately from a key that is missing altogether.
                0 ->
                    bankProcessingDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)

                1 ->
                    bankProcessingTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)

                2 ->
                    atmBiometricUtilizationStatus = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("atmBiometricUtilizationStatus", "atm_biometric_utilization_status", reader)

                3 ->
                    bankProcessingNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)

                // A null here is stored as is, and a repeated key keeps its last value.
                4 -> icBiometricAtmUtilizationUpperAmount = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Constructor arguments are evaluated in order, so the first missing required key in
        // declaration order is the one reported.
        return PostChangeAtmAuthResponse(
            bankProcessingDate =
                bankProcessingDate ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingTime =
                bankProcessingTime ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            atmBiometricUtilizationStatus =
                atmBiometricUtilizationStatus ?: throw Util.missingProperty("atmBiometricUtilizationStatus", "atm_biometric_utilization_status", reader),
            bankProcessingNumber =
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            icBiometricAtmUtilizationUpperAmount = icBiometricAtmUtilizationUpperAmount,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostChangeAtmAuthResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value_.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value_.bankProcessingTime)
        writer.name("atm_biometric_utilization_status")
        stringAdapter.toJson(writer, value_.atmBiometricUtilizationStatus)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("ic_biometric_atm_utilization_upper_amount")
        // A null upper amount is written as JSON null, or dropped together with its key, depending
        // on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.icBiometricAtmUtilizationUpperAmount)
        writer.endObject()
    }

    /**
     * A capacity of 47 fits the 21-character prefix, the 25-character type name and the closing
     * parenthesis exactly.
     */
    override fun toString(): String {
        val capacity = 47;
        val builderAction = {
            val stringBuilder: StringBuilder = StringBuilder(capacity);
            val builder: StringBuilder = stringBuilder;
            builder.append("GeneratedJsonAdapter");
            builder.append('(');
            builder.append("PostChangeAtmAuthResponse");
            builder.append(')');
            val result: String = stringBuilder.toString();
            result
        };
        return builderAction();
    }
}
