/*
 * Converts PostInternalTransfersSendAccountsNameResponse to and from a JSON object. fromJson reads
 * keys in any order and sends each value, by its index in options, to one of three shared
 * adapters, then builds the value after the closing brace. toJson writes all six keys back in a
 * fixed order. A required field can fail in two ways: a JSON null fails as soon as it is read, and
 * an absent key fails at construction.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [PostInternalTransfersSendAccountsNameResponse].
 */
class PostInternalTransfersSendAccountsNameResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostInternalTransfersSendAccountsNameResponse>() {

    /**
     * This order must match the when branches in fromJson. selectName gives 0 for the first key,
     * so "charge" yields 2 and goes to longAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remittee_account_name_kanji",
            "remittee_account_name_canat", "charge", "bank_processing_number",
            "name_inquiry_status", "remittee_foreign_exchange_act_non_resident_flag")

    /**
     * Shared by the three nullable text fields. A JSON null is stored as null, the same as an
     * absent key.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java, emptySet(), "remitteeAccountNameKanji")

    /**
     * Looked up by the boxed java.lang.Long so that charge can hold null.
     */
    private val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(java.lang.Long::class.java, emptySet(), "charge")

    /**
     * Typed non-null, yet the reads below still guard against a null result coming from a JSON
     * null.
     */
    private val nonNullStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")

    override fun fromJson(reader: JsonReader): PostInternalTransfersSendAccountsNameResponse {
        // Locals start null so that an unset required field can be detected after the loop. A
        // repeated key overwrites the earlier value.
        var remitteeAccountNameKanji: String? = null
        var remitteeAccountNameCanat: String? = null
        var charge: Long? = null
        var bankProcessingNumber: String? = null
        var nameInquiryStatus: String? = null
        var remitteeForeignExchangeActNonResidentFlag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                remitteeAccountNameKanji = stringAdapter.fromJson(reader)
            }
            1 -> {
                remitteeAccountNameCanat = stringAdapter.fromJson(reader)
            }
            2 -> {
                charge = longAdapter.fromJson(reader)
            }
            3 -> {
                // Fails at the reader's current path, before the rest of the object is read.
                bankProcessingNumber = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankProcessingNumber", "bank_processing_number", reader)
            }
            4 -> {
                nameInquiryStatus = nonNullStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nameInquiryStatus", "name_inquiry_status", reader)
            }
            5 -> {
                remitteeForeignExchangeActNonResidentFlag = stringAdapter.fromJson(reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For example, {"bank_processing_number":"a","name_inquiry_status":"b"} yields null names,
        // charge and flag. Missing either required key throws here.
        return PostInternalTransfersSendAccountsNameResponse(
                remitteeAccountNameKanji,
                remitteeAccountNameCanat,
                charge,
                bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
                        "bank_processing_number", reader),
                nameInquiryStatus ?: throw Util.missingProperty("nameInquiryStatus",
                        "name_inquiry_status", reader),
                remitteeForeignExchangeActNonResidentFlag
        )
    }

    override fun toJson(writer: JsonWriter,
        value: PostInternalTransfersSendAccountsNameResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even for null fields. Whether a null one appears depends on the
        // writer's serializeNulls setting.
        writer.name("remittee_account_name_kanji")
        stringAdapter.toJson(writer, value.remitteeAccountNameKanji)
        writer.name("remittee_account_name_canat")
        stringAdapter.toJson(writer, value.remitteeAccountNameCanat)
        writer.name("charge")
        longAdapter.toJson(writer, value.charge)
        writer.name("bank_processing_number")
        nonNullStringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("name_inquiry_status")
        nonNullStringAdapter.toJson(writer, value.nameInquiryStatus)
        writer.name("remittee_foreign_exchange_act_non_resident_flag")
        stringAdapter.toJson(writer, value.remitteeForeignExchangeActNonResidentFlag)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(67) {
                // The capacity of 67 is the exact result length: 21 for the prefix, 45 for the
                // class name and 1 for ')'.
                append("GeneratedJsonAdapter(").append("PostInternalTransfersSendAccountsNameResponse").append(
                        ')') }
}
