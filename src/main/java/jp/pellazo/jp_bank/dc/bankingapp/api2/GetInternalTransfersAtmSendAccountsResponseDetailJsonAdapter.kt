/*
 * Converts between a JSON object and GetInternalTransfersAtmSendAccountsResponseDetail using
 * Moshi. fromJson reads the keys in any order into locals and builds the result only after
 * endObject, so an absent required key is reported after the whole object is consumed. toJson
 * writes the six keys in a fixed order. Five fields must be non-null strings; only
 * remittee_account_name_kanji may be null or missing.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetInternalTransfersAtmSendAccountsResponseDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInternalTransfersAtmSendAccountsResponseDetail>() {

    /**
     * fromJson picks its branch by the position selectName returns from this list, so adding or
     * reordering a name needs the same change in the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "last_remittance_date",
            "remittee_account_id",
            "remittee_account_name_canat",
            "remittee_account_name_kanji",
            "remittee_branch_code",
            "remittee_number"
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "lastRemittanceDate"
    )

    /**
     * This is the same String lookup as stringAdapter. Only the declared nullability differs,
     * which lets fromJson keep a JSON null for the kanji name instead of throwing.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "remitteeAccountNameKanji"
    )

    override fun fromJson(reader: JsonReader): GetInternalTransfersAtmSendAccountsResponseDetail {
        // Each local starts as null, which is how the final step tells an absent key from a
        // present one. A repeated key overwrites the earlier value.
        var lastRemittanceDate: String? = null
        var remitteeAccountId: String? = null
        var remitteeAccountNameCanat: String? = null
        var remitteeAccountNameKanji: String? = null
        var remitteeBranchCode: String? = null
        var remitteeNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastRemittanceDate = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("lastRemittanceDate", "last_remittance_date", reader)
                1 -> remitteeAccountId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("remitteeAccountId", "remittee_account_id", reader)
                2 -> remitteeAccountNameCanat = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("remitteeAccountNameCanat", "remittee_account_name_canat", reader)
                // This field has no null check here and no missingProperty check below, so both a
                // JSON null and an absent key leave it null.
                3 -> remitteeAccountNameKanji = nullableStringAdapter.fromJson(reader)
                4 -> remitteeBranchCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("remitteeBranchCode", "remittee_branch_code", reader)
                5 -> remitteeNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("remitteeNumber", "remittee_number", reader)
                -1 -> {
                    // A key not in options, such as an extra "memo" field, is consumed together
                    // with its whole value so the loop can go on. It never reaches the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A present key with a null value has already failed inside the loop, so missingProperty
        // here fires only for required keys that never appeared.
        return GetInternalTransfersAtmSendAccountsResponseDetail(
                lastRemittanceDate = lastRemittanceDate
                        ?: throw missingProperty("lastRemittanceDate", "last_remittance_date", reader),
                remitteeAccountId = remitteeAccountId
                        ?: throw missingProperty("remitteeAccountId", "remittee_account_id", reader),
                remitteeAccountNameCanat = remitteeAccountNameCanat
                        ?: throw missingProperty("remitteeAccountNameCanat", "remittee_account_name_canat", reader),
                remitteeAccountNameKanji = remitteeAccountNameKanji,
                remitteeBranchCode = remitteeBranchCode
                        ?: throw missingProperty("remitteeBranchCode", "remittee_branch_code", reader),
                remitteeNumber = remitteeNumber
                        ?: throw missingProperty("remitteeNumber", "remittee_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetInternalTransfersAtmSendAccountsResponseDetail?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_remittance_date")
        stringAdapter.toJson(writer, value.lastRemittanceDate)
        writer.name("remittee_account_id")
        stringAdapter.toJson(writer, value.remitteeAccountId)
        writer.name("remittee_account_name_canat")
        stringAdapter.toJson(writer, value.remitteeAccountNameCanat)
        writer.name("remittee_account_name_kanji")
        // The kanji name is passed on even when null, so how a null is written is left to
        // nullableStringAdapter and the writer.
        nullableStringAdapter.toJson(writer, value.remitteeAccountNameKanji)
        writer.name("remittee_branch_code")
        stringAdapter.toJson(writer, value.remitteeBranchCode)
        writer.name("remittee_number")
        stringAdapter.toJson(writer, value.remitteeNumber)
        writer.endObject()
    }

    /**
     * The capacity 71 is the exact result length: 20 for the prefix, 2 for the parentheses and 49
     * for the class name.
     */
    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter").append('(').append("GetInternalTransfersAtmSendAccountsResponseDetail").append(')')
    }
}
