/*
 * Converts a loan-detail response between JSON objects and GetAccountsLoanDetailResponse
 * instances, reading and writing 32 named properties. fromJson walks the object once, matching
 * each name against the options table, storing each value in a local and rejecting nulls for every
 * property except the fourteen cms_message entries. Once the object ends, it builds the result
 * either through the primary constructor, when accountId was present, or through a reflectively
 * looked-up constructor that fills defaults, using a bit mask to say which values are missing.
 * toJson writes every property back under the same names and in the same order as the options
 * table.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is only used during construction to resolve the four value adapters, so an
 * instance can be kept and reused for any number of reads and writes.
 */
class GetAccountsLoanDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAccountsLoanDetailResponse>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches are keyed by those indexes (0 for accountId through 31 for bank_processing_number).
     * Inserting or reordering a name shifts every later branch, so the branches, the reflective
     * parameter list and the toJson names must change together. accountId is the only camelCase
     * key; every other key is snake_case.
     */
    private val options = JsonReader.Options.of(
        "accountId", "application_rate", "bank_processing_date", "bank_processing_time", "borrowing_balance",
        "borrowing_capable_balance", "cms_message_1", "cms_message_2", "cms_message_3", "cms_message_4",
        "cms_message_5", "cms_message_6", "cms_message_7", "cms_message_8", "cms_message_9", "cms_message_10",
        "cms_message_11", "cms_message_12", "cms_message_13", "cms_message_14", "extremely_amount",
        "interest_delay_amount", "occasional_return_advisability_part", "occasional_return_button_part",
        "overdraft_borrowing_balance", "overdraft_guarantee_number", "overdraft_register", "overdraft_detail_id",
        "payback_amount_advisability_part", "payback_high_amount", "payback_low_amount", "bank_processing_number"
    )

    /**
     * Used for every required string property; a JSON null read through it comes back as null, and
     * fromJson turns that into an unexpectedNull error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "accountId")

    /**
     * Only application_rate uses this; a null result is rejected by the caller, so the value
     * handed to the constructor is always a real double.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "applicationRate")

    /**
     * Shared by the five whole-number amounts (borrowing_balance, extremely_amount,
     * overdraft_borrowing_balance, payback_high_amount, payback_low_amount); nulls are rejected by
     * the caller.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "borrowingBalance")

    /**
     * Resolved exactly like stringAdapter; the only difference is that the cms_message branches
     * accept a null result instead of throwing, so those fields may be null in the built object.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cmsMessage1")

    /**
     * Holds the default-filling constructor after the first time fromJson needs it, so the
     * reflective lookup runs at most once per adapter in the common case. Concurrent first calls
     * may each look it up; whichever result is stored last is kept, and both refer to the same
     * constructor.
     */
    @Volatile private var constructorCache: Constructor<GetAccountsLoanDetailResponse>? = null

    /**
     * Reads one JSON object and returns a fully built response, or throws on the first null in a
     * required property, or, after the object is consumed, on the first required property that
     * never appeared. Duplicate names are accepted and the last value wins, because each branch
     * simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): GetAccountsLoanDetailResponse {
        reader.beginObject()
        // Every local starts as null, meaning "not seen yet"; that null is what the
        // missingProperty checks after the loop detect, so a property that is present and non-null
        // can never look missing.
        var accountId_: String? = null
        var applicationRate_: Double? = null
        var bankProcessingDate_: String? = null
        var bankProcessingTime_: String? = null
        var borrowingBalance_: Long? = null
        var borrowingCapableBalance_: String? = null
        var cmsMessage1_: String? = null
        var cmsMessage2_: String? = null
        var cmsMessage3_: String? = null
        var cmsMessage4_: String? = null
        var cmsMessage5_: String? = null
        var cmsMessage6_: String? = null
        var cmsMessage7_: String? = null
        var cmsMessage8_: String? = null
        var cmsMessage9_: String? = null
        var cmsMessage10_: String? = null
        var cmsMessage11_: String? = null
        var cmsMessage12_: String? = null
        var cmsMessage13_: String? = null
        var cmsMessage14_: String? = null
        var extremelyAmount_: Long? = null
        var interestDelayAmount_: String? = null
        var occasionalReturnAdvisabilityPart_: String? = null
        var occasionalReturnButtonPart_: String? = null
        var overdraftBorrowingBalance_: Long? = null
        var overdraftGuaranteeNumber_: String? = null
        var overdraftRegister_: String? = null
        var overdraftDetailId_: String? = null
        var paybackAmountAdvisabilityPart_: String? = null
        var paybackHighAmount_: Long? = null
        var paybackLowAmount_: Long? = null
        var bankProcessingNumber_: String? = null
        // Starts with all 32 bits set (-1). Only bit 0, for accountId, is ever cleared, so
        // afterwards the value is either -1 (accountId absent) or -2 (accountId present).
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName consumes the name when it matches an entry in options and returns that
            // entry's index; an unknown name returns -1 and is left for the -1 branch to skip.
            when (reader.selectName(options)) {
                0 -> {
                    accountId_ = stringAdapter.fromJson(reader)
                    // A present-but-null accountId fails immediately here, before the mask is
                    // touched, so bit 0 is only cleared for a real string.
                    if (accountId_ == null) {
                        throw Util.unexpectedNull("accountId", "accountId", reader)
                    }
                    // Clears bit 0: -1 and 0xfffffffe gives -2, which marks accountId as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    applicationRate_ = doubleAdapter.fromJson(reader)
                    // Unlike accountId, the other required properties do not touch the mask; an
                    // absent one is caught after the loop, and a JSON null one is caught here with
                    // the property's JSON name in the message.
                    if (applicationRate_ == null) {
                        throw Util.unexpectedNull("applicationRate", "application_rate", reader)
                    }
                }
                2 -> {
                    bankProcessingDate_ = stringAdapter.fromJson(reader)
                    if (bankProcessingDate_ == null) {
                        throw Util.unexpectedNull(
                            "bankProcessingDate",
                            "bank_processing_date",
                            reader
                        )
                    }
                }
                3 -> {
                    bankProcessingTime_ = stringAdapter.fromJson(reader)
                    if (bankProcessingTime_ == null) {
                        throw Util.unexpectedNull(
                            "bankProcessingTime",
                            "bank_processing_time",
                            reader
                        )
                    }
                }
                4 -> {
                    borrowingBalance_ = longAdapter.fromJson(reader)
                    if (borrowingBalance_ == null) {
                        throw Util.unexpectedNull(
                            "borrowingBalance",
                            "borrowing_balance",
                            reader
                        )
                    }
                }
                5 -> {
                    borrowingCapableBalance_ = stringAdapter.fromJson(reader)
                    if (borrowingCapableBalance_ == null) {
                        throw Util.unexpectedNull(
                            "borrowingCapableBalance",
                            "borrowing_capable_balance",
                            reader
                        )
                    }
                }
                // The cms_message fields have no null check and no missingProperty fallback:
                // absent and JSON null both leave the local null, and that null is passed straight
                // to the constructor.
                6 -> cmsMessage1_ = nullableStringAdapter.fromJson(reader)
                7 -> cmsMessage2_ = nullableStringAdapter.fromJson(reader)
                8 -> cmsMessage3_ = nullableStringAdapter.fromJson(reader)
                9 -> cmsMessage4_ = nullableStringAdapter.fromJson(reader)
                10 -> cmsMessage5_ = nullableStringAdapter.fromJson(reader)
                11 -> cmsMessage6_ = nullableStringAdapter.fromJson(reader)
                12 -> cmsMessage7_ = nullableStringAdapter.fromJson(reader)
                13 -> cmsMessage8_ = nullableStringAdapter.fromJson(reader)
                14 -> cmsMessage9_ = nullableStringAdapter.fromJson(reader)
                15 -> cmsMessage10_ = nullableStringAdapter.fromJson(reader)
                16 -> cmsMessage11_ = nullableStringAdapter.fromJson(reader)
                17 -> cmsMessage12_ = nullableStringAdapter.fromJson(reader)
                18 -> cmsMessage13_ = nullableStringAdapter.fromJson(reader)
                19 -> cmsMessage14_ = nullableStringAdapter.fromJson(reader)
                // From here to index 31, each branch follows the same pattern as indexes 1 to 5,
                // reading through stringAdapter or longAdapter and throwing unexpectedNull on a
                // JSON null.
                20 -> {
                    extremelyAmount_ = longAdapter.fromJson(reader)
                    if (extremelyAmount_ == null) {
                        throw Util.unexpectedNull(
                            "extremelyAmount",
                            "extremely_amount",
                            reader
                        )
                    }
                }
                21 -> {
                    interestDelayAmount_ = stringAdapter.fromJson(reader)
                    if (interestDelayAmount_ == null) {
                        throw Util.unexpectedNull(
                            "interestDelayAmount",
                            "interest_delay_amount",
                            reader
                        )
                    }
                }
                22 -> {
                    occasionalReturnAdvisabilityPart_ = stringAdapter.fromJson(reader)
                    if (occasionalReturnAdvisabilityPart_ == null) {
                        throw Util.unexpectedNull(
                            "occasionalReturnAdvisabilityPart",
                            "occasional_return_advisability_part",
                            reader
                        )
                    }
                }
                23 -> {
                    occasionalReturnButtonPart_ = stringAdapter.fromJson(reader)
                    if (occasionalReturnButtonPart_ == null) {
                        throw Util.unexpectedNull(
                            "occasionalReturnButtonPart",
                            "occasional_return_button_part",
                            reader
                        )
                    }
                }
                24 -> {
                    overdraftBorrowingBalance_ = longAdapter.fromJson(reader)
                    if (overdraftBorrowingBalance_ == null) {
                        throw Util.unexpectedNull(
                            "overdraftBorrowingBalance",
                            "overdraft_borrowing_balance",
                            reader
                        )
                    }
                }
                25 -> {
                    overdraftGuaranteeNumber_ = stringAdapter.fromJson(reader)
                    if (overdraftGuaranteeNumber_ == null) {
                        throw Util.unexpectedNull(
                            "overdraftGuaranteeNumber",
                            "overdraft_guarantee_number",
                            reader
                        )
                    }
                }
                26 -> {
                    overdraftRegister_ = stringAdapter.fromJson(reader)
                    if (overdraftRegister_ == null) {
                        throw Util.unexpectedNull(
                            "overdraftRegister",
                            "overdraft_register",
                            reader
                        )
                    }
                }
                27 -> {
                    overdraftDetailId_ = stringAdapter.fromJson(reader)
                    if (overdraftDetailId_ == null) {
                        throw Util.unexpectedNull(
                            "overdraftDetailId",
                            "overdraft_detail_id",
                            reader
                        )
                    }
                }
                28 -> {
                    paybackAmountAdvisabilityPart_ = stringAdapter.fromJson(reader)
                    if (paybackAmountAdvisabilityPart_ == null) {
                        throw Util.unexpectedNull(
                            "paybackAmountAdvisabilityPart",
                            "payback_amount_advisability_part",
                            reader
                        )
                    }
                }
                29 -> {
                    paybackHighAmount_ = longAdapter.fromJson(reader)
                    if (paybackHighAmount_ == null) {
                        throw Util.unexpectedNull(
                            "paybackHighAmount",
                            "payback_high_amount",
                            reader
                        )
                    }
                }
                30 -> {
                    paybackLowAmount_ = longAdapter.fromJson(reader)
                    if (paybackLowAmount_ == null) {
                        throw Util.unexpectedNull(
                            "paybackLowAmount",
                            "payback_low_amount",
                            reader
                        )
                    }
                }
                31 -> {
                    bankProcessingNumber_ = stringAdapter.fromJson(reader)
                    if (bankProcessingNumber_ == null) {
                        throw Util.unexpectedNull(
                            "bankProcessingNumber",
                            "bank_processing_number",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next name and unknown properties never cause an
                    // error.
                    reader.skipValue()
                }
            }
        }
        // All required-property checks run only after the object has been fully consumed, so a
        // missing property is reported with the reader positioned after the object's closing
        // brace.
        reader.endObject()
        // -2 means accountId was read, so every value the primary constructor needs can come from
        // the locals. Example: a response containing accountId leaves mask0 at -2 and takes this
        // branch; one without it leaves -1 and falls through to the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            // The cast of accountId_ cannot fail here, because bit 0 is cleared only after a
            // non-null string was stored. Arguments are evaluated in parameter order, so when
            // several required properties are missing, the error names the first of them in that
            // order.
            @Suppress("UNCHECKED_CAST")
            return GetAccountsLoanDetailResponse(
                accountId = accountId_ as String,
                applicationRate = applicationRate_ ?: throw Util.missingProperty(
                    "applicationRate",
                    "application_rate",
                    reader
                ),
                bankProcessingDate = bankProcessingDate_ ?: throw Util.missingProperty(
                    "bankProcessingDate",
                    "bank_processing_date",
                    reader
                ),
                bankProcessingTime = bankProcessingTime_ ?: throw Util.missingProperty(
                    "bankProcessingTime",
                    "bank_processing_time",
                    reader
                ),
                borrowingBalance = borrowingBalance_ ?: throw Util.missingProperty(
                    "borrowingBalance",
                    "borrowing_balance",
                    reader
                ),
                borrowingCapableBalance = borrowingCapableBalance_ ?: throw Util.missingProperty(
                    "borrowingCapableBalance",
                    "borrowing_capable_balance",
                    reader
                ),
                cmsMessage1 = cmsMessage1_,
                cmsMessage2 = cmsMessage2_,
                cmsMessage3 = cmsMessage3_,
                cmsMessage4 = cmsMessage4_,
                cmsMessage5 = cmsMessage5_,
                cmsMessage6 = cmsMessage6_,
                cmsMessage7 = cmsMessage7_,
                cmsMessage8 = cmsMessage8_,
                cmsMessage9 = cmsMessage9_,
                cmsMessage10 = cmsMessage10_,
                cmsMessage11 = cmsMessage11_,
                cmsMessage12 = cmsMessage12_,
                cmsMessage13 = cmsMessage13_,
                cmsMessage14 = cmsMessage14_,
                extremelyAmount = extremelyAmount_ ?: throw Util.missingProperty(
                    "extremelyAmount",
                    "extremely_amount",
                    reader
                ),
                interestDelayAmount = interestDelayAmount_ ?: throw Util.missingProperty(
                    "interestDelayAmount",
                    "interest_delay_amount",
                    reader
                ),
                occasionalReturnAdvisabilityPart = occasionalReturnAdvisabilityPart_
                    ?: throw Util.missingProperty(
                        "occasionalReturnAdvisabilityPart",
                        "occasional_return_advisability_part",
                        reader
                    ),
                occasionalReturnButtonPart = occasionalReturnButtonPart_ ?: throw Util.missingProperty(
                    "occasionalReturnButtonPart",
                    "occasional_return_button_part",
                    reader
                ),
                overdraftBorrowingBalance = overdraftBorrowingBalance_ ?: throw Util.missingProperty(
                    "overdraftBorrowingBalance",
                    "overdraft_borrowing_balance",
                    reader
                ),
                overdraftGuaranteeNumber = overdraftGuaranteeNumber_ ?: throw Util.missingProperty(
                    "overdraftGuaranteeNumber",
                    "overdraft_guarantee_number",
                    reader
                ),
                overdraftRegister = overdraftRegister_ ?: throw Util.missingProperty(
                    "overdraftRegister",
                    "overdraft_register",
                    reader
                ),
                overdraftDetailId = overdraftDetailId_ ?: throw Util.missingProperty(
                    "overdraftDetailId",
                    "overdraft_detail_id",
                    reader
                ),
                paybackAmountAdvisabilityPart = paybackAmountAdvisabilityPart_
                    ?: throw Util.missingProperty(
                        "paybackAmountAdvisabilityPart",
                        "payback_amount_advisability_part",
                        reader
                    ),
                paybackHighAmount = paybackHighAmount_ ?: throw Util.missingProperty(
                    "paybackHighAmount",
                    "payback_high_amount",
                    reader
                ),
                paybackLowAmount = paybackLowAmount_ ?: throw Util.missingProperty(
                    "paybackLowAmount",
                    "payback_low_amount",
                    reader
                ),
                bankProcessingNumber = bankProcessingNumber_ ?: throw Util.missingProperty(
                    "bankProcessingNumber",
                    "bank_processing_number",
                    reader
                )
            )
        }
        // Looks up the constructor whose parameters mirror the 32 properties in order, followed by
        // an int mask and Moshi's default-constructor marker type. Doubles and longs are given as
        // primitive types, and the list must match the class's property order exactly, or
        // getDeclaredConstructor throws NoSuchMethodException. The lookup result is stored in
        // constructorCache via also.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorCache ?: GetAccountsLoanDetailResponse::class.java.getDeclaredConstructor(
            String::class.java,
            java.lang.Double::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            java.lang.Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            java.lang.Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            java.lang.Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            java.lang.Long::class.javaPrimitiveType,
            java.lang.Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorCache = it }
        // accountId_ is null on this path and passes as is; the mask still has bit 0 set, which
        // tells the constructor to substitute the default for accountId. All other required values
        // are still checked with missingProperty, so only accountId can be absent without an
        // error. The final null fills the marker parameter, and the last two arguments must stay
        // in the same positions as Int and the marker in the lookup above.
        return localConstructor.newInstance(
            accountId_,
            applicationRate_ ?: throw Util.missingProperty("applicationRate", "application_rate", reader),
            bankProcessingDate_ ?: throw Util.missingProperty("bankProcessingDate", "bank_processing_date", reader),
            bankProcessingTime_ ?: throw Util.missingProperty("bankProcessingTime", "bank_processing_time", reader),
            borrowingBalance_ ?: throw Util.missingProperty("borrowingBalance", "borrowing_balance", reader),
            borrowingCapableBalance_ ?: throw Util.missingProperty(
                "borrowingCapableBalance",
                "borrowing_capable_balance",
                reader
            ),
            cmsMessage1_,
            cmsMessage2_,
            cmsMessage3_,
            cmsMessage4_,
            cmsMessage5_,
            cmsMessage6_,
            cmsMessage7_,
            cmsMessage8_,
            cmsMessage9_,
            cmsMessage10_,
            cmsMessage11_,
            cmsMessage12_,
            cmsMessage13_,
            cmsMessage14_,
            extremelyAmount_ ?: throw Util.missingProperty("extremelyAmount", "extremely_amount", reader),
            interestDelayAmount_ ?: throw Util.missingProperty("interestDelayAmount", "interest_delay_amount", reader),
            occasionalReturnAdvisabilityPart_ ?: throw Util.missingProperty(
                "occasionalReturnAdvisabilityPart",
                "occasional_return_advisability_part",
                reader
            ),
            occasionalReturnButtonPart_ ?: throw Util.missingProperty(
                "occasionalReturnButtonPart",
                "occasional_return_button_part",
                reader
            ),
            overdraftBorrowingBalance_ ?: throw Util.missingProperty(
                "overdraftBorrowingBalance",
                "overdraft_borrowing_balance",
                reader
            ),
            overdraftGuaranteeNumber_ ?: throw Util.missingProperty(
                "overdraftGuaranteeNumber",
                "overdraft_guarantee_number",
                reader
            ),
            overdraftRegister_ ?: throw Util.missingProperty("overdraftRegister", "overdraft_register", reader),
            overdraftDetailId_ ?: throw Util.missingProperty("overdraftDetailId", "overdraft_detail_id", reader),
            paybackAmountAdvisabilityPart_ ?: throw Util.missingProperty(
                "paybackAmountAdvisabilityPart",
                "payback_amount_advisability_part",
                reader
            ),
            paybackHighAmount_ ?: throw Util.missingProperty("paybackHighAmount", "payback_high_amount", reader),
            paybackLowAmount_ ?: throw Util.missingProperty("paybackLowAmount", "payback_low_amount", reader),
            bankProcessingNumber_ ?: throw Util.missingProperty(
                "bankProcessingNumber",
                "bank_processing_number",
                reader
            ),
            mask0,
            null
        )
    }

    /**
     * Writes a single non-null response; a null argument throws at once, and callers that need to
     * write null must wrap the adapter in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GetAccountsLoanDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order and spelling as the options table, so output from
        // this method reads back through fromJson with every property matched and the fast
        // constructor path taken, because accountId is always written.
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("application_rate")
        doubleAdapter.toJson(writer, value_.applicationRate)
        writer.name("bank_processing_date")
        stringAdapter.toJson(writer, value_.bankProcessingDate)
        writer.name("bank_processing_time")
        stringAdapter.toJson(writer, value_.bankProcessingTime)
        writer.name("borrowing_balance")
        longAdapter.toJson(writer, value_.borrowingBalance)
        writer.name("borrowing_capable_balance")
        stringAdapter.toJson(writer, value_.borrowingCapableBalance)
        // These fourteen values may be null; whether a null value and its name appear in the
        // output depends on the writer's serializeNulls setting, while the required properties
        // always carry non-null values from the object.
        writer.name("cms_message_1")
        nullableStringAdapter.toJson(writer, value_.cmsMessage1)
        writer.name("cms_message_2")
        nullableStringAdapter.toJson(writer, value_.cmsMessage2)
        writer.name("cms_message_3")
        nullableStringAdapter.toJson(writer, value_.cmsMessage3)
        writer.name("cms_message_4")
        nullableStringAdapter.toJson(writer, value_.cmsMessage4)
        writer.name("cms_message_5")
        nullableStringAdapter.toJson(writer, value_.cmsMessage5)
        writer.name("cms_message_6")
        nullableStringAdapter.toJson(writer, value_.cmsMessage6)
        writer.name("cms_message_7")
        nullableStringAdapter.toJson(writer, value_.cmsMessage7)
        writer.name("cms_message_8")
        nullableStringAdapter.toJson(writer, value_.cmsMessage8)
        writer.name("cms_message_9")
        nullableStringAdapter.toJson(writer, value_.cmsMessage9)
        writer.name("cms_message_10")
        nullableStringAdapter.toJson(writer, value_.cmsMessage10)
        writer.name("cms_message_11")
        nullableStringAdapter.toJson(writer, value_.cmsMessage11)
        writer.name("cms_message_12")
        nullableStringAdapter.toJson(writer, value_.cmsMessage12)
        writer.name("cms_message_13")
        nullableStringAdapter.toJson(writer, value_.cmsMessage13)
        writer.name("cms_message_14")
        nullableStringAdapter.toJson(writer, value_.cmsMessage14)
        writer.name("extremely_amount")
        longAdapter.toJson(writer, value_.extremelyAmount)
        writer.name("interest_delay_amount")
        stringAdapter.toJson(writer, value_.interestDelayAmount)
        writer.name("occasional_return_advisability_part")
        stringAdapter.toJson(writer, value_.occasionalReturnAdvisabilityPart)
        writer.name("occasional_return_button_part")
        stringAdapter.toJson(writer, value_.occasionalReturnButtonPart)
        writer.name("overdraft_borrowing_balance")
        longAdapter.toJson(writer, value_.overdraftBorrowingBalance)
        writer.name("overdraft_guarantee_number")
        stringAdapter.toJson(writer, value_.overdraftGuaranteeNumber)
        writer.name("overdraft_register")
        stringAdapter.toJson(writer, value_.overdraftRegister)
        writer.name("overdraft_detail_id")
        stringAdapter.toJson(writer, value_.overdraftDetailId)
        writer.name("payback_amount_advisability_part")
        stringAdapter.toJson(writer, value_.paybackAmountAdvisabilityPart)
        writer.name("payback_high_amount")
        longAdapter.toJson(writer, value_.paybackHighAmount)
        writer.name("payback_low_amount")
        longAdapter.toJson(writer, value_.paybackLowAmount)
        writer.name("bank_processing_number")
        stringAdapter.toJson(writer, value_.bankProcessingNumber)
        writer.endObject()
    }

    /**
     * Identifies the adapter and its target type when the adapter is printed, for example in Moshi
     * error messages or logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(GetAccountsLoanDetailResponse)"
    }

}
