/*
 * Converts between JSON objects and PostExternalTransfersAccountNameResponse for Moshi. fromJson
 * walks the object once, maps each known key through options to a local slot, skips unknown keys,
 * and builds the response after the object closes. Twelve keys are required and rejected when null
 * or absent. The other six may be null or missing and reach the response as null:
 * remittee_name_canat, fee_amount, pay_amount, transfer_designated_date,
 * transfer_judgment_information and inquiry_date. toJson writes all eighteen keys in options
 * order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PostExternalTransfersAccountNameResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostExternalTransfersAccountNameResponse>() {

    /**
     * selectName returns a position in this list, so index 10 is "remittee_name_canat" and index
     * 17 is "inquiry_date". Inserting a name shifts every later branch in fromJson, and the choice
     * of adapter per branch must follow the nullability on the response class.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "name_inquiry_status",
        "remittee_bank_code",
        "remittee_bank_name_canat",
        "remittee_bank_name_kanji",
        "remittee_branch_code",
        "remittee_branch_name_canat",
        "remittee_branch_name_kanji",
        "remittee_account_type_part",
        "remittee_account_number",
        "remittee_name_canat",
        "remittee_amount",
        "fee_amount",
        "pay_amount",
        "transfer_designated_date",
        "transfer_judgment_information",
        "transfer_judgment_information_part",
        "inquiry_date",
    )

    /**
     * Used for the twelve non-null fields. A null read through it becomes an error in the caller's
     * elvis throw, not inside the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * Built from the same String type but typed String?, so fromJson and toJson can pass null
     * straight through for the six optional fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "remitteeNameCanat")

    /**
     * 62 matches the output length: 21 for "GeneratedJsonAdapter(", 40 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("PostExternalTransfersAccountNameResponse")
        append(')')
    }

    /**
     * Each local stays null until its key is read. For required fields, null after the loop means
     * the key was absent; for optional fields, null also covers a null value that was read. Keys
     * can arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PostExternalTransfersAccountNameResponse {
        var bankProcessingNumber: String? = null
        var nameInquiryStatus: String? = null
        var remitteeBankCode: String? = null
        var remitteeBankNameCanat: String? = null
        var remitteeBankNameKanji: String? = null
        var remitteeBranchCode: String? = null
        var remitteeBranchNameCanat: String? = null
        var remitteeBranchNameKanji: String? = null
        var remitteeAccountTypePart: String? = null
        var remitteeAccountNumber: String? = null
        var remitteeNameCanat: String? = null
        var remitteeAmount: String? = null
        var feeAmount: String? = null
        var payAmount: String? = null
        var transferDesignatedDate: String? = null
        var transferJudgmentInformation: String? = null
        var transferJudgmentInformationPart: String? = null
        var inquirydate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields use the elvis throw, so a null value fails here with
                // unexpectedNull naming the property and key. This is distinct from the
                // missingProperty error raised later for an absent key.
                0 -> bankProcessingNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankProcessingNumber",
                        "bank_processing_number",
                        reader)
                1 -> nameInquiryStatus =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameInquiryStatus",
                        "name_inquiry_status",
                        reader)
                2 -> remitteeBankCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeBankCode",
                        "remittee_bank_code",
                        reader)
                3 -> remitteeBankNameCanat =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeBankNameCanat",
                        "remittee_bank_name_canat",
                        reader)
                4 -> remitteeBankNameKanji =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeBankNameKanji",
                        "remittee_bank_name_kanji",
                        reader)
                5 -> remitteeBranchCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeBranchCode",
                        "remittee_branch_code",
                        reader)
                6 -> remitteeBranchNameCanat =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeBranchNameCanat",
                        "remittee_branch_name_canat",
                        reader)
                7 -> remitteeBranchNameKanji =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeBranchNameKanji",
                        "remittee_branch_name_kanji",
                        reader)
                8 -> remitteeAccountTypePart =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeAccountTypePart",
                        "remittee_account_type_part",
                        reader)
                9 -> remitteeAccountNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeAccountNumber",
                        "remittee_account_number",
                        reader)
                // There is no throw here because remitteeNameCanat is optional, so whatever the
                // nullable adapter returns, null included, is stored.
                10 -> remitteeNameCanat = nullableStringAdapter.fromJson(reader)
                11 -> remitteeAmount =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeAmount",
                        "remittee_amount",
                        reader)
                // fee_amount, pay_amount, transfer_designated_date and
                // transfer_judgment_information are all optional here, although the lock response
                // requires them. A null read still overwrites any earlier value for the same key.
                12 -> feeAmount= nullableStringAdapter.fromJson(reader)
                13 -> payAmount = nullableStringAdapter.fromJson(reader)
                14 -> transferDesignatedDate = nullableStringAdapter.fromJson(reader)
                15 -> transferJudgmentInformation = nullableStringAdapter.fromJson(reader)
                // transfer_judgment_information_part stays required, even though its neighbours at
                // indexes 15 and 17 are optional.
                16 -> transferJudgmentInformationPart =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transferJudgmentInformationPart",
                        "transfer_judgment_information_part",
                        reader)
                // The response's inquiryDate getter returns this same value, so readers of that
                // getter see null when the key is absent.
                17 -> inquirydate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so an unknown key never causes an error.
                    reader.skipValue()
                }
            }
        }
        // After the object closes, the constructor call checks the required slots in constructor
        // order, and the first null one raises missingProperty. Optional slots are passed on as
        // they are.
        reader.endObject()
        return PostExternalTransfersAccountNameResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber",
                "bank_processing_number",
                reader),
            nameInquiryStatus = nameInquiryStatus ?: throw Util.missingProperty("nameInquiryStatus",
                "name_inquiry_status",
                reader),
            remitteeBankCode = remitteeBankCode ?: throw Util.missingProperty("remitteeBankCode",
                "remittee_bank_code",
                reader),
            remitteeBankNameCanat = remitteeBankNameCanat ?: throw Util.missingProperty("remitteeBankNameCanat",
                "remittee_bank_name_canat",
                reader),
            remitteeBankNameKanji = remitteeBankNameKanji ?: throw Util.missingProperty("remitteeBankNameKanji",
                "remittee_bank_name_kanji",
                reader),
            remitteeBranchCode = remitteeBranchCode ?: throw Util.missingProperty("remitteeBranchCode",
                "remittee_branch_code",
                reader),
            remitteeBranchNameCanat = remitteeBranchNameCanat ?: throw Util.missingProperty("remitteeBranchNameCanat",
                "remittee_branch_name_canat",
                reader),
            remitteeBranchNameKanji = remitteeBranchNameKanji ?: throw Util.missingProperty("remitteeBranchNameKanji",
                "remittee_branch_name_kanji",
                reader),
            remitteeAccountTypePart = remitteeAccountTypePart ?: throw Util.missingProperty("remitteeAccountTypePart",
                "remittee_account_type_part",
                reader),
            remitteeAccountNumber = remitteeAccountNumber ?: throw Util.missingProperty("remitteeAccountNumber",
                "remittee_account_number",
                reader),
            remitteeNameCanat = remitteeNameCanat,
            remitteeAmount = remitteeAmount ?: throw Util.missingProperty("remitteeAmount",
                "remittee_amount",
                reader),
            feeAmount = feeAmount,
            payAmount = payAmount,
            transferDesignatedDate = transferDesignatedDate,
            transferJudgmentInformation = transferJudgmentInformation,
            transferJudgmentInformationPart =
                transferJudgmentInformationPart
                    ?: throw Util.missingProperty("transferJudgmentInformationPart",
                        "transfer_judgment_information_part",
                        reader),
            inquirydate = inquirydate,
        )
    }

    /**
     * Writing a null response is refused; callers that need to write null must wrap this adapter
     * with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: PostExternalTransfersAccountNameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("name_inquiry_status")
        stringAdapter.toJson(writer, value_.nameInquiryStatus)
        writer.name("remittee_bank_code")
        stringAdapter.toJson(writer, value_.remitteeBankCode)
        writer.name("remittee_bank_name_canat")
        stringAdapter.toJson(writer, value_.remitteeBankNameCanat)
        writer.name("remittee_bank_name_kanji")
        stringAdapter.toJson(writer, value_.remitteeBankNameKanji)
        writer.name("remittee_branch_code")
        stringAdapter.toJson(writer, value_.remitteeBranchCode)
        writer.name("remittee_branch_name_canat")
        stringAdapter.toJson(writer, value_.remitteeBranchNameCanat)
        writer.name("remittee_branch_name_kanji")
        stringAdapter.toJson(writer, value_.remitteeBranchNameKanji)
        writer.name("remittee_account_type_part")
        stringAdapter.toJson(writer, value_.remitteeAccountTypePart)
        writer.name("remittee_account_number")
        stringAdapter.toJson(writer, value_.remitteeAccountNumber)
        writer.name("remittee_name_canat")
        // Optional fields are written through nullableStringAdapter, so a null field is handed to
        // the writer as null rather than rejected.
        nullableStringAdapter.toJson(writer, value_.remitteeNameCanat)
        writer.name("remittee_amount")
        stringAdapter.toJson(writer, value_.remitteeAmount)
        writer.name("fee_amount")
        nullableStringAdapter.toJson(writer, value_.feeAmount)
        writer.name("pay_amount")
        nullableStringAdapter.toJson(writer, value_.payAmount)
        writer.name("transfer_designated_date")
        nullableStringAdapter.toJson(writer, value_.transferDesignatedDate)
        writer.name("transfer_judgment_information")
        nullableStringAdapter.toJson(writer, value_.transferJudgmentInformation)
        writer.name("transfer_judgment_information_part")
        stringAdapter.toJson(writer, value_.transferJudgmentInformationPart)
        writer.name("inquiry_date")
        // inquiryDate is only a getter, so inquirydate is the one value written for
        // "inquiry_date". Because every required key is always emitted, output from toJson parses
        // back through fromJson without a missingProperty error.
        nullableStringAdapter.toJson(writer, value_.inquirydate)
        writer.endObject()
    }

}
