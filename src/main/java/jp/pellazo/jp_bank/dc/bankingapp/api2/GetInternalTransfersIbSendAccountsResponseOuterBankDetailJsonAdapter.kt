/*
 * Converts one entry of the outer_bank_transactions array between JSON and
 * GetInternalTransfersIbSendAccountsResponseOuterBankDetail. fromJson walks the object once,
 * matching each key against options and storing its value in one of twelve locals. It then checks
 * that every required value arrived before calling the constructor. Eleven properties fail on JSON
 * null or absence, and only the memo may be null or missing. toJson writes all twelve keys in
 * options order, so a decoded entry re-encodes with the same keys, though not necessarily in the
 * input's key order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GetInternalTransfersIbSendAccountsResponse.outerBankTransactions 用 JSON アダプター
 */
internal class GetInternalTransfersIbSendAccountsResponseOuterBankDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetInternalTransfersIbSendAccountsResponseOuterBankDetail>() {

    /**
     * The index of each key is what selectName returns and what the when branches in fromJson
     * test. Branches 0 to 11 follow this order exactly, so inserting or reordering a key means
     * renumbering the branches. For example, outer_bank_remittee_memo is index 10, the one branch
     * that reads through nullableStringAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "outer_bank_remittee_record_id",
            "outer_bank_remittee_bank_code",
            "outer_bank_remittee_bank_name_canat",
            "outer_bank_remittee_bank_name_kanji",
            "outer_bank_remittee_branch_code",
            "outer_bank_remittee_branch_name_canat",
            "outer_bank_remittee_branch_name_kanji",
            "outer_bank_remittee_account_type_part",
            "outer_bank_remittee_account_number",
            "outer_bank_remittee_name_canat",
            "outer_bank_remittee_memo",
            "outer_bank_last_remittance_date_time")

    /**
     * Serves the eleven required properties; each caller turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "outerBankRemitteeRecordId")
    /**
     * Serves only outerBankRemitteeMemo, whose null result is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "outerBankRemitteeMemo")

    override fun fromJson(reader: JsonReader): GetInternalTransfersIbSendAccountsResponseOuterBankDetail {
        // Null here means the key has not been seen yet. After the loop, it separates a missing
        // key from a received value.
        var outerBankRemitteeRecordId: String? = null
        var outerBankRemitteeBankCode: String? = null
        var outerBankRemitteeBankNameCanat: String? = null
        var outerBankRemitteeBankNameKanji: String? = null
        var outerBankRemitteeBranchCode: String? = null
        var outerBankRemitteeBranchNameCanat: String? = null
        var outerBankRemitteeBranchNameKanji: String? = null
        var outerBankRemitteeAccountTypePart: String? = null
        var outerBankRemitteeAccountNumber: String? = null
        var outerBankRemitteeNameCanat: String? = null
        var outerBankRemitteeMemo: String? = null
        var outerBankLastRemittanceDateTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter, and a repeated key overwrites the earlier
            // value. The exception is that a JSON null for a required key throws at once, even if
            // a value came before it.
            when (reader.selectName(options)) {
                // unexpectedNull reports the Kotlin property name together with the JSON key, so
                // the error points at outer_bank_remittee_record_id as it appears in the payload.
                0 -> outerBankRemitteeRecordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeRecordId", "outer_bank_remittee_record_id", reader)
                1 -> outerBankRemitteeBankCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBankCode", "outer_bank_remittee_bank_code", reader)
                2 -> outerBankRemitteeBankNameCanat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBankNameCanat", "outer_bank_remittee_bank_name_canat", reader)
                3 -> outerBankRemitteeBankNameKanji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBankNameKanji", "outer_bank_remittee_bank_name_kanji", reader)
                4 -> outerBankRemitteeBranchCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBranchCode", "outer_bank_remittee_branch_code", reader)
                5 -> outerBankRemitteeBranchNameCanat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBranchNameCanat", "outer_bank_remittee_branch_name_canat", reader)
                6 -> outerBankRemitteeBranchNameKanji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeBranchNameKanji", "outer_bank_remittee_branch_name_kanji", reader)
                7 -> outerBankRemitteeAccountTypePart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeAccountTypePart", "outer_bank_remittee_account_type_part", reader)
                8 -> outerBankRemitteeAccountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeAccountNumber", "outer_bank_remittee_account_number", reader)
                9 -> outerBankRemitteeNameCanat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankRemitteeNameCanat", "outer_bank_remittee_name_canat", reader)
                // There is no elvis check here, so a JSON null and an absent key both leave the
                // memo null.
                10 -> outerBankRemitteeMemo = nullableStringAdapter.fromJson(reader)
                11 -> outerBankLastRemittanceDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outerBankLastRemittanceDateTime", "outer_bank_last_remittance_date_time", reader)
                -1 -> {
                    // selectName does not consume an unknown name when it returns -1, so the name
                    // and then its value are skipped. Extra fields in the payload are ignored
                    // rather than causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for
        // whoever reads next.
        reader.endObject()

        // A required local still null here means its key never appeared. Kotlin evaluates these
        // arguments left to right, so if several keys are missing, only the first in this order is
        // reported; for example, a lack of both record_id and bank_code names
        // outer_bank_remittee_record_id.
        return GetInternalTransfersIbSendAccountsResponseOuterBankDetail(
                outerBankRemitteeRecordId = outerBankRemitteeRecordId ?: throw Util.missingProperty("outerBankRemitteeRecordId", "outer_bank_remittee_record_id", reader),
                outerBankRemitteeBankCode = outerBankRemitteeBankCode ?: throw Util.missingProperty("outerBankRemitteeBankCode", "outer_bank_remittee_bank_code", reader),
                outerBankRemitteeBankNameCanat = outerBankRemitteeBankNameCanat ?: throw Util.missingProperty("outerBankRemitteeBankNameCanat", "outer_bank_remittee_bank_name_canat", reader),
                outerBankRemitteeBankNameKanji = outerBankRemitteeBankNameKanji ?: throw Util.missingProperty("outerBankRemitteeBankNameKanji", "outer_bank_remittee_bank_name_kanji", reader),
                outerBankRemitteeBranchCode = outerBankRemitteeBranchCode ?: throw Util.missingProperty("outerBankRemitteeBranchCode", "outer_bank_remittee_branch_code", reader),
                outerBankRemitteeBranchNameCanat = outerBankRemitteeBranchNameCanat ?: throw Util.missingProperty("outerBankRemitteeBranchNameCanat", "outer_bank_remittee_branch_name_canat", reader),
                outerBankRemitteeBranchNameKanji = outerBankRemitteeBranchNameKanji ?: throw Util.missingProperty("outerBankRemitteeBranchNameKanji", "outer_bank_remittee_branch_name_kanji", reader),
                outerBankRemitteeAccountTypePart = outerBankRemitteeAccountTypePart ?: throw Util.missingProperty("outerBankRemitteeAccountTypePart", "outer_bank_remittee_account_type_part", reader),
                outerBankRemitteeAccountNumber = outerBankRemitteeAccountNumber ?: throw Util.missingProperty("outerBankRemitteeAccountNumber", "outer_bank_remittee_account_number", reader),
                outerBankRemitteeNameCanat = outerBankRemitteeNameCanat ?: throw Util.missingProperty("outerBankRemitteeNameCanat", "outer_bank_remittee_name_canat", reader),
                outerBankRemitteeMemo = outerBankRemitteeMemo,
                outerBankLastRemittanceDateTime = outerBankLastRemittanceDateTime ?: throw Util.missingProperty("outerBankLastRemittanceDateTime", "outer_bank_last_remittance_date_time", reader))
    }

    /**
     * A null value is rejected rather than written as JSON null; a caller holding a nullable value
     * needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetInternalTransfersIbSendAccountsResponseOuterBankDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value is preceded by its name call, and the keys follow options order, so reading
        // and writing use the same twelve keys.
        writer.beginObject()
        writer.name("outer_bank_remittee_record_id")
        stringAdapter.toJson(writer, value_.outerBankRemitteeRecordId)
        writer.name("outer_bank_remittee_bank_code")
        stringAdapter.toJson(writer, value_.outerBankRemitteeBankCode)
        writer.name("outer_bank_remittee_bank_name_canat")
        stringAdapter.toJson(writer, value_.outerBankRemitteeBankNameCanat)
        writer.name("outer_bank_remittee_bank_name_kanji")
        stringAdapter.toJson(writer, value_.outerBankRemitteeBankNameKanji)
        writer.name("outer_bank_remittee_branch_code")
        stringAdapter.toJson(writer, value_.outerBankRemitteeBranchCode)
        writer.name("outer_bank_remittee_branch_name_canat")
        stringAdapter.toJson(writer, value_.outerBankRemitteeBranchNameCanat)
        writer.name("outer_bank_remittee_branch_name_kanji")
        stringAdapter.toJson(writer, value_.outerBankRemitteeBranchNameKanji)
        writer.name("outer_bank_remittee_account_type_part")
        stringAdapter.toJson(writer, value_.outerBankRemitteeAccountTypePart)
        writer.name("outer_bank_remittee_account_number")
        stringAdapter.toJson(writer, value_.outerBankRemitteeAccountNumber)
        writer.name("outer_bank_remittee_name_canat")
        stringAdapter.toJson(writer, value_.outerBankRemitteeNameCanat)
        // The memo name is always written. When the value is null, the adapter emits a null value,
        // which the writer keeps or drops according to its serializeNulls setting.
        writer.name("outer_bank_remittee_memo")
        nullableStringAdapter.toJson(writer, value_.outerBankRemitteeMemo)
        writer.name("outer_bank_last_remittance_date_time")
        stringAdapter.toJson(writer, value_.outerBankLastRemittanceDateTime)
        writer.endObject()
    }

    /**
     * Capacity 79 is the exact output length: 21 for the prefix with its opening parenthesis, 57
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 79) {
        append("GeneratedJsonAdapter").append("(").append("GetInternalTransfersIbSendAccountsResponseOuterBankDetail").append(')')
    }
}
