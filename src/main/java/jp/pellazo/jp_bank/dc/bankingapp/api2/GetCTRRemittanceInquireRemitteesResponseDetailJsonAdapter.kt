/*
 * Converts one remittee record between a JSON object with snake_case keys and
 * GetCTRRemittanceInquireRemitteesResponseDetail. The key table remitteeDetailOptions gives each
 * key an index, and fromJson switches on that index, so the order of the table must match the when
 * branches; toJson writes the keys in that same order. Four values go through stringAdapter and
 * fail when null or absent, while the other sixteen go through nullableStringAdapter and are left
 * null. The transactions list of GetCTRRemittanceInquireRemitteesResponse holds elements of this
 * type.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * NonNull：remittee_record_id、cotra_remittee_part、remittee_name、last_remittee_date_time
 */
class GetCTRRemittanceInquireRemitteesResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCTRRemittanceInquireRemitteesResponseDetail>() {

    /**
     * Index positions are the contract with fromJson: "remittee_record_id" is 0 and
     * "last_remittee_date_time" is 19. Inserting a key anywhere but at the end shifts every later
     * branch onto the wrong field.
     */
    private val remitteeDetailOptions: JsonReader.Options = JsonReader.Options.of(
        "remittee_record_id",
        "cotra_remittee_part",
        "remittee_mail_address",
        "remittee_tell_number",
        "remittee_account_id",
        "remittee_bank_code",
        "remittee_bank_name_kanji",
        "remittee_bank_name_canat",
        "remittee_branch_code",
        "remittee_branch_name_kanji",
        "remittee_branch_name_canat",
        "remittee_account_type_part",
        "remittee_account_number",
        "remittee_value_provider_id",
        "remittee_value_provider_service_name",
        "remittee_value_provider_service_name_canat",
        "remittee_value_id",
        "remittee_value_specific_optional_item",
        "remittee_name",
        "last_remittee_date_time"
    )
    /**
     * Moshi's String adapter returns null for a JSON null, so every read through this field is
     * followed by an elvis throw that turns the null into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "remitteeRecordId"
    )
    /**
     * Built the same way as stringAdapter but typed to allow null. Reads through it take a JSON
     * null as it is, and toJson hands it the optional null values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "remitteeMailAddress"
    )

    /**
     * Reads one object, with its keys in any order, into twenty local holders and builds the
     * result only after endObject. If a key is repeated, the later value overwrites the earlier
     * one. Required values are checked at two points: a JSON null that is present fails inside the
     * loop with unexpectedNull, and a key that is absent fails after the loop with
     * missingProperty. Optional values cannot tell an absent key from an explicit null, so both
     * end as null.
     */
    override fun fromJson(reader: JsonReader): GetCTRRemittanceInquireRemitteesResponseDetail {
        reader.beginObject()
        // Every holder starts as null so that a key never seen can be detected after the loop. For
        // required fields a remaining null can only mean the key was absent, because a null that
        // was read has already thrown.
        var remitteeRecordId: String? = null
        var cotraRemitteePart: String? = null
        var remitteeMailAddress: String? = null
        var remitteeTellNumber: String? = null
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
        var lastRemitteeDateTime: String? = null
        // hasNext turns false at the closing brace. Each pass consumes one name and its value,
        // either through an adapter or through the skip branch.
        while (reader.hasNext()) {
            // Example: for {"remittee_name":"X","extra":1}, the first pass selects 18 and stores
            // "X". The second pass gets -1 and skips "extra" together with its value.
            when (reader.selectName(remitteeDetailOptions)) {
                // A null at index 0 throws at once, naming both the Kotlin and the JSON property
                // together with the reader's path, before any later keys are read.
                0 -> remitteeRecordId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "remitteeRecordId",
                        "remittee_record_id",
                        reader
                    )
                1 -> cotraRemitteePart = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cotraRemitteePart",
                        "cotra_remittee_part",
                        reader
                    )
                // Indexes 2 to 17 store whatever the String adapter returns, including null, with
                // no further check.
                2 -> remitteeMailAddress = nullableStringAdapter.fromJson(reader)
                3 -> remitteeTellNumber = nullableStringAdapter.fromJson(reader)
                4 -> remitteeAccountId = nullableStringAdapter.fromJson(reader)
                5 -> remitteeBankCode = nullableStringAdapter.fromJson(reader)
                6 -> remitteeBankNameKanji = nullableStringAdapter.fromJson(reader)
                7 -> remitteeBankNameCanat = nullableStringAdapter.fromJson(reader)
                8 -> remitteeBranchCode = nullableStringAdapter.fromJson(reader)
                9 -> remitteeBranchNameKanji = nullableStringAdapter.fromJson(reader)
                10 -> remitteeBranchNameCanat = nullableStringAdapter.fromJson(reader)
                11 -> remitteeAccountTypePart = nullableStringAdapter.fromJson(reader)
                12 -> remitteeAccountNumber = nullableStringAdapter.fromJson(reader)
                13 -> remitteeValueProviderId = nullableStringAdapter.fromJson(reader)
                14 -> remitteeValueProviderServiceName = nullableStringAdapter.fromJson(reader)
                15 -> remitteeValueProviderServiceNameCanat = nullableStringAdapter.fromJson(reader)
                16 -> remitteeValueId = nullableStringAdapter.fromJson(reader)
                17 -> remitteeValueSpecificOptionalItem = nullableStringAdapter.fromJson(reader)
                // Indexes 18 and 19 are the last two required values and are checked the same way
                // as indexes 0 and 1.
                18 -> remitteeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("remitteeName", "remittee_name", reader)
                19 -> lastRemitteeDateTime = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lastRemitteeDateTime",
                        "last_remittee_date_time",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next name.
                    // skipValue discards the whole value, including nested objects and arrays.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before construction leaves the reader just past this object, so an
        // enclosing list adapter can go on to the next element.
        reader.endObject()
        // Constructor arguments are evaluated in order, so the error reports the first absent
        // required key in that order. For example, if both remittee_record_id and
        // cotra_remittee_part are missing, the error names remitteeRecordId.
        return GetCTRRemittanceInquireRemitteesResponseDetail(
            remitteeRecordId = remitteeRecordId
                ?: throw Util.missingProperty(
                    "remitteeRecordId",
                    "remittee_record_id",
                    reader
                ),
            cotraRemitteePart = cotraRemitteePart
                ?: throw Util.missingProperty(
                    "cotraRemitteePart",
                    "cotra_remittee_part",
                    reader
                ),
            remitteeMailAddress = remitteeMailAddress,
            remitteeTellNumber = remitteeTellNumber,
            remitteeAccountId = remitteeAccountId,
            remitteeBankCode = remitteeBankCode,
            remitteeBankNameKanji = remitteeBankNameKanji,
            remitteeBankNameCanat = remitteeBankNameCanat,
            remitteeBranchCode = remitteeBranchCode,
            remitteeBranchNameKanji = remitteeBranchNameKanji,
            remitteeBranchNameCanat = remitteeBranchNameCanat,
            remitteeAccountTypePart = remitteeAccountTypePart,
            remitteeAccountNumber = remitteeAccountNumber,
            remitteeValueProviderId = remitteeValueProviderId,
            remitteeValueProviderServiceName = remitteeValueProviderServiceName,
            remitteeValueProviderServiceNameCanat = remitteeValueProviderServiceNameCanat,
            remitteeValueId = remitteeValueId,
            remitteeValueSpecificOptionalItem = remitteeValueSpecificOptionalItem,
            remitteeName = remitteeName ?: throw Util.missingProperty(
                "remitteeName",
                "remittee_name",
                reader
            ),
            lastRemitteeDateTime = lastRemitteeDateTime ?: throw Util.missingProperty(
                "lastRemitteeDateTime",
                "last_remittee_date_time",
                reader
            )
        )
    }

