/*
 * Converts between JSON objects with snake_case keys and
 * GetOrdinaryInPaymentHistoryResponseQRDetail values using Moshi's streaming reader and writer.
 * Reading walks the object once and matches each key against a fixed name table. Each value goes
 * into a local variable, and the object is built only after the closing brace, so absent required
 * keys are found at the end. Seventeen of the twenty fields must be present and non-null. The tax
 * group name, tax item name and period name may be null or missing. Writing emits all twenty keys
 * in table order through the same two string adapters.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to look up the String adapters at construction. Its fields are set
 * once here and never changed afterwards.
 */
class GetOrdinaryInPaymentHistoryResponseQRDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetOrdinaryInPaymentHistoryResponseQRDetail>() {
    /**
     * Each position in this table is a case number in fromJson's when block: entry 0 is the
     * transaction date and entry 19 the supply part. Inserting or reordering a name without
     * renumbering the cases would store values in the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "publicmoney_transaction_date",
            "publicmoney_transaction_time",
            "publicmoney_bank_processing_number",
            "publicmoney_channel",
            "publicmoney_handling",
            "publicmoney_result",
            "publicmoney_pay_amount",
            "publicmoney_handling_office_number",
            "publicmoney_remitter_account_id_branch_number",
            "publicmoney_matter_specific_key",
            "publicmoney_confirmation_number",
            "publicmoney_taxation_year",
            "publicmoney_subject_year",
            "publicmoney_period",
            "publicmoney_supply_deadline",
            "publicmoney_supply_tax_group_name",
            "publicmoney_taxitem_name",
            "publicmoney_period_name",
            "group_number",
            "publicmoney_supply_part"
        )
    /**
     * Shared by every required field. Moshi uses the label passed as the last argument only to
     * describe the lookup in error messages. It does not limit which fields the adapter serves.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "publicMoneyTransactionDate"
        )
    /**
     * Requested for the same String type as stringAdapter. Only its Kotlin type makes it nullable,
     * which lets fromJson keep a null result without the elvis check used for required fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "publicMoneySupplyTaxGroupName"
        )

    /**
     * The capacity 65 is the exact length: 21 characters for "GeneratedJsonAdapter(", 43 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("GetOrdinaryInPaymentHistoryResponseQRDetail")
        append(')')
    }

    /**
     * Expects the reader to be at the start of an object. Keys in any order are accepted, and keys
     * not in options are discarded, so extra fields do not fail parsing. A repeated key is read
     * again, and its later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): GetOrdinaryInPaymentHistoryResponseQRDetail {
        // Every slot starts null. After the loop, null means the key never appeared, or, for the
        // three optional fields only, that it held a JSON null.
        var publicMoneyTransactionDate: String? = null
        var publicMoneyTransactionTime: String? = null
        var publicMoneyBankProcessingNumber: String? = null
        var publicMoneyChannel: String? = null
        var publicMoneyHandling: String? = null
        var publicMoneyResult: String? = null
        var publicMoneyPayAmount: String? = null
        var publicMoneyHandlingOfficeNumber: String? = null
        var publicMoneyRemitterAccountIdBranchNumber: String? = null
        var publicMoneyMatterSpecificKey: String? = null
        var publicMoneyConfirmationNumber: String? = null
        var publicMoneyTaxationTear: String? = null
        var publicMoneySubjectYear: String? = null
        var publicMoneyPeriod: String? = null
        var publicMoneySupplyDeadline: String? = null
        var publicMoneySupplyTaxGroupName: String? = null
        var publicMoneyTaxitemName: String? = null
        var publicMoneyPeriodName: String? = null
        var groupNumber: String? = null
        var publicmoneySupplyPart: String? = null
        // Throws if the next token is not the start of an object.
        reader.beginObject()
        // Runs once per key until the reader reaches the closing brace.
        while (reader.hasNext()) {
            // selectName consumes the name and returns its table index when it matches. Otherwise
            // it returns -1 and leaves the name unread.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The unmatched name is still pending, so it must be skipped before its value.
                    // skipValue then discards the whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For a required key, a null result fails here at once. The error names both
                    // the property and the JSON key together with the reader's path, so
                    // {"publicmoney_transaction_date": null} is reported as an unexpected null,
                    // not as a missing property.
                    publicMoneyTransactionDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneyTransactionDate", "publicmoney_transaction_date",
                        reader
                    )
                }
                1 -> {
                    publicMoneyTransactionTime = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneyTransactionTime", "publicmoney_transaction_time",
                        reader
                    )
                }
                2 -> {
                    publicMoneyBankProcessingNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneyBankProcessingNumber",
                        "publicmoney_bank_processing_number", reader
                    )
                }
                3 -> {
                    publicMoneyChannel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneyChannel", "publicmoney_channel",
                        reader
                    )
                }
                4 -> {
                    publicMoneyHandling = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneyHandling", "publicmoney_handling",
                        reader
                    )
                }
                5 -> {
                    publicMoneyResult = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneyResult", "publicmoney_result",
                        reader
                    )
                }
                6 -> {
                    publicMoneyPayAmount = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneyPayAmount", "publicmoney_pay_amount",
                        reader
                    )
                }
                7 -> {
                    publicMoneyHandlingOfficeNumber = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "publicMoneyHandlingOfficeNumber",
                            "publicmoney_handling_office_number", reader
                        )
                }
                8 -> {
                    publicMoneyRemitterAccountIdBranchNumber = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "publicMoneyRemitterAccountIdBranchNumber",
                            "publicmoney_remitter_account_id_branch_number", reader
                        )
                }
                9 -> {
                    publicMoneyMatterSpecificKey = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "publicMoneyMatterSpecificKey",
                            "publicmoney_matter_specific_key", reader
                        )
                }
                10 -> {
                    publicMoneyConfirmationNumber = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "publicMoneyConfirmationNumber",
                            "publicmoney_confirmation_number", reader
                        )
                }
                11 -> {
                    // The JSON key publicmoney_taxation_year is stored in publicMoneyTaxationTear.
                    // Both names appear in the error exactly as written.
                    publicMoneyTaxationTear = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneyTaxationTear",
                        "publicmoney_taxation_year", reader
                    )
                }
                12 -> {
                    publicMoneySubjectYear = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneySubjectYear",
                        "publicmoney_subject_year", reader
                    )
                }
                13 -> {
                    publicMoneyPeriod = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicMoneyPeriod", "publicmoney_period",
                        reader)
                }
                14 -> {
                    publicMoneySupplyDeadline = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicMoneySupplyDeadline",
                        "publicmoney_supply_deadline", reader
                    )
                }
                15 -> {
                    // Optional field: a null result is stored as null without error. Cases 16 and
                    // 17 behave the same way.
                    publicMoneySupplyTaxGroupName = this.nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    publicMoneyTaxitemName = this.nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    publicMoneyPeriodName = this.nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    // group_number is required, even though it sits after the three optional keys
                    // in the table.
                    groupNumber = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber",
                        "group_number", reader)
                }
                19 -> {
                    publicmoneySupplyPart = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicmoneySupplyPart",
                        "publicmoney_supply_part", reader
                    )
                }
            }
        }
        // Consumes the closing brace before any missing-property check, so the reader has finished
        // the object even when construction then fails.
        reader.endObject()
        // Arguments are checked left to right, so when several required keys are absent, only the
        // first in this order is reported. For example, an object lacking both publicmoney_channel
        // and group_number fails naming publicMoneyChannel. The three optional values are passed
        // as read, which is null when absent.
        return GetOrdinaryInPaymentHistoryResponseQRDetail(
            publicMoneyTransactionDate ?: throw Util.missingProperty(
                "publicMoneyTransactionDate", "publicmoney_transaction_date",
                reader
            ),
            publicMoneyTransactionTime ?: throw Util.missingProperty(
                "publicMoneyTransactionTime", "publicmoney_transaction_time",
                reader
            ),
            publicMoneyBankProcessingNumber ?: throw Util.missingProperty(
                "publicMoneyBankProcessingNumber",
                "publicmoney_bank_processing_number", reader
            ),
            publicMoneyChannel ?: throw Util.missingProperty(
                "publicMoneyChannel", "publicmoney_channel",
                reader
            ),
            publicMoneyHandling ?: throw Util.missingProperty(
                "publicMoneyHandling", "publicmoney_handling",
                reader
            ),
            publicMoneyResult ?: throw Util.missingProperty(
                "publicMoneyResult", "publicmoney_result",
                reader
            ),
            publicMoneyPayAmount ?: throw Util.missingProperty(
                "publicMoneyPayAmount", "publicmoney_pay_amount",
                reader
            ),
            publicMoneyHandlingOfficeNumber ?: throw Util.missingProperty(
                "publicMoneyHandlingOfficeNumber",
                "publicmoney_handling_office_number", reader
            ),
            publicMoneyRemitterAccountIdBranchNumber ?: throw Util.missingProperty(
                "publicMoneyRemitterAccountIdBranchNumber",
                "publicmoney_remitter_account_id_branch_number", reader
            ),
            publicMoneyMatterSpecificKey ?: throw Util.missingProperty(
                "publicMoneyMatterSpecificKey",
                "publicmoney_matter_specific_key", reader
            ),
            publicMoneyConfirmationNumber ?: throw Util.missingProperty(
                "publicMoneyConfirmationNumber",
                "publicmoney_confirmation_number", reader
            ),
            publicMoneyTaxationTear ?: throw Util.missingProperty(
                "publicMoneyTaxationTear",
                "publicmoney_taxation_year", reader
            ),
            publicMoneySubjectYear ?: throw Util.missingProperty(
                "publicMoneySubjectYear",
                "publicmoney_subject_year", reader
            ),
            publicMoneyPeriod ?: throw Util.missingProperty("publicMoneyPeriod", "publicmoney_period", reader),
            publicMoneySupplyDeadline ?: throw Util.missingProperty(
                "publicMoneySupplyDeadline",
                "publicmoney_supply_deadline", reader
            ),
            publicMoneySupplyTaxGroupName,
            publicMoneyTaxitemName,
            publicMoneyPeriodName,
            groupNumber ?: throw Util.missingProperty("groupNumber", "group_number", reader),
            publicmoneySupplyPart ?: throw Util.missingProperty(
                "publicmoneySupplyPart",
                "publicmoney_supply_part", reader
            )
        )
    }

    /**
     * Writes every key on each call, in the same order as the options table. The key strings must
     * match the options entries so that output read back by fromJson fills the same fields.
     */
    override fun toJson(writer: JsonWriter, value_: GetOrdinaryInPaymentHistoryResponseQRDetail?) {
        // This adapter cannot write a null value itself. Callers that may hold null wrap it with
        // nullSafe(), which writes JSON null instead of calling here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicmoney_transaction_date")
        this.stringAdapter.toJson(writer, value_.publicMoneyTransactionDate)
        writer.name("publicmoney_transaction_time")
        this.stringAdapter.toJson(writer, value_.publicMoneyTransactionTime)
        writer.name("publicmoney_bank_processing_number")
        this.stringAdapter.toJson(writer, value_.publicMoneyBankProcessingNumber)
        writer.name("publicmoney_channel")
        this.stringAdapter.toJson(writer, value_.publicMoneyChannel)
        writer.name("publicmoney_handling")
        this.stringAdapter.toJson(writer, value_.publicMoneyHandling)
        writer.name("publicmoney_result")
        this.stringAdapter.toJson(writer, value_.publicMoneyResult)
        writer.name("publicmoney_pay_amount")
        this.stringAdapter.toJson(writer, value_.publicMoneyPayAmount)
        writer.name("publicmoney_handling_office_number")
        this.stringAdapter.toJson(writer, value_.publicMoneyHandlingOfficeNumber)
        writer.name("publicmoney_remitter_account_id_branch_number")
        this.stringAdapter.toJson(writer, value_.publicMoneyRemitterAccountIdBranchNumber)
        writer.name("publicmoney_matter_specific_key")
        this.stringAdapter.toJson(writer, value_.publicMoneyMatterSpecificKey)
        writer.name("publicmoney_confirmation_number")
        this.stringAdapter.toJson(writer, value_.publicMoneyConfirmationNumber)
        writer.name("publicmoney_taxation_year")
        this.stringAdapter.toJson(writer, value_.publicMoneyTaxationTear)
        writer.name("publicmoney_subject_year")
        this.stringAdapter.toJson(writer, value_.publicMoneySubjectYear)
        writer.name("publicmoney_period")
        this.stringAdapter.toJson(writer, value_.publicMoneyPeriod)
        writer.name("publicmoney_supply_deadline")
        this.stringAdapter.toJson(writer, value_.publicMoneySupplyDeadline)
        // A null value is passed to the writer as a JSON null. With Moshi's default of not
        // serializing nulls, the key publicmoney_supply_tax_group_name is then left out of the
        // output, and the next two keys behave the same way.
        writer.name("publicmoney_supply_tax_group_name")
        this.nullableStringAdapter.toJson(writer, value_.publicMoneySupplyTaxGroupName)
        writer.name("publicmoney_taxitem_name")
        this.nullableStringAdapter.toJson(writer, value_.publicMoneyTaxitemName)
        writer.name("publicmoney_period_name")
        this.nullableStringAdapter.toJson(writer, value_.publicMoneyPeriodName)
        // group_number goes through the non-null adapter, matching its required status in
        // fromJson.
        writer.name("group_number")
        this.stringAdapter.toJson(writer, value_.groupNumber)
        writer.name("publicmoney_supply_part")
        this.stringAdapter.toJson(writer, value_.publicmoneySupplyPart)
        writer.endObject()
    }
}
