/*
 * Converts between JSON objects with 30 snake_case string keys and
 * PostPublicMoneyQRPaymentInquiryResponse, in both directions. Reading matches each key by its
 * position in one ordered name table and stores the value in a local variable. Only after the
 * whole object has been read does it check that required values are present and build the result.
 * Writing emits the same 30 keys in the same order as the name table. Of the fields, 27 must be
 * non-null strings, and 3 (the tax group, tax item and period names) may be null or absent.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance only to obtain the two String adapters. After construction it holds no
 * per-call state, so one instance can serve repeated fromJson and toJson calls.
 */
class PostPublicMoneyQRPaymentInquiryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostPublicMoneyQRPaymentInquiryResponse>() {
    /**
     * Each key's position in this list is the number that selectName returns for it, and each
     * number is handled by the branch of that number in fromJson. For example, "period" is at
     * index 21, so it lands in branch 21. A new key must be appended here and given a branch with
     * the matching index, or values would be stored in the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "bank_processing_number", "specification_version_jpqr", "static_dynamic_flag_jpqr",
            "destination_information_jpqr", "check_digit_1", "local_tax_agency_account_number",
            "pay_money_amount", "publicmoney_fee_contribution_part", "company_authentication_identifier",
            "stamp_tax_necessity", "publicmoney_supply_part", "expansion_region_1", "check_digit_2",
            "matter_specific_key", "confirmation_number", "eltax_utilization_region", "group_number",
            "tax_office_code", "expansion_region_2", "taxation_year", "subject_year", "period",
            "supply_deadline", "pay_deadline", "expansion_region_3", "check_digit_jpqr",
            "publicmoney_supply_tax_group_name", "publicmoney_taxitem_name", "publicmoney_period_name",
            "supply_deadline_confirmation_flag"
        )
    /**
     * Both adapters ask Moshi for String with no qualifier annotations. The last argument names a
     * property only for Moshi's error messages. This adapter is used for required fields, so every
     * read through it is followed by an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "bankProcessingNumber")
    /**
     * This adapter is used only for the three name fields that the response type declares as
     * String?, so a JSON null is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "publicmoneySupplyTaxGroupName")

    /**
     * The capacity of 61 is the exact length of the result: 21 characters for the prefix, 39 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("PostPublicMoneyQRPaymentInquiryResponse")
        append(')')
    }

    /**
     * Consumes exactly one JSON object from the reader. Any JsonDataException raised mid-object
     * comes from unexpectedNull or from the reader itself, and no partial result is returned.
     * Missing required keys are reported only after the closing brace has been read.
     */
    override fun fromJson(reader: JsonReader): PostPublicMoneyQRPaymentInquiryResponse {
        // Every slot starts as null, and null means "key not seen yet". For required fields this
        // is what lets the final build step tell an absent key apart from a present one.
        var bankProcessingNumber: String? = null
        var specificationVersionJpqr: String? = null
        var staticDynamicFlagJpqr: String? = null
        var destinationInformationJpqr: String? = null
        var checkDigit1: String? = null
        var localTaxAgencyAccountNumber: String? = null
        var payMoneyAmount: String? = null
        var publicmoneyFeeContributionPart: String? = null
        var companyAuthenticationIdentifier: String? = null
        var stampTaxNecessity: String? = null
        var publicmoneySupplyPart: String? = null
        var expansionRegion1: String? = null
        var checkDigit2: String? = null
        var matterSpecificKey: String? = null
        var confirmationNumber: String? = null
        var eltaxUtilizationRegion: String? = null
        var groupNumber: String? = null
        var taxOfficeCode: String? = null
        var expansionRegion2: String? = null
        var taxationYear: String? = null
        var subjectYear: String? = null
        var period: String? = null
        var supplyDeadline: String? = null
        var payDeadline: String? = null
        var expansionRegion3: String? = null
        var checkDigitJpqr: String? = null
        var publicmoneySupplyTaxGroupName: String? = null
        var publicmoneyTaxitemName: String? = null
        var publicmoneyPeriodName: String? = null
        var supplyDeadlineConfirmationFlag: String? = null
        // If the next token is not the start of an object, the reader throws here, before any
        // field is touched.
        reader.beginObject()
        // Keys may arrive in any order. If a key appears twice, the later value overwrites the
        // earlier one, because each branch simply reassigns its variable.
        while (reader.hasNext()) {
            // When the key matches an entry in the table, selectName consumes it and returns its
            // index. When it matches none, it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> {
                    // This is the pattern for every required key: an explicit JSON null fails
                    // immediately with an error that names both the Kotlin property and the JSON
                    // key, instead of waiting for the missing-key check at the end.
                    bankProcessingNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bankProcessingNumber",
                        "bank_processing_number",
                        reader
                    )
                }