    /**
     * Writes all twenty keys in the order of remitteeDetailOptions, so reading the output back
     * with fromJson restores every value. When the writer's serializeNulls is off, Moshi drops a
     * pending name together with a null value, so optional null fields leave no key in the output
     * and read back as null.
     */
    override fun toJson(writer: JsonWriter, value: GetCTRRemittanceInquireRemitteesResponseDetail?) {
        // A null top-level value is refused before beginObject, so nothing has been written when
        // this throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remittee_record_id")
        stringAdapter.toJson(writer, value.remitteeRecordId)
        writer.name("cotra_remittee_part")
        stringAdapter.toJson(writer, value.cotraRemitteePart)
        writer.name("remittee_mail_address")
        nullableStringAdapter.toJson(writer, value.remitteeMailAddress)
        writer.name("remittee_tell_number")
        nullableStringAdapter.toJson(writer, value.remitteeTellNumber)
        writer.name("remittee_account_id")
        nullableStringAdapter.toJson(writer, value.remitteeAccountId)
        writer.name("remittee_bank_code")
        nullableStringAdapter.toJson(writer, value.remitteeBankCode)
        writer.name("remittee_bank_name_kanji")
        nullableStringAdapter.toJson(writer, value.remitteeBankNameKanji)
        writer.name("remittee_bank_name_canat")
        nullableStringAdapter.toJson(writer, value.remitteeBankNameCanat)
        writer.name("remittee_branch_code")
        nullableStringAdapter.toJson(writer, value.remitteeBranchCode)
        writer.name("remittee_branch_name_kanji")
        nullableStringAdapter.toJson(writer, value.remitteeBranchNameKanji)
        writer.name("remittee_branch_name_canat")
        nullableStringAdapter.toJson(writer, value.remitteeBranchNameCanat)
        writer.name("remittee_account_type_part")
        nullableStringAdapter.toJson(writer, value.remitteeAccountTypePart)
        writer.name("remittee_account_number")
        nullableStringAdapter.toJson(writer, value.remitteeAccountNumber)
        writer.name("remittee_value_provider_id")
        nullableStringAdapter.toJson(writer, value.remitteeValueProviderId)
        writer.name("remittee_value_provider_service_name")
        nullableStringAdapter.toJson(writer, value.remitteeValueProviderServiceName)
        writer.name("remittee_value_provider_service_name_canat")
        nullableStringAdapter.toJson(writer, value.remitteeValueProviderServiceNameCanat)
        writer.name("remittee_value_id")
        nullableStringAdapter.toJson(writer, value.remitteeValueId)
        writer.name("remittee_value_specific_optional_item")
        nullableStringAdapter.toJson(writer, value.remitteeValueSpecificOptionalItem)
        writer.name("remittee_name")
        stringAdapter.toJson(writer, value.remitteeName)
        writer.name("last_remittee_date_time")
        stringAdapter.toJson(writer, value.lastRemitteeDateTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCTRRemittanceInquireRemitteesResponseDetail)"
    }
}
