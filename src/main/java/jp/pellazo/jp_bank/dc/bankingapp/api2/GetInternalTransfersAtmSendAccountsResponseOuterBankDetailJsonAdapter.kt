/*
 * Converts between a JSON object and GetInternalTransfersAtmSendAccountsResponseOuterBankDetail
 * using Moshi. fromJson consumes one object, matches each key by position against options, and
 * stores its string in a local. After endObject it builds the result, throwing if any of the nine
 * keys never appeared. toJson writes all nine keys in the same order as options, using one shared
 * String adapter. Nothing in this type is optional, so every value is checked twice: once against
 * null when read and once against absence when building.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetInternalTransfersAtmSendAccountsResponseOuterBankDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetInternalTransfersAtmSendAccountsResponseOuterBankDetail>() {

    /**
     * The position of each name is the index fromJson switches on, from 0 for the bank code to 8
     * for the last remittance date. Inserting a name shifts every later index and its when branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "outer_bank_atm_remittee_bank_code",
            "outer_bank_atm_remittee_bank_name_kanji",
            "outer_bank_atm_remittee_branch_code",
            "outer_bank_atm_remittee_branch_name_kanji",
            "outer_bank_atm_remittee_account_type_part",
            "outer_bank_atm_remittee_account_type_name_kanji",
            "outer_bank_atm_remittee_account_number_manufactured",
            "outer_bank_atm_remittee_name_canat_manufactured",
            "outer_bank_last_remittance_date"
    )

    /**
     * This single adapter serves all nine fields. The name passed here only labels the first
     * property.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "outerBankAtmRemitteeBankCode"
    )

    /**
     * Reading is one pass over the object's keys. Nothing is built until every key has been seen,
     * so field order in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader): GetInternalTransfersAtmSendAccountsResponseOuterBankDetail {
        // All nine locals start as null; a null after the loop means the key was absent. If a key
        // repeats, the later value wins.
        var outerBankAtmRemitteeBankCode: String? = null
        var outerBankAtmRemitteeBankNameKanji: String? = null
        var outerBankAtmRemitteeBranchCode: String? = null
        var outerBankAtmRemitteeBranchNameKanji: String? = null
        var outerBankAtmRemitteeAccountTypePart: String? = null
        var outerBankAtmRemitteeAccountTypeNameKanji: String? = null
        var outerBankAtmRemitteeAccountNumberManufactured: String? = null
        var outerBankAtmRemitteeNameCanatManufactured: String? = null
        var outerBankLastRemittanceDate: String? = null

        // This consumes the opening brace and fails if the next token is not an object, before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index from options, or -1 for any other key.
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails immediately with unexpectedNull,
                // naming both the Kotlin property and the JSON key.
                0 -> outerBankAtmRemitteeBankCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("outerBankAtmRemitteeBankCode", "outer_bank_atm_remittee_bank_code", reader)
                1 -> outerBankAtmRemitteeBankNameKanji = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "outerBankAtmRemitteeBankNameKanji",
                        "outer_bank_atm_remittee_bank_name_kanji",
                        reader
                    )
                2 -> outerBankAtmRemitteeBranchCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "outerBankAtmRemitteeBranchCode",
                        "outer_bank_atm_remittee_branch_code",
                        reader
                    )
                3 -> outerBankAtmRemitteeBranchNameKanji = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "outerBankAtmRemitteeBranchNameKanji",
                        "outer_bank_atm_remittee_branch_name_kanji",
                        reader
                    )
                4 -> outerBankAtmRemitteeAccountTypePart = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "outerBankAtmRemitteeAccountTypePart",
                        "outer_bank_atm_remittee_account_type_part",
                        reader
                    )
                5 -> outerBankAtmRemitteeAccountTypeNameKanji = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "outerBankAtmRemitteeAccountTypeNameKanji",
                        "outer_bank_atm_remittee_account_type_name_kanji",
                        reader
                    )
                // This key is handled like the others, a required non-null string. The adapter
                // places no check on the content of "Manufactured" values beyond that.
                6 -> outerBankAtmRemitteeAccountNumberManufactured = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "outerBankAtmRemitteeAccountNumberManufactured",
                        "outer_bank_atm_remittee_account_number_manufactured",
                        reader
                    )
                7 -> outerBankAtmRemitteeNameCanatManufactured = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "outerBankAtmRemitteeNameCanatManufactured",
                        "outer_bank_atm_remittee_name_canat_manufactured",
                        reader
                    )
                8 -> outerBankLastRemittanceDate = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "outerBankLastRemittanceDate",
                        "outer_bank_last_remittance_date",
                        reader
                    )
                -1 -> {
                    // The name is skipped first and then its value, which may be a whole nested
                    // object or array. This keeps the next hasNext call positioned on a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the required-key checks, so even a failing object
        // leaves the reader just past it.
        reader.endObject()

        // The checks run in argument order and stop at the first absent key. For example, an
        // object holding only the bank code and bank name fails on
        // outer_bank_atm_remittee_branch_code.
        return GetInternalTransfersAtmSendAccountsResponseOuterBankDetail(
                outerBankAtmRemitteeBankCode = outerBankAtmRemitteeBankCode
                        ?: throw missingProperty(
                    "outerBankAtmRemitteeBankCode",
                    "outer_bank_atm_remittee_bank_code",
                    reader
                ),
                outerBankAtmRemitteeBankNameKanji = outerBankAtmRemitteeBankNameKanji
                        ?: throw missingProperty(
                    "outerBankAtmRemitteeBankNameKanji",
                    "outer_bank_atm_remittee_bank_name_kanji",
                    reader
                ),
                outerBankAtmRemitteeBranchCode = outerBankAtmRemitteeBranchCode
                        ?: throw missingProperty(
                    "outerBankAtmRemitteeBranchCode",
                    "outer_bank_atm_remittee_branch_code",
                    reader
                ),
                outerBankAtmRemitteeBranchNameKanji = outerBankAtmRemitteeBranchNameKanji
                        ?: throw missingProperty(
                    "outerBankAtmRemitteeBranchNameKanji",
                    "outer_bank_atm_remittee_branch_name_kanji",
                    reader
                ),
                outerBankAtmRemitteeAccountTypePart = outerBankAtmRemitteeAccountTypePart
                        ?: throw missingProperty(
                    "outerBankAtmRemitteeAccountTypePart",
                    "outer_bank_atm_remittee_account_type_part",
                    reader
                ),
                outerBankAtmRemitteeAccountTypeNameKanji = outerBankAtmRemitteeAccountTypeNameKanji
                        ?: throw missingProperty(
                    "outerBankAtmRemitteeAccountTypeNameKanji",
                    "outer_bank_atm_remittee_account_type_name_kanji",
                    reader
                ),
                outerBankAtmRemitteeAccountNumberManufactured = outerBankAtmRemitteeAccountNumberManufactured
                        ?: throw missingProperty(
                    "outerBankAtmRemitteeAccountNumberManufactured",
                    "outer_bank_atm_remittee_account_number_manufactured",
                    reader
                ),
                outerBankAtmRemitteeNameCanatManufactured = outerBankAtmRemitteeNameCanatManufactured
                        ?: throw missingProperty(
                    "outerBankAtmRemitteeNameCanatManufactured",
                    "outer_bank_atm_remittee_name_canat_manufactured",
                    reader
                ),
                outerBankLastRemittanceDate = outerBankLastRemittanceDate
                        ?: throw missingProperty(
                    "outerBankLastRemittanceDate",
                    "outer_bank_last_remittance_date",
                    reader
                )
        )
    }

    /**
     * Writing mirrors reading: one object, every key always emitted, and values passed straight to
     * stringAdapter.
     */
    override fun toJson(writer: JsonWriter, value: GetInternalTransfersAtmSendAccountsResponseOuterBankDetail?) {
        // A null value is refused rather than written as JSON null; wrapping with nullSafe() is
        // the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written in options order, so output from this adapter always lists the bank
        // code first and the last remittance date last.
        writer.name("outer_bank_atm_remittee_bank_code")
        stringAdapter.toJson(writer, value.outerBankAtmRemitteeBankCode)
        writer.name("outer_bank_atm_remittee_bank_name_kanji")
        stringAdapter.toJson(writer, value.outerBankAtmRemitteeBankNameKanji)
        writer.name("outer_bank_atm_remittee_branch_code")
        stringAdapter.toJson(writer, value.outerBankAtmRemitteeBranchCode)
        writer.name("outer_bank_atm_remittee_branch_name_kanji")
        stringAdapter.toJson(writer, value.outerBankAtmRemitteeBranchNameKanji)
        writer.name("outer_bank_atm_remittee_account_type_part")
        stringAdapter.toJson(writer, value.outerBankAtmRemitteeAccountTypePart)
        writer.name("outer_bank_atm_remittee_account_type_name_kanji")
        stringAdapter.toJson(writer, value.outerBankAtmRemitteeAccountTypeNameKanji)
        writer.name("outer_bank_atm_remittee_account_number_manufactured")
        stringAdapter.toJson(writer, value.outerBankAtmRemitteeAccountNumberManufactured)
        writer.name("outer_bank_atm_remittee_name_canat_manufactured")
        stringAdapter.toJson(writer, value.outerBankAtmRemitteeNameCanatManufactured)
        writer.name("outer_bank_last_remittance_date")
        stringAdapter.toJson(writer, value.outerBankLastRemittanceDate)
        writer.endObject()
    }

    /**
     * 80 is the exact length: 20 for the prefix, 2 for the parentheses and 58 for the class name.
     */
    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter").append('(').append("GetInternalTransfersAtmSendAccountsResponseOuterBankDetail").append(')')
    }
}