                1 -> {
                    specificationVersionJpqr =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "specificationVersionJpqr",
                            "specification_version_jpqr",
                            reader
                        )
                }

                2 -> {
                    staticDynamicFlagJpqr =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "staticDynamicFlagJpqr",
                            "static_dynamic_flag_jpqr",
                            reader
                        )
                }

                3 -> {
                    destinationInformationJpqr =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "destinationInformationJpqr",
                            "destination_information_jpqr",
                            reader
                        )
                }

                4 -> {
                    checkDigit1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checkDigit1",
                        "check_digit_1",
                        reader
                    )
                }

                5 -> {
                    localTaxAgencyAccountNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "localTaxAgencyAccountNumber",
                            "local_tax_agency_account_number",
                            reader
                        )
                }

                // The amount is kept as the raw JSON string. No numeric parsing or range check
                // happens here, so a value like "1,000" is accepted as it stands.
                6 -> {
                    payMoneyAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payMoneyAmount",
                        "pay_money_amount",
                        reader
                    )
                }

                7 -> {
                    publicmoneyFeeContributionPart =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "publicmoneyFeeContributionPart",
                            "publicmoney_fee_contribution_part",
                            reader
                        )
                }

                8 -> {
                    companyAuthenticationIdentifier =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "companyAuthenticationIdentifier",
                            "company_authentication_identifier",
                            reader
                        )
                }

                9 -> {
                    stampTaxNecessity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stampTaxNecessity",
                        "stamp_tax_necessity",
                        reader
                    )
                }

                10 -> {
                    publicmoneySupplyPart =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "publicmoneySupplyPart",
                            "publicmoney_supply_part",
                            reader
                        )
                }

                11 -> {
                    expansionRegion1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expansionRegion1",
                        "expansion_region_1",
                        reader
                    )
                }

                12 -> {
                    checkDigit2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checkDigit2",
                        "check_digit_2",
                        reader
                    )
                }

                13 -> {
                    matterSpecificKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "matterSpecificKey",
                        "matter_specific_key",
                        reader
                    )
                }

                14 -> {
                    confirmationNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "confirmationNumber",
                        "confirmation_number",
                        reader
                    )
                }

                15 -> {
                    eltaxUtilizationRegion =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eltaxUtilizationRegion",
                            "eltax_utilization_region",
                            reader
                        )
                }

                16 -> {
                    groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupNumber",
                        "group_number",
                        reader
                    )
                }

                17 -> {
                    taxOfficeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "taxOfficeCode",
                        "tax_office_code",
                        reader
                    )
                }

                18 -> {
                    expansionRegion2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expansionRegion2",
                        "expansion_region_2",
                        reader
                    )
                }

                19 -> {
                    taxationYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "taxationYear",
                        "taxation_year",
                        reader
                    )
                }

                20 -> {
                    subjectYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subjectYear",
                        "subject_year",
                        reader
                    )
                }

                // Here the JSON key and the property name are the same, so the error message
                // repeats "period" twice.
                21 -> {
                    period = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "period",
                        "period",
                        reader
                    )
                }

                22 -> {
                    supplyDeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "supplyDeadline",
                        "supply_deadline",
                        reader
                    )
                }

                23 -> {
                    payDeadline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payDeadline",
                        "pay_deadline",
                        reader
                    )
                }

                24 -> {
                    expansionRegion3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expansionRegion3",
                        "expansion_region_3",
                        reader
                    )
                }

                25 -> {
                    checkDigitJpqr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "checkDigitJpqr",
                        "check_digit_jpqr",
                        reader
                    )
                }

                // A JSON null or an absent key both leave this field null, and neither raises an
                // error.
                26 -> publicmoneySupplyTaxGroupName = nullableStringAdapter.fromJson(reader)
                27 -> publicmoneyTaxitemName = nullableStringAdapter.fromJson(reader)
                28 -> publicmoneyPeriodName = nullableStringAdapter.fromJson(reader)
                // Index 29 comes after the three nullable names, yet it is still required: null
                // throws here, and absence throws in the build step.
                29 -> {
                    supplyDeadlineConfirmationFlag =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "supplyDeadlineConfirmationFlag",
                            "supply_deadline_confirmation_flag",
                            reader
                        )
                }

                -1 -> {
                    // An unknown key is read past and its value is discarded whole, including
                    // nested arrays or objects. The server can therefore add fields without
                    // breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This confirms the object is closed, so the reader is positioned after it for whatever
        // the caller reads next.
        reader.endObject()
        // Kotlin evaluates these named arguments in the order written. If several required keys
        // are missing, the error names the first one in this order; for example, with
        // "bank_processing_number" and "period" both absent, it reports bankProcessingNumber.
        return PostPublicMoneyQRPaymentInquiryResponse(
            bankProcessingNumber = bankProcessingNumber ?: throw Util.missingProperty("bankProcessingNumber", "bank_processing_number", reader),
            specificationVersionJpqr = specificationVersionJpqr ?: throw Util.missingProperty("specificationVersionJpqr", "specification_version_jpqr", reader),
            staticDynamicFlagJpqr = staticDynamicFlagJpqr ?: throw Util.missingProperty("staticDynamicFlagJpqr", "static_dynamic_flag_jpqr", reader),
            destinationInformationJpqr = destinationInformationJpqr ?: throw Util.missingProperty("destinationInformationJpqr", "destination_information_jpqr", reader),
            checkDigit1 = checkDigit1 ?: throw Util.missingProperty("checkDigit1", "check_digit_1", reader),
            localTaxAgencyAccountNumber = localTaxAgencyAccountNumber ?: throw Util.missingProperty("localTaxAgencyAccountNumber", "local_tax_agency_account_number", reader),
            payMoneyAmount = payMoneyAmount ?: throw Util.missingProperty("payMoneyAmount", "pay_money_amount", reader),
            publicmoneyFeeContributionPart = publicmoneyFeeContributionPart ?: throw Util.missingProperty("publicmoneyFeeContributionPart", "publicmoney_fee_contribution_part", reader),
            companyAuthenticationIdentifier = companyAuthenticationIdentifier ?: throw Util.missingProperty("companyAuthenticationIdentifier", "company_authentication_identifier", reader),
            stampTaxNecessity = stampTaxNecessity ?: throw Util.missingProperty("stampTaxNecessity", "stamp_tax_necessity", reader),
            publicmoneySupplyPart = publicmoneySupplyPart ?: throw Util.missingProperty("publicmoneySupplyPart", "publicmoney_supply_part", reader),
            expansionRegion1 = expansionRegion1 ?: throw Util.missingProperty("expansionRegion1", "expansion_region_1", reader),
            checkDigit2 = checkDigit2 ?: throw Util.missingProperty("checkDigit2", "check_digit_2", reader),
            matterSpecificKey = matterSpecificKey ?: throw Util.missingProperty("matterSpecificKey", "matter_specific_key", reader),
            confirmationNumber = confirmationNumber ?: throw Util.missingProperty("confirmationNumber", "confirmation_number", reader),
            eltaxUtilizationRegion = eltaxUtilizationRegion ?: throw Util.missingProperty("eltaxUtilizationRegion", "eltax_utilization_region", reader),
            groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "group_number", reader),
            taxOfficeCode = taxOfficeCode ?: throw Util.missingProperty("taxOfficeCode", "tax_office_code", reader),
            expansionRegion2 = expansionRegion2 ?: throw Util.missingProperty("expansionRegion2", "expansion_region_2", reader),
            taxationYear = taxationYear ?: throw Util.missingProperty("taxationYear", "taxation_year", reader),
            subjectYear = subjectYear ?: throw Util.missingProperty("subjectYear", "subject_year", reader),
            period = period ?: throw Util.missingProperty("period", "period", reader),
            supplyDeadline = supplyDeadline ?: throw Util.missingProperty("supplyDeadline", "supply_deadline", reader),
            payDeadline = payDeadline ?: throw Util.missingProperty("payDeadline", "pay_deadline", reader),
            expansionRegion3 = expansionRegion3 ?: throw Util.missingProperty("expansionRegion3", "expansion_region_3", reader),
            checkDigitJpqr = checkDigitJpqr ?: throw Util.missingProperty("checkDigitJpqr", "check_digit_jpqr", reader),
            publicmoneySupplyTaxGroupName = publicmoneySupplyTaxGroupName,
            publicmoneyTaxitemName = publicmoneyTaxitemName,
            publicmoneyPeriodName = publicmoneyPeriodName,
            supplyDeadlineConfirmationFlag = supplyDeadlineConfirmationFlag ?: throw Util.missingProperty("supplyDeadlineConfirmationFlag", "supply_deadline_confirmation_flag", reader)
        )
    }

    /**
     * Writes one object containing all 30 keys. The order is fixed by these calls rather than by
     * the name table, although the two currently agree.
     */
    override fun toJson(writer: JsonWriter, value_: PostPublicMoneyQRPaymentInquiryResponse?) {
        // A null object is rejected outright. The message tells callers to wrap the adapter with
        // nullSafe() if they need to emit a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write, or the writer will reject
        // the next name.
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.name("specification_version_jpqr")
        stringAdapter.toJson(writer, value_.specificationVersionJpqr)
        writer.name("static_dynamic_flag_jpqr")
        stringAdapter.toJson(writer, value_.staticDynamicFlagJpqr)
        writer.name("destination_information_jpqr")
        stringAdapter.toJson(writer, value_.destinationInformationJpqr)
        writer.name("check_digit_1")
        stringAdapter.toJson(writer, value_.checkDigit1)
        writer.name("local_tax_agency_account_number")
        stringAdapter.toJson(writer, value_.localTaxAgencyAccountNumber)
        writer.name("pay_money_amount")
        stringAdapter.toJson(writer, value_.payMoneyAmount)
        writer.name("publicmoney_fee_contribution_part")
        stringAdapter.toJson(writer, value_.publicmoneyFeeContributionPart)
        writer.name("company_authentication_identifier")
        stringAdapter.toJson(writer, value_.companyAuthenticationIdentifier)
        writer.name("stamp_tax_necessity")
        stringAdapter.toJson(writer, value_.stampTaxNecessity)
        writer.name("publicmoney_supply_part")
        stringAdapter.toJson(writer, value_.publicmoneySupplyPart)
        writer.name("expansion_region_1")
        stringAdapter.toJson(writer, value_.expansionRegion1)
        writer.name("check_digit_2")
        stringAdapter.toJson(writer, value_.checkDigit2)
        writer.name("matter_specific_key")
        stringAdapter.toJson(writer, value_.matterSpecificKey)
        writer.name("confirmation_number")
        stringAdapter.toJson(writer, value_.confirmationNumber)
        writer.name("eltax_utilization_region")
        stringAdapter.toJson(writer, value_.eltaxUtilizationRegion)
        writer.name("group_number")
        stringAdapter.toJson(writer, value_.groupNumber)
        writer.name("tax_office_code")
        stringAdapter.toJson(writer, value_.taxOfficeCode)
        writer.name("expansion_region_2")
        stringAdapter.toJson(writer, value_.expansionRegion2)
        writer.name("taxation_year")
        stringAdapter.toJson(writer, value_.taxationYear)
        writer.name("subject_year")
        stringAdapter.toJson(writer, value_.subjectYear)
        writer.name("period")
        stringAdapter.toJson(writer, value_.period)
        writer.name("supply_deadline")
        stringAdapter.toJson(writer, value_.supplyDeadline)
        writer.name("pay_deadline")
        stringAdapter.toJson(writer, value_.payDeadline)
        writer.name("expansion_region_3")
        stringAdapter.toJson(writer, value_.expansionRegion3)
        writer.name("check_digit_jpqr")
        stringAdapter.toJson(writer, value_.checkDigitJpqr)
        writer.name("publicmoney_supply_tax_group_name")
        // If the value is null, a null value is written. Whether the key appears in the output
        // then depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.publicmoneySupplyTaxGroupName)
        writer.name("publicmoney_taxitem_name")
        nullableStringAdapter.toJson(writer, value_.publicmoneyTaxitemName)
        writer.name("publicmoney_period_name")
        nullableStringAdapter.toJson(writer, value_.publicmoneyPeriodName)
        writer.name("supply_deadline_confirmation_flag")
        // This key is always written with a non-null string, because the property is required on
        // the read side too.
        stringAdapter.toJson(writer, value_.supplyDeadlineConfirmationFlag)
        // This closes the object. Any unbalanced name or value before this point makes the writer
        // throw.
        writer.endObject()
    }
}
