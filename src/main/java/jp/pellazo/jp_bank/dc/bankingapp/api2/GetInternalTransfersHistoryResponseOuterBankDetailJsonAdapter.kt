/*
 * Converts one outer-bank transfer history entry between its JSON object and
 * GetInternalTransfersHistoryResponseOuterBankDetail using Moshi. fromJson reads the object key by
 * key and maps each name through a fixed option list to a numbered branch. That branch stores the
 * string in a local, and the object is built only after the closing brace, failing if a required
 * key was absent or null. toJson writes the same 31 keys back in the same order and spelling. The
 * option list and the two String adapters are fixed at construction, and no state carries over
 * between calls.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GetInternalTransfersHistoryResponseOuterBankDetail の JSON アダプタ
 */
class GetInternalTransfersHistoryResponseOuterBankDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInternalTransfersHistoryResponseOuterBankDetail>() {

    /**
     * Key names in the order selectName numbers them: each entry's position, counting from 0, is
     * the value fromJson switches on, so outer_bank_status at position 4 lands in branch 4.
     * Inserting or reordering an entry shifts every later index, and the when branches must then
     * be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "outer_bank_bank_processing_date",
        "outer_bank_bank_processing_number",
        "outer_bank_channel",
        "outer_bank_trade",
        "outer_bank_status",
        "outer_bank_status_name",
        "outer_bank_remittee_account_name_canat",
        "outer_bank_remittee_designated_date",
        "outer_bank_client_name",
        "outer_bank_message",
        "outer_bank_remittee_amount",
        "outer_bank_remittee_charge",
        "outer_bank_total_amount",
        "outer_bank_remittance_entry_flag",
        "outer_bank_bank_processing_time",
        "outer_bank_atm_remittance_update_results",
        "outer_bank_send_remittee_account_id",
        "outer_bank_transfer_method_part",
        "outer_bank_remittee_bank_code",
        "outer_bank_remittee_bank_name_canat",
        "outer_bank_remittee_bank_name_kanji",
        "outer_bank_remittee_branch_code",
        "outer_bank_remittee_branch_name_canat",
        "outer_bank_remittee_branch_name_kanji",
        "outer_bank_remittee_account_type_part",
        "outer_bank_remittee_account_number",
        "outer_bank_transfer_judgment_information_part",
        "outer_bank_contact_tell_number",
        "outer_bank_consumption_tax_flag_part",
        "outer_bank_consumption_tax_rate",
        "outer_bank_consumption_tax"
    )

    /**
     * Adapter for the required fields; the third argument is only the property name Moshi uses in
     * its own error messages. A JSON null read through it comes back as Kotlin null, which
     * fromJson then rejects with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "outerBankBankProcessingDate")
    /**
     * Same String adapter, typed as nullable, used for the four optional keys (designated date,
     * client name, message, ATM update results). For these keys a JSON null is kept as null
     * instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "outerBankRemitteeDesignatedDate")

    /**
     * Reads one JSON object into the detail type; the reader must be positioned at the start of an
     * object, and on return it has moved past that object's closing brace.
     */
    override fun fromJson(reader: JsonReader): GetInternalTransfersHistoryResponseOuterBankDetail {
        // Every local starts as null so that, after the loop, null means the key never appeared,
        // or, for the four optional keys, appeared as null; the missingProperty checks in the
        // constructor call rely on this.
        var outer_bank_bank_processing_date: String? = null
        var outer_bank_bank_processing_number: String? = null
        var outer_bank_channel: String? = null
        var outer_bank_trade: String? = null
        var outer_bank_status: String? = null
        var outer_bank_status_name: String? = null
        var outer_bank_remittee_account_name_canat: String? = null
        var outer_bank_remittee_designated_date: String? = null
        var outer_bank_client_name: String? = null
        var outer_bank_message: String? = null
        var outer_bank_remittee_amount: String? = null
        var outer_bank_remittee_charge: String? = null
        var outer_bank_total_amount: String? = null
        var outer_bank_remittance_entry_flag: String? = null
        var outer_bank_bank_processing_time: String? = null
        var outer_bank_atm_remittance_update_results: String? = null
        var outer_bank_send_remittee_account_id: String? = null
        var outer_bank_transfer_method_part: String? = null
        var outer_bank_remittee_bank_code: String? = null
        var outer_bank_remittee_bank_name_canat: String? = null
        var outer_bank_remittee_bank_name_kanji: String? = null
        var outer_bank_remittee_branch_code: String? = null
        var outer_bank_remittee_branch_name_canat: String? = null
        var outer_bank_remittee_branch_name_kanji: String? = null
        var outer_bank_remittee_account_type_part: String? = null
        var outer_bank_remittee_account_number: String? = null
        var outer_bank_transfer_judgment_info_part: String? = null
        var outer_bank_contact_tell_number: String? = null
        var outer_bank_consumption_tax_flag_part: String? = null
        var outer_bank_consumption_tax_rate: String? = null
        var outer_bank_consumption_tax: String? = null

        // beginObject throws before any field is read if the next token is not an object, for
        // example an array or a bare string.
        reader.beginObject()

        // Loops until the object's closing brace; an empty object {} skips the loop entirely and
        // fails at the first required check, outerBankBankProcessingDate.
        while (reader.hasNext()) {
            // selectName returns the option index for a known key, or -1 for any other name. A key
            // that appears twice is read twice and the later value wins, since each branch simply
            // reassigns its local.
            when (reader.selectName(options)) {
                // Pattern for required keys: an explicit JSON null throws at once, naming both the
                // Kotlin property and the JSON key. An empty string is not null and is accepted as
                // is.
                0 -> outer_bank_bank_processing_date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankBankProcessingDate", "outer_bank_bank_processing_date", reader)
                1 -> outer_bank_bank_processing_number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankBankProcessingNumber", "outer_bank_bank_processing_number", reader)
                2 -> outer_bank_channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankChannel", "outer_bank_channel", reader)
                3 -> outer_bank_trade = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankTrade", "outer_bank_trade", reader)
                4 -> outer_bank_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankStatus", "outer_bank_status", reader)
                5 -> outer_bank_status_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankStatusName", "outer_bank_status_name", reader)
                6 -> outer_bank_remittee_account_name_canat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeAccountNameCanat", "outer_bank_remittee_account_name_canat", reader)
                // Keys 7, 8, 9 and 15 use the nullable adapter with no check, so a JSON null and a
                // missing key both leave the local null, and null is passed to the constructor.
                7 -> outer_bank_remittee_designated_date = nullableStringAdapter.fromJson(reader)
                8 -> outer_bank_client_name = nullableStringAdapter.fromJson(reader)
                9 -> outer_bank_message = nullableStringAdapter.fromJson(reader)
                // Amounts are held as strings; Moshi's nextString also accepts a numeric token, so
                // a JSON value 1000 is stored as "1000" rather than rejected.
                10 -> outer_bank_remittee_amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeAmount", "outer_bank_remittee_amount", reader)
                11 -> outer_bank_remittee_charge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeCharge", "outer_bank_remittee_charge", reader)
                12 -> outer_bank_total_amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankTotalAmount", "outer_bank_total_amount", reader)
                13 -> outer_bank_remittance_entry_flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemittanceEntryFlag", "outer_bank_remittance_entry_flag", reader)
                14 -> outer_bank_bank_processing_time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankBankProcessingTime", "outer_bank_bank_processing_time", reader)
                15 -> outer_bank_atm_remittance_update_results = nullableStringAdapter.fromJson(reader)
                16 -> outer_bank_send_remittee_account_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankSendRemitteeAccountId", "outer_bank_send_remittee_account_id", reader)
                17 -> outer_bank_transfer_method_part = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankTransferMethodPart", "outer_bank_transfer_method_part", reader)
                18 -> outer_bank_remittee_bank_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBankCode", "outer_bank_remittee_bank_code", reader)
                19 -> outer_bank_remittee_bank_name_canat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBankNameCanat", "outer_bank_remittee_bank_name_canat", reader)
                20 -> outer_bank_remittee_bank_name_kanji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBankNameKanji", "outer_bank_remittee_bank_name_kanji", reader)
                21 -> outer_bank_remittee_branch_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBranchCode", "outer_bank_remittee_branch_code", reader)
                22 -> outer_bank_remittee_branch_name_canat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBranchNameCanat", "outer_bank_remittee_branch_name_canat", reader)
                23 -> outer_bank_remittee_branch_name_kanji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBranchNameKanji", "outer_bank_remittee_branch_name_kanji", reader)
                24 -> outer_bank_remittee_account_type_part = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeAccountTypePart", "outer_bank_remittee_account_type_part", reader)
                25 -> outer_bank_remittee_account_number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeAccountNumber", "outer_bank_remittee_account_number", reader)
                // This branch stores into the shorter local name, but reports errors with the full
                // key outer_bank_transfer_judgment_information_part, the same spelling as options
                // entry 26.
                26 -> outer_bank_transfer_judgment_info_part = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankTransferJudgmentInformationPart", "outer_bank_transfer_judgment_information_part", reader)
                27 -> outer_bank_contact_tell_number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankContactTellNumber", "outer_bank_contact_tell_number", reader)
                28 -> outer_bank_consumption_tax_flag_part = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankConsumptionTaxFlagPart", "outer_bank_consumption_tax_flag_part", reader)
                29 -> outer_bank_consumption_tax_rate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankConsumptionTaxRate", "outer_bank_consumption_tax_rate", reader)
                30 -> outer_bank_consumption_tax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankConsumptionTax", "outer_bank_consumption_tax", reader)

                else -> {
                    // On a miss selectName leaves the name unconsumed, so skipName must run first.
                    // skipValue then discards the value whatever its shape, so extra server fields
                    // pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required fields are checked only after the whole object has been consumed, so a
        // missing-key error is raised with the reader already past this object.
        reader.endObject()
        // Arguments are positional, so their order must follow the constructor's parameter order.
        // Elvis checks run left to right, so only the first absent required key is reported: if
        // outer_bank_channel and outer_bank_trade are both missing, the error names
        // outerBankChannel.
        return GetInternalTransfersHistoryResponseOuterBankDetail(
            outer_bank_bank_processing_date ?: throw Util.missingProperty("outerBankBankProcessingDate", "outer_bank_bank_processing_date", reader),
            outer_bank_bank_processing_number ?: throw Util.missingProperty("outerBankBankProcessingNumber", "outer_bank_bank_processing_number", reader),
            outer_bank_channel?: throw Util.missingProperty("outerBankChannel", "outer_bank_channel", reader),
            outer_bank_trade?: throw Util.missingProperty("outerBankTrade", "outer_bank_trade", reader),
            outer_bank_status ?: throw Util.missingProperty("outerBankStatus", "outer_bank_status", reader),
            outer_bank_status_name ?: throw Util.missingProperty("outerBankStatusName", "outer_bank_status_name", reader),
            outer_bank_remittee_account_name_canat ?: throw Util.missingProperty("outerBankRemitteeAccountNameCanat", "outer_bank_remittee_account_name_canat", reader),
            outer_bank_remittee_designated_date
                , outer_bank_client_name
                , outer_bank_message
                , outer_bank_remittee_amount?: throw Util.missingProperty("outerBankRemitteeAmount", "outer_bank_remittee_amount", reader),
            outer_bank_remittee_charge?: throw Util.missingProperty("outerBankRemitteeCharge", "outer_bank_remittee_charge", reader),
            outer_bank_total_amount ?: throw Util.missingProperty("outerBankTotalAmount", "outer_bank_total_amount", reader),
            outer_bank_remittance_entry_flag?: throw Util.missingProperty("outerBankRemittanceEntryFlag", "outer_bank_remittance_entry_flag", reader),
            outer_bank_bank_processing_time?: throw Util.missingProperty("outerBankBankProcessingTime", "outer_bank_bank_processing_time", reader),
              outer_bank_atm_remittance_update_results
            ,outer_bank_send_remittee_account_id?: throw Util.missingProperty("outerBankSendRemitteeAccountId", "outer_bank_send_remittee_account_id", reader),
            outer_bank_transfer_method_part?: throw Util.missingProperty("outerBankTransferMethodPart", "outer_bank_transfer_method_part", reader),
            outer_bank_remittee_bank_code?: throw Util.missingProperty("outerBankRemitteeBankCode", "outer_bank_remittee_bank_code", reader),
            outer_bank_remittee_bank_name_canat?: throw Util.missingProperty("outerBankRemitteeBankNameCanat", "outer_bank_remittee_bank_name_canat", reader),
            outer_bank_remittee_bank_name_kanji?: throw Util.missingProperty("outerBankRemitteeBankNameKanji", "outer_bank_remittee_bank_name_kanji", reader),
            outer_bank_remittee_branch_code?: throw Util.missingProperty("outerBankRemitteeBranchCode", "outer_bank_remittee_branch_code", reader),
            outer_bank_remittee_branch_name_canat?: throw Util.missingProperty("outerBankRemitteeBranchNameCanat", "outer_bank_remittee_branch_name_canat", reader),
            outer_bank_remittee_branch_name_kanji?: throw Util.missingProperty("outerBankRemitteeBranchNameKanji", "outer_bank_remittee_branch_name_kanji", reader),
            outer_bank_remittee_account_type_part?: throw Util.missingProperty("outerBankRemitteeAccountTypePart", "outer_bank_remittee_account_type_part", reader),
            outer_bank_remittee_account_number?: throw Util.missingProperty("outerBankRemitteeAccountNumber", "outer_bank_remittee_account_number", reader),
            outer_bank_transfer_judgment_info_part?: throw Util.missingProperty("outerBankTransferJudgmentInformationPart", "outer_bank_transfer_judgment_information_part", reader),
            outer_bank_contact_tell_number?: throw Util.missingProperty("outerBankContactTellNumber", "outer_bank_contact_tell_number", reader),
            outer_bank_consumption_tax_flag_part?: throw Util.missingProperty("outerBankConsumptionTaxFlagPart", "outer_bank_consumption_tax_flag_part", reader),
            outer_bank_consumption_tax_rate?: throw Util.missingProperty("outerBankConsumptionTaxRate", "outer_bank_consumption_tax_rate", reader),
            outer_bank_consumption_tax?: throw Util.missingProperty("outerBankConsumptionTax", "outer_bank_consumption_tax", reader)
        )
    }

    /**
     * Writes value as one JSON object using the same key spellings as options, so output read back
     * through fromJson gives equal field values.
     */
    override fun toJson(writer: JsonWriter, value: GetInternalTransfersHistoryResponseOuterBankDetail?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each name call must be followed by exactly one value before the next name; together with
        // endObject, this call brackets the 31 pairs.
        writer.beginObject()
        writer.name("outer_bank_bank_processing_date")
        // Required properties have non-null Kotlin types, so each one always produces a string
        // under its key.
        stringAdapter.toJson(writer, value.outerBankBankProcessingDate)
        writer.name("outer_bank_bank_processing_number")
        stringAdapter.toJson(writer, value.outerBankBankProcessingNumber)
        writer.name("outer_bank_channel")
        stringAdapter.toJson(writer, value.outerBankChannel)
        writer.name("outer_bank_trade")
        stringAdapter.toJson(writer, value.outerBankTrade)
        writer.name("outer_bank_status")
        stringAdapter.toJson(writer, value.outerBankStatus)
        writer.name("outer_bank_status_name")
        stringAdapter.toJson(writer, value.outerBankStatusName)
        writer.name("outer_bank_remittee_account_name_canat")
        stringAdapter.toJson(writer, value.outerBankRemitteeAccountNameCanat)
        writer.name("outer_bank_remittee_designated_date")
        // For optional properties a null goes through the writer's null handling. With Moshi's
        // default serializeNulls off, the pending name is dropped and the key is omitted; with it
        // on, the key is written with null.
        nullableStringAdapter.toJson(writer, value.outerBankRemitteeDesignatedDate)
        writer.name("outer_bank_client_name")
        nullableStringAdapter.toJson(writer, value.outerBankClientName)
        writer.name("outer_bank_message")
        nullableStringAdapter.toJson(writer, value.outerBankMessage)
        writer.name("outer_bank_remittee_amount")
        stringAdapter.toJson(writer, value.outerBankRemitteeAmount)
        writer.name("outer_bank_remittee_charge")
        stringAdapter.toJson(writer, value.outerBankRemitteeCharge)
        writer.name("outer_bank_total_amount")
        stringAdapter.toJson(writer, value.outerBankTotalAmount)
        writer.name("outer_bank_remittance_entry_flag")
        stringAdapter.toJson(writer, value.outerBankRemittanceEntryFlag)
        writer.name("outer_bank_bank_processing_time")
        stringAdapter.toJson(writer, value.outerBankBankProcessingTime)
        writer.name("outer_bank_atm_remittance_update_results")
        nullableStringAdapter.toJson(writer, value.outerBankAtmRemittanceUpdateResults)
        writer.name("outer_bank_send_remittee_account_id")
        stringAdapter.toJson(writer, value.outerBankSendRemitteeAccountId)
        writer.name("outer_bank_transfer_method_part")
        stringAdapter.toJson(writer, value.outerBankTransferMethodPart)
        writer.name("outer_bank_remittee_bank_code")
        stringAdapter.toJson(writer, value.outerBankRemitteeBankCode)
        writer.name("outer_bank_remittee_bank_name_canat")
        stringAdapter.toJson(writer, value.outerBankRemitteeBankNameCanat)
        writer.name("outer_bank_remittee_bank_name_kanji")
        stringAdapter.toJson(writer, value.outerBankRemitteeBankNameKanji)
        writer.name("outer_bank_remittee_branch_code")
        stringAdapter.toJson(writer, value.outerBankRemitteeBranchCode)
        writer.name("outer_bank_remittee_branch_name_canat")
        stringAdapter.toJson(writer, value.outerBankRemitteeBranchNameCanat)
        writer.name("outer_bank_remittee_branch_name_kanji")
        stringAdapter.toJson(writer, value.outerBankRemitteeBranchNameKanji)
        writer.name("outer_bank_remittee_account_type_part")
        stringAdapter.toJson(writer, value.outerBankRemitteeAccountTypePart)
        writer.name("outer_bank_remittee_account_number")
        stringAdapter.toJson(writer, value.outerBankRemitteeAccountNumber)
        writer.name("outer_bank_transfer_judgment_information_part")
        stringAdapter.toJson(writer, value.outerBankTransferJudgmentInformationPart)
        writer.name("outer_bank_contact_tell_number")
        stringAdapter.toJson(writer, value.outerBankContactTellNumber)
        writer.name("outer_bank_consumption_tax_flag_part")
        stringAdapter.toJson(writer, value.outerBankConsumptionTaxFlagPart)
        writer.name("outer_bank_consumption_tax_rate")
        stringAdapter.toJson(writer, value.outerBankConsumptionTaxRate)
        writer.name("outer_bank_consumption_tax")
        stringAdapter.toJson(writer, value.outerBankConsumptionTax)
        // Closes the object opened above; the two calls must stay paired, or the writer reports a
        // nesting error.
        writer.endObject()
    }

    /**
     * Describes the adapter itself for logs and debugging and includes no field data.
     */
    override fun toString(): String {
        // 72 is the exact result length: 21 characters for GeneratedJsonAdapter( plus 50 for the
        // class name plus 1 for the closing parenthesis, so the builder never has to grow.
        return buildString(72) {
            append("GeneratedJsonAdapter(").append("GetInternalTransfersHistoryResponseOuterBankDetail").append(')')
        }
    }
}
