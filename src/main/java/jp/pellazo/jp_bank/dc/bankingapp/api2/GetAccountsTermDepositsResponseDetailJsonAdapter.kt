/*
 * Converts GetAccountsTermDepositsResponseDetail to and from JSON with Moshi. The constructor
 * resolves one delegate adapter per value type, and fromJson and toJson reuse those adapters on
 * every call. Reading streams the object's keys and matches each one against the options table by
 * index, storing its value in a nullable local. After the object closes, it rejects any required
 * field that never appeared, then calls the data class constructor. Writing emits all 21 keys in
 * one fixed order.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetAccountsTermDepositsResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetAccountsTermDepositsResponseDetail>() {

    /**
     * The position of each string is the index that selectName returns and the when branches in
     * fromJson switch on, e.g. deposit_amount is 2 and new_flat_rate_part is 20. Reordering or
     * inserting entries without renumbering those branches would send values into the wrong
     * locals. Keys must match these strings exactly.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "automatic_loan",
        "certificate_number",
        "deposit_amount",
        "deposit_date",
        "handling_at_maturity",
        "handling_of_interim_interest",
        "has_tax",
        "interest_rate_str",
        "interest_rate",
        "maturity_date",
        "original_deposit_date",
        "original_desposit_amount",
        "product_name",
        "transaction_id",
        "ledger_savings_type_part",
        "ledger_maturity_time_handling_code",
        "intermediate_interest_pay_unpaid",
        "first_deposit_information_flag_existence",
        "new_account_part",
        "deposit_period_name",
        "new_flat_rate_part"
    )
    /**
     * Delegate adapters are fetched once when the adapter is built rather than per read. One
     * adapter serves every property of its type, e.g. stringAdapter handles all twelve required
     * String fields.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "automaticLoan")
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "certificateNumber")
    val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "depositAmount")
    /**
     * Typed as String? so that the optional fields can take a null result, without the null checks
     * that the required String fields get.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "handlingOfInterimInterest")
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "interestRate")
    /**
     * Requested with the boxed Long class (javaObjectType) so that it is typed Long?, while
     * longAdapter is requested with the primitive Long class for the required depositAmount.
     */
    val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "originalDespositAmount")

    /**
     * Reads one JSON object in two passes. The loop assigns each recognized key to its local, and
     * then the checks after endObject require 16 keys before the instance is built. For example,
     * {"automatic_loan":true,"extra":1,...} sets automaticLoan at index 0 and skips extra at -1.
     * If deposit_period_name is absent, depositPeriodName stays null and the instance still
     * builds.
     */
    override fun fromJson(reader: JsonReader): GetAccountsTermDepositsResponseDetail {
        // beginObject fails unless the next token opens an object, so an array or scalar is
        // rejected before any field is read.
        reader.beginObject()
        // Every local starts as null, so after the loop null means the key never appeared. For the
        // nullable fields, null can also mean the key appeared with a null value.
        var automaticLoan: Boolean? = null
        var certificateNumber: String? = null
        var depositAmount: Long? = null
        var depositDate: String? = null
        var handlingAtMaturity: String? = null
        var handlingOfInterimInterest: String? = null
        var hasTax: Boolean? = null
        var interestRateStr: String? = null
        var interestRate: Double? = null
        var maturityDate: String? = null
        var originalDepositDate: String? = null
        var originalDespositAmount: Long? = null
        var productName: String? = null
        var transactionId: String? = null
        var ledgerSavingsTypePart: String? = null
        var ledgerMaturityTimeHandlingCode: String? = null
        var intermediateInterestPayUnpaid: String? = null
        var firstDepositInformationFlagExistence: String? = null
        var newAccountPart: String? = null
        var depositPeriodName: String? = null
        var newFlatRatePart: String? = null
        // Keys may arrive in any order. A key repeated in the input is read again, and its later
        // value replaces the earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not in the
            // table.
            val index = reader.selectName(options)
            // Local aliases of three adapter fields, which the branches below read through.
            // longAdapter, doubleAdapter and nullableLongAdapter are still read from the fields
            // directly.
            val booleanAdapter = booleanAdapter
            val nullableStringAdapter = nullableStringAdapter
            val stringAdapter = stringAdapter
            when (index) {
                -1 -> {
                    // An unknown key is consumed together with its value, including any nested
                    // object or array. Extra fields are therefore ignored rather than failing the
                    // read or shifting later keys.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    automaticLoan = booleanAdapter.fromJson(reader)
                    // A required field holding an explicit JSON null fails at once, naming both
                    // the Kotlin property and the JSON key. It does not wait for the
                    // missing-property checks after the loop; e.g. "has_tax": null throws here
                    // with hasTax and has_tax.
                    if (automaticLoan == null) {
                        throw Util.unexpectedNull(
                            "automaticLoan",
                            "automatic_loan",
                            reader
                        )
                    }
                }

                1 -> {
                    certificateNumber = stringAdapter.fromJson(reader)
                    if (certificateNumber == null) {
                        throw Util.unexpectedNull(
                            "certificateNumber",
                            "certificate_number",
                            reader
                        )
                    }
                }

                2 -> {
                    // deposit_amount must decode as a Long through longAdapter. A null value
                    // throws here, while an absent key is caught after the loop.
                    depositAmount = longAdapter.fromJson(reader)
                    if (depositAmount == null) {
                        throw Util.unexpectedNull("depositAmount", "deposit_amount", reader)
                    }
                }

                3 -> {
                    depositDate = stringAdapter.fromJson(reader)
                    if (depositDate == null) {
                        throw Util.unexpectedNull("depositDate", "deposit_date", reader)
                    }
                }

                4 -> {
                    handlingAtMaturity = stringAdapter.fromJson(reader)
                    if (handlingAtMaturity == null) {
                        throw Util.unexpectedNull(
                            "handlingAtMaturity",
                            "handling_at_maturity",
                            reader
                        )
                    }
                }

                // Optional fields keep whatever the nullable adapter returns, so a JSON null is
                // accepted here and passed through to the constructor unchanged.
                5 -> handlingOfInterimInterest = nullableStringAdapter.fromJson(reader)
                6 -> {
                    hasTax = booleanAdapter.fromJson(reader)
                    if (hasTax == null) {
                        throw Util.unexpectedNull("hasTax", "has_tax", reader)
                    }
                }

                7 -> {
                    interestRateStr = stringAdapter.fromJson(reader)
                    if (interestRateStr == null) {
                        throw Util.unexpectedNull(
                            "interestRateStr",
                            "interest_rate_str",
                            reader
                        )
                    }
                }

                8 -> {
                    // interest_rate is read as a Double and interest_rate_str as a String. They
                    // are stored independently, both are required, and neither is compared with
                    // the other.
                    interestRate = doubleAdapter.fromJson(reader)
                    if (interestRate == null) {
                        throw Util.unexpectedNull("interestRate", "interest_rate", reader)
                    }
                }

                9 -> {
                    maturityDate = stringAdapter.fromJson(reader)
                    if (maturityDate == null) {
                        throw Util.unexpectedNull("maturityDate", "maturity_date", reader)
                    }
                }

                // An absent or null original_deposit_date leaves originalDepositDate null instead
                // of throwing.
                10 -> originalDepositDate = nullableStringAdapter.fromJson(reader)
                // original_desposit_amount goes through nullableLongAdapter, so a null or absent
                // value leaves originalDespositAmount null instead of throwing as depositAmount
                // would.
                11 -> originalDespositAmount = nullableLongAdapter.fromJson(reader)
                12 -> {
                    productName = stringAdapter.fromJson(reader)
                    if (productName == null) {
                        throw Util.unexpectedNull("productName", "product_name", reader)
                    }
                }

                13 -> {
                    transactionId = stringAdapter.fromJson(reader)
                    if (transactionId == null) {
                        throw Util.unexpectedNull(
                            "transactionId",
                            "transaction_id",
                            reader
                        )
                    }
                }

                14 -> {
                    ledgerSavingsTypePart = stringAdapter.fromJson(reader)
                    if (ledgerSavingsTypePart == null) {
                        throw Util.unexpectedNull(
                            "ledgerSavingsTypePart",
                            "ledger_savings_type_part",
                            reader
                        )
                    }
                }

                15 -> {
                    ledgerMaturityTimeHandlingCode = stringAdapter.fromJson(reader)
                    if (ledgerMaturityTimeHandlingCode == null) {
                        throw Util.unexpectedNull(
                            "ledgerMaturityTimeHandlingCode",
                            "ledger_maturity_time_handling_code",
                            reader
                        )
                    }
                }

                16 -> {
                    intermediateInterestPayUnpaid = stringAdapter.fromJson(reader)
                    if (intermediateInterestPayUnpaid == null) {
                        throw Util.unexpectedNull(
                            "intermediateInterestPayUnpaid",
                            "intermediate_interest_pay_unpaid",
                            reader
                        )
                    }
                }

                17 -> {
                    firstDepositInformationFlagExistence = stringAdapter.fromJson(reader)
                    if (firstDepositInformationFlagExistence == null) {
                        throw Util.unexpectedNull(
                            "firstDepositInformationFlagExistence",
                            "first_deposit_information_flag_existence",
                            reader
                        )
                    }
                }

                18 -> {
                    newAccountPart = stringAdapter.fromJson(reader)
                    if (newAccountPart == null) {
                        throw Util.unexpectedNull(
                            "newAccountPart",
                            "new_account_part",
                            reader
                        )
                    }
                }

                19 -> depositPeriodName = nullableStringAdapter.fromJson(reader)
                // The last two indices, 19 and 20, are both optional Strings. Any index outside
                // 0..20 other than -1 cannot occur, because options holds exactly 21 names.
                20 -> newFlatRatePart = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace before the required-field checks. A
        // missing-property error is therefore raised only after the whole object has been read.
        reader.endObject()
        // Required fields are checked in declaration order, and only the first missing one is
        // reported. For example, an object lacking both has_tax and product_name fails on hasTax.
        // The five optional fields have no check here.
        if (automaticLoan == null) {
            throw Util.missingProperty("automaticLoan", "automatic_loan", reader)
        }
        if (certificateNumber == null) {
            throw Util.missingProperty(
                "certificateNumber",
                "certificate_number",
                reader
            )
        }
        if (depositAmount == null) {
            throw Util.missingProperty("depositAmount", "deposit_amount", reader)
        }
        if (depositDate == null) {
            throw Util.missingProperty("depositDate", "deposit_date", reader)
        }
        if (handlingAtMaturity == null) {
            throw Util.missingProperty(
                "handlingAtMaturity",
                "handling_at_maturity",
                reader
            )
        }
        if (hasTax == null) {
            throw Util.missingProperty("hasTax", "has_tax", reader)
        }
        if (interestRateStr == null) {
            throw Util.missingProperty(
                "interestRateStr",
                "interest_rate_str",
                reader
            )
        }
        if (interestRate == null) {
            throw Util.missingProperty("interestRate", "interest_rate", reader)
        }
        if (maturityDate == null) {
            throw Util.missingProperty("maturityDate", "maturity_date", reader)
        }
        if (productName == null) {
            throw Util.missingProperty("productName", "product_name", reader)
        }
        if (transactionId == null) {
            throw Util.missingProperty("transactionId", "transaction_id", reader)
        }
        if (ledgerSavingsTypePart == null) {
            throw Util.missingProperty(
                "ledgerSavingsTypePart",
                "ledger_savings_type_part",
                reader
            )
        }
        if (ledgerMaturityTimeHandlingCode == null) {
            throw Util.missingProperty(
                "ledgerMaturityTimeHandlingCode",
                "ledger_maturity_time_handling_code",
                reader
            )
        }
        if (intermediateInterestPayUnpaid == null) {
            throw Util.missingProperty(
                "intermediateInterestPayUnpaid",
                "intermediate_interest_pay_unpaid",
                reader
            )
        }
        if (firstDepositInformationFlagExistence == null) {
            throw Util.missingProperty(
                "firstDepositInformationFlagExistence",
                "first_deposit_information_flag_existence",
                reader
            )
        }
        // The last required field is checked inline in the return expression. The null checks
        // above smart-cast the locals to non-null types, so they go straight into the constructor.
        // The constructor takes its arguments by position, so this argument order must follow the
        // data class declaration.
        return if (newAccountPart != null) GetAccountsTermDepositsResponseDetail(
            automaticLoan,
            certificateNumber,
            depositAmount,
            depositDate,
            handlingAtMaturity,
            handlingOfInterimInterest,
            hasTax,
            interestRateStr,
            interestRate,
            maturityDate,
            originalDepositDate,
            originalDespositAmount,
            productName,
            transactionId,
            ledgerSavingsTypePart,
            ledgerMaturityTimeHandlingCode,
            intermediateInterestPayUnpaid,
            firstDepositInformationFlagExistence,
            newAccountPart,
            depositPeriodName,
            newFlatRatePart
        ) else throw Util.missingProperty("newAccountPart", "new_account_part", reader)
    }

    /**
     * Writes one object with every property under its JSON key, using the same delegate adapter
     * per type that fromJson uses to read it.
     */
    override fun toJson(
        writer: JsonWriter,
        value: GetAccountsTermDepositsResponseDetail?
    ) {
        // A null top-level value is refused with an exception. Wrapping this adapter with
        // nullSafe() makes callers write a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, regardless of which keys the decoded
        // input had. For the five nullable properties a null value is handed to the nullable
        // adapters, and whether the key then appears with null depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("automatic_loan")
        booleanAdapter.toJson(writer, value.automaticLoan)
        writer.name("certificate_number")
        stringAdapter.toJson(writer, value.certificateNumber)
        writer.name("deposit_amount")
        longAdapter.toJson(writer, value.depositAmount)
        writer.name("deposit_date")
        stringAdapter.toJson(writer, value.depositDate)
        writer.name("handling_at_maturity")
        stringAdapter.toJson(writer, value.handlingAtMaturity)
        writer.name("handling_of_interim_interest")
        nullableStringAdapter.toJson(writer, value.handlingOfInterimInterest)
        writer.name("has_tax")
        booleanAdapter.toJson(writer, value.hasTax)
        writer.name("interest_rate_str")
        stringAdapter.toJson(writer, value.interestRateStr)
        writer.name("interest_rate")
        doubleAdapter.toJson(writer, value.interestRate)
        writer.name("maturity_date")
        stringAdapter.toJson(writer, value.maturityDate)
        writer.name("original_deposit_date")
        nullableStringAdapter.toJson(writer, value.originalDepositDate)
        writer.name("original_desposit_amount")
        nullableLongAdapter.toJson(writer, value.originalDespositAmount)
        writer.name("product_name")
        stringAdapter.toJson(writer, value.productName)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("ledger_savings_type_part")
        stringAdapter.toJson(writer, value.ledgerSavingsTypePart)
        writer.name("ledger_maturity_time_handling_code")
        stringAdapter.toJson(writer, value.ledgerMaturityTimeHandlingCode)
        writer.name("intermediate_interest_pay_unpaid")
        stringAdapter.toJson(writer, value.intermediateInterestPayUnpaid)
        writer.name("first_deposit_information_flag_existence")
        stringAdapter.toJson(writer, value.firstDepositInformationFlagExistence)
        writer.name("new_account_part")
        stringAdapter.toJson(writer, value.newAccountPart)
        writer.name("deposit_period_name")
        nullableStringAdapter.toJson(writer, value.depositPeriodName)
        writer.name("new_flat_rate_part")
        nullableStringAdapter.toJson(writer, value.newFlatRatePart)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type, for logging and debug output. It reads no
     * instance state.
     */
    override fun toString(): String {
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("GetAccountsTermDepositsResponseDetail")
        sb.append(')')
        return sb.toString()
    }
}
