/*
 * Converts an eight-key JSON object to and from PostQRCodeDecryptionResponse with Moshi's
 * streaming API, and every key is a required string. fromJson collects values into nullable locals
 * while scanning keys in any order. It then builds the object after endObject and throws for any
 * key that was null or absent. toJson writes all eight keys in the options order. One shared
 * string adapter, fetched once per adapter instance, serves every field.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostQRCodeDecryptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostQRCodeDecryptionResponse>() {

    /**
     * The index order here drives the when in fromJson: bank_processing_date is 0 and seq_number
     * is 7. Inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bank_processing_date",
        "bank_processing_time",
        "bank_processing_number",
        "account_id",
        "account_name_kana",
        "birth_date",
        "post_office_number",
        "seq_number"
    )
    /**
     * The third argument is a property name passed to Moshi's lookup, not a filter. The same
     * adapter reads and writes all eight fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingDate")

    /**
     * Returns an object with all eight fields set or throws. No field is optional, so the
     * constructor call below never receives null.
     */
    override fun fromJson(reader: JsonReader): PostQRCodeDecryptionResponse {
        reader.beginObject()
        var bankProcessingDate: String? = null
        var bankProcessingTime: String? = null
        var bankProcessingNumber: String? = null
        var accountId: String? = null
        var accountNameKana: String? = null
        var birthDate: String? = null
        var postOfficeNumber: String? = null
        var seqNumber: String? = null
        // Repeated keys overwrite one another, so {"seq_number":"1","seq_number":"2"} ends with
        // seqNumber set to "2".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bankProcessingDate = stringAdapter.fromJson(reader)
                    // An explicit null fails immediately here, while an absent key is caught only
                    // after the loop. The message names both the Kotlin property and the JSON key.
                    if (bankProcessingDate == null) {
                        throw Util.unexpectedNull("bankProcessingDate", "bank_processing_date", reader)
                    }

                }

                1 -> {
                    bankProcessingTime = stringAdapter.fromJson(reader)
                    if (bankProcessingTime == null) {
                        throw Util.unexpectedNull("bankProcessingTime", "bank_processing_time", reader)
                    }

                }

                2 -> {
                    bankProcessingNumber = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber == null) {
                        throw Util.unexpectedNull("bankProcessingNumber", "bank_processing_number", reader)
                    }

                }

                3 -> {
                    accountId = stringAdapter.fromJson(reader)
                    if (accountId == null) {
                        throw Util.unexpectedNull("accountId", "account_id", reader)
                    }

                }

                4 -> {
                    accountNameKana = stringAdapter.fromJson(reader)
                    if (accountNameKana == null) {
                        throw Util.unexpectedNull("accountNameKana", "account_name_kana", reader)
                    }

                }

                5 -> {
                    birthDate = stringAdapter.fromJson(reader)
                    if (birthDate == null) {
                        throw Util.unexpectedNull("birthDate", "birth_date", reader)
                    }

                }

                6 -> {
                    postOfficeNumber = stringAdapter.fromJson(reader)
                    if (postOfficeNumber == null) {
                        throw Util.unexpectedNull("postOfficeNumber", "post_office_number", reader)
                    }

                }

                7 -> {
                    seqNumber = stringAdapter.fromJson(reader)
                    if (seqNumber == null) {
                        throw Util.unexpectedNull("seqNumber", "seq_number", reader)
                    }

                }

                -1 -> {
                    // A key that selectName cannot match gives -1 and is skipped together with its
                    // whole value, nested or not, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must run before the object is built. It consumes the closing brace and fails on a
        // malformed object before any missing-key check.
        reader.endObject()
        // Missing keys are reported in argument order. For example, an object lacking both
        // account_id and seq_number fails naming account_id.
        return PostQRCodeDecryptionResponse(
            bankProcessingDate = bankProcessingDate ?: throw Util.missingProperty(
                "bankProcessingDate",
                "bank_processing_date",
                reader
            ),
            bankProcessingTime = bankProcessingTime ?: throw Util.missingProperty(
                "bankProcessingTime",
                "bank_processing_time",
                reader
            ),
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader
            ),
            accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
            accountNameKana = accountNameKana ?: throw Util.missingProperty(
                "accountNameKana",
                "account_name_kana",
                reader
            ),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birth_date", reader),
            postOfficeNumber = postOfficeNumber ?: throw Util.missingProperty(
                "postOfficeNumber",
                "post_office_number",
                reader
            ),
            seqNumber = seqNumber ?: throw Util.missingProperty("seqNumber", "seq_number", reader)
        )
    }

    /**
     * Rejects a null response instead of writing JSON null. A caller that needs null output must
     * wrap the adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, postQRCodeDecryptionResponse: PostQRCodeDecryptionResponse?) {
        if (postQRCodeDecryptionResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys always appear, written in the same order as the options table.
        writer.apply {
            beginObject()
            name("bank_processing_date")
            stringAdapter.toJson(writer, postQRCodeDecryptionResponse.bankProcessingDate)
            name("bank_processing_time")
            stringAdapter.toJson(writer, postQRCodeDecryptionResponse.bankProcessingTime)
            name("bank_processing_number")
            stringAdapter.toJson(writer, postQRCodeDecryptionResponse.bankProcessingNumber)
            name("account_id")
            stringAdapter.toJson(writer, postQRCodeDecryptionResponse.accountId)
            name("account_name_kana")
            stringAdapter.toJson(writer, postQRCodeDecryptionResponse.accountNameKana)
            name("birth_date")
            stringAdapter.toJson(writer, postQRCodeDecryptionResponse.birthDate)
            name("post_office_number")
            stringAdapter.toJson(writer, postQRCodeDecryptionResponse.postOfficeNumber)
            name("seq_number")
            stringAdapter.toJson(writer, postQRCodeDecryptionResponse.seqNumber)
            endObject()
        }
    }

    /**
     * Produces "GeneratedJsonAdapter(PostQRCodeDecryptionResponse)", which is exactly 50
     * characters and matches the builder's initial capacity.
     */
    override fun toString(): String {
        return StringBuilder(50).apply {
            append("GeneratedJsonAdapter(").append("PostQRCodeDecryptionResponse").append(')')
        }.toString()
    }
}
