/*
 * Converts one entry of the transactions array between JSON and
 * GetInternalTransfersIbSendAccountsResponseDetail, mapping eight snake_case keys to the
 * constructor's properties. fromJson reads the keys in whatever order they arrive and stores each
 * in a local variable. It skips unknown keys and builds the object only after the whole JSON
 * object is read, so absent required keys are caught at the end. toJson writes all eight keys back
 * in the order of options. Five properties are required strings, and three (the canat name, the
 * kanji name and the memo) may be null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GetInternalTransfersIbSendAccountsResponse.transactions 用 JSON アダプター
 */
internal class GetInternalTransfersIbSendAccountsResponseDetailJsonAdapter(
        moshi: Moshi
) : JsonAdapter<GetInternalTransfersIbSendAccountsResponseDetail>() {

    /**
     * The position of each key here is the number selectName returns, so each key must stay
     * aligned with its when branch in fromJson. For example, remittee_memo is index 5 and is read
     * by branch 5, even though its local is declared third.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "last_remittance_date_time",
            "remittee_account_id",
            "remittee_account_name_canat",
            "remittee_account_name_kanji",
            "remittee_branch_code",
            "remittee_memo",
            "remittee_number",
            "remittee_record_id")

    /**
     * Used for the five required properties. A JSON null read through it is turned into an
     * unexpectedNull error by the caller and is never stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "lastRemittanceDateTime")
    /**
     * Same String lookup with no qualifiers, but its null results are kept, so the three optional
     * properties can be absent or JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "remitteeAccountNameCanat")

    override fun fromJson(reader: JsonReader): GetInternalTransfersIbSendAccountsResponseDetail {
        var lastRemittanceDateTime: String? = null
        var remitteeAccountId: String? = null
        var remitteeMemo: String? = null
        var remitteeNumber: String? = null
        var remitteeAccountNameCanat: String? = null
        var remitteeAccountNameKanji: String? = null
        var remitteeRecordId: String? = null
        var remitteeBranchCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                // A required key present with a JSON null fails here at once, and the error names
                // both the property and the JSON key.
                0 -> lastRemittanceDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastRemittanceDateTime", "last_remittance_date_time", reader)
                1 -> remitteeAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeAccountId", "remittee_account_id", reader)
                2 -> remitteeAccountNameCanat = nullableStringAdapter.fromJson(reader)
                3 -> remitteeAccountNameKanji = nullableStringAdapter.fromJson(reader)
                4 -> remitteeBranchCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeBranchCode", "remittee_branch_code", reader)
                5 -> remitteeMemo = nullableStringAdapter.fromJson(reader)
                6 -> remitteeNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeNumber", "remittee_number", reader)
                7 -> remitteeRecordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remitteeRecordId", "remittee_record_id", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unrecognised name, so both the
                    // name and its value must be skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required local that is still null here means the key never appeared, which
        // missingProperty reports. Optional locals pass through as null.
        return GetInternalTransfersIbSendAccountsResponseDetail(
                lastRemittanceDateTime = lastRemittanceDateTime ?: throw Util.missingProperty("lastRemittanceDateTime", "last_remittance_date_time", reader),
                remitteeAccountId = remitteeAccountId ?: throw Util.missingProperty("remitteeAccountId", "remittee_account_id", reader),
                remitteeAccountNameCanat = remitteeAccountNameCanat,
                remitteeAccountNameKanji = remitteeAccountNameKanji,
                remitteeBranchCode = remitteeBranchCode ?: throw Util.missingProperty("remitteeBranchCode", "remittee_branch_code", reader),
                remitteeMemo = remitteeMemo,
                remitteeNumber = remitteeNumber ?: throw Util.missingProperty("remitteeNumber", "remittee_number", reader),
                remitteeRecordId = remitteeRecordId ?: throw Util.missingProperty("remitteeRecordId", "remittee_record_id", reader))
    }

    /**
     * Every property is written, including the optional ones. For a null optional, the name is
     * followed by a null value, which the writer keeps or drops according to its serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetInternalTransfersIbSendAccountsResponseDetail?) {
        // A null object is rejected instead of being written as JSON null. Wrapping the adapter
        // with nullSafe() is how a nullable value is handled.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_remittance_date_time")
        stringAdapter.toJson(writer, value_.lastRemittanceDateTime)
        writer.name("remittee_account_id")
        stringAdapter.toJson(writer, value_.remitteeAccountId)
        writer.name("remittee_account_name_canat")
        nullableStringAdapter.toJson(writer, value_.remitteeAccountNameCanat)
        writer.name("remittee_account_name_kanji")
        nullableStringAdapter.toJson(writer, value_.remitteeAccountNameKanji)
        writer.name("remittee_branch_code")
        stringAdapter.toJson(writer, value_.remitteeBranchCode)
        writer.name("remittee_memo")
        nullableStringAdapter.toJson(writer, value_.remitteeMemo)
        writer.name("remittee_number")
        stringAdapter.toJson(writer, value_.remitteeNumber)
        writer.name("remittee_record_id")
        stringAdapter.toJson(writer, value_.remitteeRecordId)
        writer.endObject()
    }

    /**
     * The capacity equals the exact result length: 21 characters for the prefix and opening
     * parenthesis, 48 for the type name and 1 for the closing parenthesis make 70.
     */
    override fun toString(): String = buildString(capacity = 70) {
        append("GeneratedJsonAdapter").append("(").append("GetInternalTransfersIbSendAccountsResponseDetail").append(')')
    }
}
