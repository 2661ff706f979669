/*
 * Converts the JSON body of this response to and from PostCTRRemittanceSendAccountsNameResponse
 * using Moshi's streaming reader and writer. The options table fixes an index for each of 22
 * snake_case keys, and both the when-branches in fromJson and the write order in toJson follow
 * that sequence. Four keys must be present with non-null strings. The other eighteen may be absent
 * or null, and then stay null in the result. Both field adapters are looked up once from the Moshi
 * instance passed to the constructor and reused on every call.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 振込送金先口座名義照会
 * 応答データのJSONアダプター
 */
class PostCTRRemittanceSendAccountsNameResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCTRRemittanceSendAccountsNameResponse>() {
    /**
     * selectName returns a key's position in this list, so entry 0 is bank_processing_number and
     * entry 21 is remittee_value_specific_optional_item. Inserting or reordering a key without
     * renumbering the when-branches in fromJson would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_number",
        "name_inquiry_status",
        "remittee_amount",
        "cotra_remittee_part",
        "cotra_remittee_transaction_id",
        "remittee_name",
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
    )

    /**
     * Serves the four required fields. The third argument only labels lookup errors, so this one
     * adapter is shared by every non-null String property even though it names
     * bankProcessingNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bankProcessingNumber",
    )

    /**
     * Same String lookup as stringAdapter, but typed as nullable so the eighteen optional fields
     * can take a JSON null without an unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cotraRemitteeTransactionId",
    )

    /**
     * Reads one JSON object into locals that start as null, so a null after the loop means the key
     * never appeared. Example:
     * {"bank_processing_number":"1","name_inquiry_status":"0","remittee_amount":"500","cotra_remittee_part":"2","x":1}
     * gives indices 0, 1, 2, 3 and -1. It skips x and returns a response whose eighteen optional
     * fields are all null. A key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PostCTRRemittanceSendAccountsNameResponse {
        var bankProcessingNumber: String? = null
        var nameInquiryStatus: String? = null
        var remitteeAmount: String? = null
        var cotraRemitteePart: String? = null
        var cotraRemitteeTransactionId: String? = null
        var remitteeName: String? = null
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
        // Fails through the reader if the next token is not the start of an object, for example
        // when the body is a JSON array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, however deeply nested. This keeps the reader aligned on the
                    // next key.
                    reader.skipValue()
                }

                // A JSON null here is rejected at once, with both the property name and the JSON
                // name in the error. A key that is absent altogether is caught only after the
                // loop, by missingProperty.
                0 ->
                    bankProcessingNumber = this.stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankProcessingNumber",
                        "bank_processing_number",
                        reader,
                    )

                1 ->
                    nameInquiryStatus = this.stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "nameInquiryStatus",
                        "name_inquiry_status",
                        reader,
                    )

                2 ->
                    remitteeAmount = this.stringAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "remitteeAmount",
                        "remittee_amount",
                        reader,
                    )

                3 -> cotraRemitteePart =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cotraRemitteePart",
                        "cotra_remittee_part",
                        reader,
                    )
                // From this index on, a JSON null is accepted and stored. A later null for a
                // repeated key therefore overwrites an earlier string.
                4 -> cotraRemitteeTransactionId = this.nullableStringAdapter.fromJson(reader)
                5 -> remitteeName = this.nullableStringAdapter.fromJson(reader)
                6 -> remitteeMailAddress = this.nullableStringAdapter.fromJson(reader)
                7 -> remitteeTellNumber = this.nullableStringAdapter.fromJson(reader)
                8 -> remitteeAccountId = this.nullableStringAdapter.fromJson(reader)
                9 -> remitteeBankCode = this.nullableStringAdapter.fromJson(reader)
                10 -> remitteeBankNameKanji = this.nullableStringAdapter.fromJson(reader)
                11 -> remitteeBankNameCanat = this.nullableStringAdapter.fromJson(reader)
                12 -> remitteeBranchCode = this.nullableStringAdapter.fromJson(reader)
                13 -> remitteeBranchNameKanji = this.nullableStringAdapter.fromJson(reader)
                14 -> remitteeBranchNameCanat = this.nullableStringAdapter.fromJson(reader)
                15 -> remitteeAccountTypePart = this.nullableStringAdapter.fromJson(reader)
                16 -> remitteeAccountNumber = this.nullableStringAdapter.fromJson(reader)
                17 -> remitteeValueProviderId = this.nullableStringAdapter.fromJson(reader)
                18 -> remitteeValueProviderServiceName = this.nullableStringAdapter.fromJson(reader)
                19 -> remitteeValueProviderServiceNameCanat =
                    this.nullableStringAdapter.fromJson(reader)
                20 -> remitteeValueId = this.nullableStringAdapter.fromJson(reader)
                21 -> remitteeValueSpecificOptionalItem = this.nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. The required checks run after it so that keys anywhere in
        // the object, in any order, have already been seen.
        reader.endObject()
        // Only the first missing required key is reported, checked in the order
        // bankProcessingNumber, nameInquiryStatus, remitteeAmount, cotraRemitteePart. A body
        // lacking both of the last two keys reports remitteeAmount.
        if (bankProcessingNumber == null) {
            throw Util.missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader,
            )
        } else if (nameInquiryStatus == null) {
            throw Util.missingProperty(
                "nameInquiryStatus",
                "name_inquiry_status",
                reader,
            )
        } else if (remitteeAmount == null) {
            throw Util.missingProperty("remitteeAmount", "remittee_amount", reader)
        } else if (cotraRemitteePart == null) {
            throw Util.missingProperty("cotraRemitteePart", "cotra_remittee_part", reader)
        } else {
            // The null checks above smart-cast the four required locals, so they pass as non-null
            // String.
            return PostCTRRemittanceSendAccountsNameResponse(
                bankProcessingNumber = bankProcessingNumber,
                nameInquiryStatus = nameInquiryStatus,
                remitteeAmount = remitteeAmount,
                cotraRemitteePart = cotraRemitteePart,
                cotraRemitteeTransactionId = cotraRemitteeTransactionId,
                remitteeName = remitteeName,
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
            )
        }
    }

    /**
     * Writes all 22 keys in options order. The first four use the required adapter and the rest
     * use the nullable one.
     */
    override fun toJson(writer: JsonWriter, value: PostCTRRemittanceSendAccountsNameResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("bank_processing_number")
            this.stringAdapter.toJson(writer, value.bankProcessingNumber)
            writer.name("name_inquiry_status")
            this.stringAdapter.toJson(writer, value.nameInquiryStatus)
            writer.name("remittee_amount")
            this.stringAdapter.toJson(writer, value.remitteeAmount)
            writer.name("cotra_remittee_part")
            this.stringAdapter.toJson(writer, value.cotraRemitteePart)
            writer.name("cotra_remittee_transaction_id")
            // A null optional field is passed through as null. Whether the key then appears with a
            // null value or is dropped depends on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(writer, value.cotraRemitteeTransactionId)
            writer.name("remittee_name")
            this.nullableStringAdapter.toJson(writer, value.remitteeName)
            writer.name("remittee_mail_address")
            this.nullableStringAdapter.toJson(writer, value.remitteeMailAddress)
            writer.name("remittee_tell_number")
            this.nullableStringAdapter.toJson(writer, value.remitteeTellNumber)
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
            writer.endObject()
        }
    }

    /**
     * Builds GeneratedJsonAdapter(PostCTRRemittanceSendAccountsNameResponse) for logs and error
     * text. The capacity of 63 is 21 characters for the prefix and opening parenthesis, 41 for the
     * type name and 1 for the closing parenthesis, so the builder never grows.
     */
    override fun toString(): String {
        val capacity = 63
        val builderAction = {
            val stringBuilder: StringBuilder = StringBuilder(capacity)
            val builder: StringBuilder =
                stringBuilder
            builder.append("GeneratedJsonAdapter")
            builder.append('(')
            builder.append("PostCTRRemittanceSendAccountsNameResponse")
            builder.append(')')
            val result: String = stringBuilder.toString()
            result
        }

        return builderAction()
    }
}
