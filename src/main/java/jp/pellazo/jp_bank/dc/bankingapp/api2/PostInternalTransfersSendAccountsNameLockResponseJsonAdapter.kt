/*
 * Converts PostInternalTransfersSendAccountsNameLockResponse to and from JSON, sharing one String
 * adapter across the three text fields and using a primitive long adapter for charge. fromJson
 * collects values by option index and skips unknown keys. Once the object is closed, it throws for
 * any field that never arrived. toJson writes the four keys in a fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostInternalTransfersSendAccountsNameLockResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostInternalTransfersSendAccountsNameLockResponse>() {

    /**
     * selectName returns these positions: 0 for bank_processing_number, 1 for charge, 2 for
     * remittee_account_name_canat and 3 for remittee_foreign_exchange_act_non_resident_flag. The
     * when branches depend on this order.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "bank_processing_number",
            "charge",
            "remittee_account_name_canat",
            "remittee_foreign_exchange_act_non_resident_flag"
        )

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * javaPrimitiveType is non-null for Long, so the !! cannot fail here, and charge is read
     * through the primitive long adapter.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "charge")

    /**
     * A missing key surfaces only after endObject via missingProperty, while a present null throws
     * at once via unexpectedNull. For example, an object without charge is read in full and then
     * fails on charge. Duplicate keys keep their last value.
     */
    override fun fromJson(reader: JsonReader): PostInternalTransfersSendAccountsNameLockResponse {
        var bankProcessingNumber: String? = null
        var charge: Long? = null
        var remitteeAccountNameCanat: String? = null
        var remitteeForeignExchangeActNonResidentFlag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bankProcessingNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                // A value that cannot be read exactly as a long, such as 1.5, makes the reader
                // throw before the null check is reached.
                1 -> charge = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("charge", "charge", reader)
                2 -> remitteeAccountNameCanat = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remitteeAccountNameCanat", "remittee_account_name_canat", reader)
                3 -> remitteeForeignExchangeActNonResidentFlag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remitteeForeignExchangeActNonResidentFlag", "remittee_foreign_exchange_act_non_resident_flag", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName leaves an unmatched name
                    // unconsumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostInternalTransfersSendAccountsNameLockResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            charge = charge ?: throw Util.missingProperty("charge", "charge", reader),
            remitteeAccountNameCanat = remitteeAccountNameCanat
                ?: throw Util.missingProperty("remitteeAccountNameCanat", "remittee_account_name_canat", reader),
            remitteeForeignExchangeActNonResidentFlag = remitteeForeignExchangeActNonResidentFlag
                ?: throw Util.missingProperty(
                    "remitteeForeignExchangeActNonResidentFlag",
                    "remittee_foreign_exchange_act_non_resident_flag",
                    reader
                )
        )
    }

    /**
     * Null input is rejected here; callers that want null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PostInternalTransfersSendAccountsNameLockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("charge")
        longAdapter.toJson(writer, value.charge)
        writer.name("remittee_account_name_canat")
        stringAdapter.toJson(writer, value.remitteeAccountNameCanat)
        writer.name("remittee_foreign_exchange_act_non_resident_flag")
        stringAdapter.toJson(writer, value.remitteeForeignExchangeActNonResidentFlag)
        writer.endObject()
    }

    override fun toString(): String {
        // 71 = 21 for GeneratedJsonAdapter( + 49 for the class name + 1 for the closing
        // parenthesis.
        return buildString(71) {
            append("GeneratedJsonAdapter")
            append('(')
            append("PostInternalTransfersSendAccountsNameLockResponse")
            append(')')
        }
    }
}
