/*
 * Converts one remittance-history entry between a JSON object and
 * GetCTRRemittanceHistoryResponseDetail with Moshi. fromJson walks the object key by key, matches
 * each key to a slot in the options table, and stores the value in a local variable. Once the
 * object is closed, it checks those locals and builds the detail. Eight fields are required: the
 * processing date, time and number, channel, cotra_remittee_part, amount, remittee_name and
 * remittance_entry_flag. The other seventeen may be null or absent. toJson reverses this and
 * writes all twenty-five keys in one fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetCTRRemittanceHistoryResponseDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCTRRemittanceHistoryResponseDetail>() {

    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson depend on those numbers. Inserting or reordering a name without renumbering the
     * branches sends values into the wrong fields. A key not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_processing_date", "bank_processing_time", "bank_processing_number", "channel", "cotra_remittee_part", "remittee_amount", "remittee_mail_address", "remittee_tell_number", "remittee_message", "remittee_account_id", "remittee_bank_code", "remittee_bank_name_kanji", "remittee_bank_name_canat", "remittee_branch_code", "remittee_branch_name_kanji", "remittee_branch_name_canat", "remittee_account_type_part", "remittee_account_number", "remittee_value_provider_id", "remittee_value_provider_service_name", "remittee_value_provider_service_name_canat", "remittee_value_id", "remittee_value_specific_optional_item", "remittee_name", "remittance_entry_flag")

    /**
     * Serves only the eight required fields. The String adapter Moshi supplies still returns null
     * for a JSON null, so every read through it is followed by an explicit null check that throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "bankProcessingDate")

    /**
     * Shared by all seventeen optional fields. It is the same String adapter as above, declared as
     * nullable so that a JSON null can be stored without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
        emptySet(), "remitteeMailAddress")

    /**
     * Every local starts as null, so after the loop null means the key never appeared, or it was
     * an optional key sent as null. If a key repeats, the last value read overwrites the earlier
     * ones.
     */
    override fun fromJson(reader: JsonReader): GetCTRRemittanceHistoryResponseDetail {
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        var channel: String? = null
        var cotraRemitteePart: String? = null
        var remitteeAmount: String? = null
        var remitteeMailAddress: String? = null
        var remitteeTellNumber: String? = null
        var remitteeMessage: String? = null
        var remitteeAccountId: String? = null
        var remitteeBankCode: String? = null
        var remitteeBankNameKanji: String? = null
        var remitteeBankNameCanat: String? = null
        var remitteeBranchCode: String? = null
        var remitteeBranchNameKanji: String? = null
        var remitteeBranchNameCanat: String? = null
        var remitteeAccountTypePart: String? = null
        var remitteeAccountNumber: String? = null
        var remitteeValueProviderId: String? = null
        var remitteeValueProviderServiceName: String? = null
        var remitteeValueProviderServiceNameCanat: String? = null
        var remitteeValueId: String? = null
        var remitteeValueSpecificOptionalItem: String? = null
        var remitteeName: String? = null
        var remittanceEntryFlag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required key fails here at once with unexpectedNull.
                // A required key that is simply absent fails later with missingProperty.
                0 -> bankProcessingDate =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingDate",
                        "bank_processing_date", reader)
                1 -> bankProcessingTime =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingTime",
                        "bank_processing_time", reader)
                2 -> bankProcessingNumber =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber",
                        "bank_processing_number", reader)
                3 -> channel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channel", "channel", reader)
                4 -> cotraRemitteePart =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cotraRemitteePart",
                        "cotra_remittee_part", reader)
                5 -> remitteeAmount =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeAmount",
                        "remittee_amount", reader)
                // For optional fields a JSON null and a missing key both leave null, so the
                // resulting object cannot tell the two apart.
                6 -> remitteeMailAddress = this.nullableStringAdapter.fromJson(reader)
                7 -> remitteeTellNumber = this.nullableStringAdapter.fromJson(reader)
                8 -> remitteeMessage = this.nullableStringAdapter.fromJson(reader)
                9 -> remitteeAccountId = this.nullableStringAdapter.fromJson(reader)
                10 -> remitteeBankCode = this.nullableStringAdapter.fromJson(reader)
                11 -> remitteeBankNameKanji = this.nullableStringAdapter.fromJson(reader)
                12 -> remitteeBankNameCanat = this.nullableStringAdapter.fromJson(reader)
                13 -> remitteeBranchCode = this.nullableStringAdapter.fromJson(reader)
                14 -> remitteeBranchNameKanji = this.nullableStringAdapter.fromJson(reader)
                15 -> remitteeBranchNameCanat = this.nullableStringAdapter.fromJson(reader)
                16 -> remitteeAccountTypePart = this.nullableStringAdapter.fromJson(reader)
                17 -> remitteeAccountNumber = this.nullableStringAdapter.fromJson(reader)
                18 -> remitteeValueProviderId = this.nullableStringAdapter.fromJson(reader)
                19 -> remitteeValueProviderServiceName = this.nullableStringAdapter.fromJson(reader)
                20 -> remitteeValueProviderServiceNameCanat = this.nullableStringAdapter.fromJson(
                    reader)
                21 -> remitteeValueId = this.nullableStringAdapter.fromJson(reader)
                22 -> remitteeValueSpecificOptionalItem = this.nullableStringAdapter.fromJson(reader)
                // Required, like the first six fields, even though it comes after the optional
                // group.
                23 -> remitteeName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "remitteeName", "remittee_name", reader)
                24 -> remittanceEntryFlag =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remittanceEntryFlag",
                        "remittance_entry_flag", reader)
                -1 -> {
                    // selectName did not consume the unmatched name, so it is skipped first.
                    // skipValue then skips the whole value, including any nested object or array,
                    // so unknown keys are ignored instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader is positioned correctly for the caller,
        // for example the next element of an enclosing list.
        reader.endObject()
        // Arguments are positional and must follow the constructor order of
        // GetCTRRemittanceHistoryResponseDetail. They are checked left to right, so the first
        // missing required field in that order is the one reported. For example, input holding
        // only bank_processing_date fails with a missing bank_processing_time.
        return GetCTRRemittanceHistoryResponseDetail(bankProcessingDate ?: throw Util.missingProperty(
            "bankProcessingDate", "bank_processing_date", reader), bankProcessingTime ?: throw Util.missingProperty(
            "bankProcessingTime", "bank_processing_time", reader), bankProcessingNumber ?: throw Util.missingProperty(
            "bankProcessingNumber", "bank_processing_number", reader), channel ?: throw Util.missingProperty(
            "channel", "channel", reader), cotraRemitteePart ?: throw Util.missingProperty(
            "cotraRemitteePart", "cotra_remittee_part", reader), remitteeAmount ?: throw Util.missingProperty(
            "remitteeAmount", "remittee_amount", reader), remitteeMailAddress, remitteeTellNumber,
            remitteeMessage, remitteeAccountId, remitteeBankCode, remitteeBankNameKanji, remitteeBankNameCanat,
            remitteeBranchCode, remitteeBranchNameKanji, remitteeBranchNameCanat, remitteeAccountTypePart,
            remitteeAccountNumber, remitteeValueProviderId, remitteeValueProviderServiceName,
            remitteeValueProviderServiceNameCanat, remitteeValueId, remitteeValueSpecificOptionalItem,
            remitteeName ?: throw Util.missingProperty("remitteeName", "remittee_name", reader),
            remittanceEntryFlag ?: throw Util.missingProperty("remittanceEntryFlag",
                "remittance_entry_flag", reader))
    }

    /**
     * A null top-level value is rejected. Callers that need to write null must wrap this adapter
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: GetCTRRemittanceHistoryResponseDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they arrived in when read.
        // Optional fields are passed to the nullable adapter, so their null values go through to
        // the writer.
        writer.beginObject()
        writer.name("bank_processing_date")
        this.stringAdapter.toJson(writer, value.bankProcessingDate)
        writer.name("bank_processing_time")
        this.stringAdapter.toJson(writer, value.bankProcessingTime)
        writer.name("bank_processing_number")
        this.stringAdapter.toJson(writer, value.bankProcessingNumber)
        writer.name("channel")
        this.stringAdapter.toJson(writer, value.channel)
        writer.name("cotra_remittee_part")
        this.stringAdapter.toJson(writer, value.cotraRemitteePart)
        writer.name("remittee_amount")
        this.stringAdapter.toJson(writer, value.remitteeAmount)
        writer.name("remittee_mail_address")
        this.nullableStringAdapter.toJson(writer, value.remitteeMailAddress)
        writer.name("remittee_tell_number")
        this.nullableStringAdapter.toJson(writer, value.remitteeTellNumber)
        writer.name("remittee_message")
        this.nullableStringAdapter.toJson(writer, value.remitteeMessage)
        writer.name("remittee_account_id")
        this.nullableStringAdapter.toJson(writer, value.remitteeAccountId)
        writer.name("remittee_bank_code")
        this.nullableStringAdapter.toJson(writer, value.remitteeBankCode)
        writer.name("remittee_bank_name_kanji")
        this.nullableStringAdapter.toJson(writer, value.remitteeBankNameKanji)
        writer.name("remittee_bank_name_canat")
        this.nullableStringAdapter.toJson(writer, value.remitteeBankNameCanat)
        writer.name("remittee_branch_code")
        this.nullableStringAdapter.toJson(writer, value.remitteeBranchCode)
        writer.name("remittee_branch_name_kanji")
        this.nullableStringAdapter.toJson(writer, value.remitteeBranchNameKanji)
        writer.name("remittee_branch_name_canat")
        this.nullableStringAdapter.toJson(writer, value.remitteeBranchNameCanat)
        writer.name("remittee_account_type_part")
        this.nullableStringAdapter.toJson(writer, value.remitteeAccountTypePart)
        writer.name("remittee_account_number")
        this.nullableStringAdapter.toJson(writer, value.remitteeAccountNumber)
        writer.name("remittee_value_provider_id")
        this.nullableStringAdapter.toJson(writer, value.remitteeValueProviderId)
        writer.name("remittee_value_provider_service_name")
        this.nullableStringAdapter.toJson(writer, value.remitteeValueProviderServiceName)
        writer.name("remittee_value_provider_service_name_canat")
        this.nullableStringAdapter.toJson(writer, value.remitteeValueProviderServiceNameCanat)
        writer.name("remittee_value_id")
        this.nullableStringAdapter.toJson(writer, value.remitteeValueId)
        writer.name("remittee_value_specific_optional_item")
        this.nullableStringAdapter.toJson(writer, value.remitteeValueSpecificOptionalItem)
        writer.name("remittee_name")
        this.stringAdapter.toJson(writer, value.remitteeName)
        writer.name("remittance_entry_flag")
        this.stringAdapter.toJson(writer, value.remittanceEntryFlag)
        writer.endObject()
    }

    /**
     * Gives a fixed label that identifies this adapter in logs and Moshi error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCTRRemittanceHistoryResponseDetail)".toString()
    }

}
