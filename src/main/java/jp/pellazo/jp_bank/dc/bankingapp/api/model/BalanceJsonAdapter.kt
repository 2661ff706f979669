/*
 * Converts Balance, an account-balance record of 63 properties, to and from a JSON object with
 * Moshi, binding each property to one fixed key. fromJson walks the object once. It matches names
 * against the options table by position, stores each value in a local holder and clears that
 * position's bit in one of two Int masks. When the object closes, the masks choose between the
 * primary constructor and the reflective default-argument constructor cached in constructorRef.
 * toJson writes the same keys in the same order through the shared per-type adapters, so options,
 * the when branches, the bits and both constructor argument lists must stay aligned.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [Balance].
 *
 * 口座残高情報(Balance)のJsonAdapterクラス。
 */
internal class BalanceJsonAdapter internal constructor(
    moshi: Moshi,
) : JsonAdapter<Balance>() {

    /**
     * Key table matched by selectName in fromJson. The position of each name here is also its
     * branch number in the when block and the bit cleared for it: positions 0 to 31 use mask0 and
     * 32 to 62 use mask1. Adding, removing or moving a key shifts every later branch and bit, so
     * fromJson, toJson and both constructor calls must change with it. The first 48 keys are
     * snake_case and the rest are camelCase, and incoming names must match them exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_id",
        "account_name",
        "branch_name",
        "branch_code",
        "account_type_code",
        "account_type",
        "account_number",
        "currency_code",
        "has_passbook",
        "base_date",
        "base_time",
        "current_balance",
        "transfer_balance",
        "withdrawable_balance",
        "jpbank_direct_utilization_flag",
        "jpbank_direct_plus_utilization_flag",
        "has_tax_flag",
        "jpbank_card_utilization_flag",
        "investment_trust_utilization_flag",
        "account_entry_date_time",
        "mortgage_utilization_flag",
        "fido_biometric_utilization_flag",
        "remittee_free_time",
        "remittee_accumulation_amount",
        "remittee_maximum_amount",
        "individual_corporation_code",
        "account_name_canat",
        "overdraft_utilization_flag",
        "overdraft_detail_id",
        "transaction_id",
        "cmf_debt_retention_flag",
        "specific_account_utilization_flag",
        "trade_suspension_jc_flag",
        "n_code",
        "address_change_flag",
        "birth_date_doubt_flag",
        "account_name_name_kanji",
        "outer_bank_remittee_free_times",
        "jpbank_direct_number",
        "residence_status_alert_part",
        "forced_transition_alert_part",
        "investment_flag",
        "rating_amount_total",
        "rating_profit_loss_total",
        "investment_base_date",
        "investment_previous_acquisition_date_time",
        "investment_acquisition_date_time",
        "tell_number",
        "depositAmountSum",
        "mortgageBaseDate",
        "mortgageBaseTime",
        "foreignExchangeActNonResidentFlag",
        "atmBiometricUtilizationStatus",
        "authenticationEndDate",
        "authenticationEndTime",
        "ocrReadMethodStartExistence",
        "cotraUtilizationPropriety",
        "cotraEntryStatus",
        "cotraAliasEntryExistence",
        "cotraRemitteeCapableTimes",
        "cotraRemitteeCapableAmount",
        "cotraUtilizationProprietyChangeShowFlag",
        "index"
    )

    /**
     * Shared by every String property that must not be null. A null it returns is turned into an
     * exception by the caller, not by the adapter. The last argument names one property that uses
     * it, but the same adapter serves all of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accountId"
    )
    /**
     * Reads and writes the two Boolean properties, hasPassbook and
     * cotraUtilizationProprietyChangeShowFlag, as the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "hasPassbook"
    )
    /**
     * Serves the non-null Long properties: currentBalance and the three remittee values at
     * positions 22 to 24.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "currentBalance"
    )
    /**
     * Uses the boxed Long class so a JSON null can come back as a Kotlin null. It serves
     * transferBalance, withdrawableBalance and depositAmountSum, which are stored without a null
     * check.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "transferBalance"
    )
    /**
     * Requested with the same String class as stringAdapter. The only difference lies in how
     * fromJson treats its result: values from this one are kept even when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accountEntryDateTime"
    )
    /**
     * Reads and writes index, the only Int property in the record.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "index"
    )
    @Volatile
    private var constructorRef: Constructor<Balance>? = null

    /**
     * Reads one JSON object into a Balance. Each recognised key is read with the adapter for its
     * property type, non-null properties reject JSON null through Util.unexpectedNull, and unknown
     * keys are skipped. A repeated key overwrites the earlier value. Absent keys leave their
     * holders at null, false, 0L or 0 with their mask bits still set, and those bits decide which
     * constructor builds the result.
     */
    override fun fromJson(reader: JsonReader): Balance {
        // 各プロパティの受け皿
        var accountId: String? = null
        var accountName: String? = null
        var branchName: String? = null
        var branchCode: String? = null
        var accountTypeCode: String? = null
        var accountType: String? = null
        var accountNumber: String? = null
        var currencyCode: String? = null
        // Primitive holders start at false or zero only as placeholders. When the key never
        // appears, this value is passed together with a set mask bit, which tells the
        // default-argument constructor the value was not supplied.
        var hasPassbook: Boolean = false
        var baseDate: String? = null
        var baseTime: String? = null
        var currentBalance: Long = 0L
        // Nullable holders start at null. A key that is present with JSON null also ends as null
        // but clears its bit, so the null is passed as a real value instead of being marked as
        // missing.
        var transferBalance: Long? = null
        var withdrawableBalance: Long? = null
        var jpbankDirectUtilizationFlag: String? = null
        var jpbankDirectPlusUtilizationFlag: String? = null
        var hasTaxFlag: String? = null
        var jpbankCardUtilizationFlag: String? = null
        var investmentTrustUtilizationFlag: String? = null
        var accountEntryDateTime: String? = null
        var mortgageUtilizationFlag: String? = null
        var fidoBiometricUtilizationFlag: String? = null
        // The three remittee holders are primitive Long. An absent key passes 0L with its bit set,
        // while a present JSON null throws instead of becoming 0.
        var remitteeFreeTime: Long = 0L
        var remitteeAccumulationAmount: Long = 0L
        var remitteeMaximumAmount: Long = 0L
        var individualCorporationCode: String? = null
        var accountNameCanat: String? = null
        var overdraftUtilizationFlag: String? = null
        var overdraftDetailId: String? = null
        var transactionId: String? = null
        var cmfDebtRetentionFlag: String? = null
        var specificAccountUtilizationFlag: String? = null
        var tradeSuspensionJcFlag: String? = null
        var nCode: String? = null
        var addressChangeFlag: String? = null
        var birthDateDoubtFlag: String? = null
        var accountNameNameKanji: String? = null
        var outerBankRemitteeFreeTimes: String? = null
        var jpbankDirectNumber: String? = null
        var residenceStatusAlertPart: String? = null
        var forcedTransitionAlertPart: String? = null
        var investmentFlag: String? = null
        var ratingAmountTotal: String? = null
        var ratingProfitLossTotal: String? = null
        var investmentBaseDate: String? = null
        var investmentPreviousAcquisitionDateTime: String? = null
        var investmentAcquisitionDateTime: String? = null
        var tellNumber: String? = null
        // depositAmountSum is the only Long holder in the second half of the list that can stay
        // null.
        var depositAmountSum: Long? = null
        var mortgageBaseDate: String? = null
        var mortgageBaseTime: String? = null
        var foreignExchangeActNonResidentFlag: String? = null
        var atmBiometricUtilizationStatus: String? = null
        var authenticationEndDate: String? = null
        var authenticationEndTime: String? = null
        var ocrReadMethodStartExistence: String? = null
        var cotraUtilizationPropriety: String? = null
        var cotraEntryStatus: String? = null
        var cotraAliasEntryExistence: String? = null
        var cotraRemitteeCapableTimes: String? = null
        var cotraRemitteeCapableAmount: String? = null
        // Starts false. Only a present JSON true or false clears bit 29 of mask1.
        var cotraUtilizationProprietyChangeShowFlag: Boolean = false
        // index is the last key, at position 62.
        var index: Int = 0

        // Both masks start with all 32 bits set (-1), and each key read clears one bit, so a bit
        // still set after the loop marks a key that never appeared. mask0 covers positions 0 to 31
        // and mask1 covers 32 to 62. Bit 31 of mask1 belongs to no key and is never cleared.
        var mask0 = -1
        var mask1 = -1
        // Throws if the next token is not the start of an object, so a JSON array or scalar never
        // reaches the loop.
        reader.beginObject()
        // Runs once per name/value pair. An empty object {} skips the loop entirely and leaves
        // both masks at -1, so every parameter is passed to the default-argument constructor as
        // not supplied.
        while (reader.hasNext()) {
            // selectName compares the next name against options and returns its position, or -1
            // when nothing matches. It consumes the name only on a match.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name is still unread, so it must be skipped before its value.
                    // skipValue then skips the whole value, including nested objects and arrays,
                    // which keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Position 0 sets the pattern for all non-null properties: read the value, throw
                // if it is null, then clear the position's bit.
                0 -> {
                    accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountId",
                        "account_id",
                        reader
                    )
                    // 0x1.inv() has every bit set except bit 0, so the AND clears bit 0 and keeps
                    // the record of all other keys. Clearing it again on a repeated key changes
                    // nothing.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    accountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountName",
                        "account_name",
                        reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    branchName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "branchName",
                        "branch_name",
                        reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    branchCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "branchCode",
                        "branch_code",
                        reader
                    )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    accountTypeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountTypeCode",
                        "account_type_code",
                        reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountType",
                        "account_type",
                        reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    // accountNumber is held as a String, so text such as leading zeros in a JSON
                    // string passes through unchanged.
                    accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountNumber",
                        "account_number",
                        reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyCode",
                        "currency_code",
                        reader
                    )
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    // booleanAdapter reads the primitive type. hasPassbook is at position 8, bit
                    // 0x100.
                    hasPassbook = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasPassbook",
                        "has_passbook",
                        reader
                    )
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    baseDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseDate",
                        "base_date",
                        reader
                    )
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    baseTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "baseTime",
                        "base_time",
                        reader
                    )
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    // currentBalance, at position 11, is a required Long at bit 0x800.
                    currentBalance = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentBalance",
                        "current_balance",
                        reader
                    )
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    // Nullable: the value is stored without a check, so JSON null becomes null.
                    // The bit is still cleared because the key was present, which sends null to
                    // the constructor instead of asking for its default.
                    transferBalance = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    // The JSON key is withdrawable_balance, but the Balance parameter it feeds is
                    // named withDrawable, as the primary constructor call below shows.
                    withdrawableBalance = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    // The flag keys at positions 14 to 18 hold Strings, not Booleans. Only
                    // positions 8 and 61 go through booleanAdapter.
                    jpbankDirectUtilizationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jpbankDirectUtilizationFlag",
                        "jpbank_direct_utilization_flag",
                        reader
                    )
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    jpbankDirectPlusUtilizationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jpbankDirectPlusUtilizationFlag",
                        "jpbank_direct_plus_utilization_flag",
                        reader
                    )
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    hasTaxFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasTaxFlag",
                        "has_tax_flag",
                        reader
                    )
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    jpbankCardUtilizationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jpbankCardUtilizationFlag",
                        "jpbank_card_utilization_flag",
                        reader
                    )
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    investmentTrustUtilizationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "investmentTrustUtilizationFlag",
                        "investment_trust_utilization_flag",
                        reader
                    )
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    // Position 19 is the first nullable String. Like the nullable Longs, it skips
                    // the null check and still clears its bit, 0x80000.
                    accountEntryDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    mortgageUtilizationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mortgageUtilizationFlag",
                        "mortgage_utilization_flag",
                        reader
                    )
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    fidoBiometricUtilizationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fidoBiometricUtilizationFlag",
                        "fido_biometric_utilization_flag",
                        reader
                    )
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    // Positions 22 to 24 read non-null Long values through longAdapter and clear
                    // bits 0x400000, 0x800000 and 0x1000000 (bits 22, 23 and 24).
                    remitteeFreeTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remitteeFreeTime",
                        "remittee_free_time",
                        reader
                    )
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    remitteeAccumulationAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remitteeAccumulationAmount",
                        "remittee_accumulation_amount",
                        reader
                    )
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    remitteeMaximumAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remitteeMaximumAmount",
                        "remittee_maximum_amount",
                        reader
                    )
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    individualCorporationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "individualCorporationCode",
                        "individual_corporation_code",
                        reader
                    )
                    // 0x2000000 is 1 shl 25, matching position 25. In each mask the hex literal is
                    // always 1 shifted left by the position within that mask.
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    accountNameCanat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    overdraftUtilizationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "overdraftUtilizationFlag",
                        "overdraft_utilization_flag",
                        reader
                    )
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    overdraftDetailId = nullableStringAdapter.fromJson(reader)
                    // Positions 28 and 29 are adjacent nullable Strings and clear bits 0x10000000
                    // and 0x20000000.
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    transactionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    cmfDebtRetentionFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cmfDebtRetentionFlag",
                        "cmf_debt_retention_flag",
                        reader
                    )
                    // Position 30, bit 0x40000000, is the highest mask0 bit that can be written as
                    // a plain Int literal. Position 31 needs the conversion below.
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    specificAccountUtilizationFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "specificAccountUtilizationFlag",
                        "specific_account_utilization_flag",
                        reader
                    )
                    // Position 31 is the top bit of mask0. The literal 0x80000000 does not fit in
                    // Int, so Kotlin types it as Long. toInt() turns it into Int.MIN_VALUE, and
                    // inv() then gives 0x7FFFFFFF, which clears only the sign bit.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    tradeSuspensionJcFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tradeSuspensionJcFlag",
                        "trade_suspension_jc_flag",
                        reader
                    )
                    // From position 32 the bits move to mask1 and are numbered from 0 again:
                    // position p clears bit p - 32. So tradeSuspensionJcFlag clears 0x1, and
                    // index, at 62, clears 0x40000000.
                    mask1 = mask1 and 0x1.inv()
                }

                33 -> {
                    nCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nCode",
                        "n_code",
                        reader
                    )
                    mask1 = mask1 and 0x2.inv()
                }

                34 -> {
                    addressChangeFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "addressChangeFlag",
                        "address_change_flag",
                        reader
                    )
                    mask1 = mask1 and 0x4.inv()
                }

                35 -> {
                    birthDateDoubtFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "birthDateDoubtFlag",
                        "birth_date_doubt_flag",
                        reader
                    )
                    mask1 = mask1 and 0x8.inv()
                }

                36 -> {
                    // Nullable String at position 36, which is bit 4 of mask1 (0x10).
                    accountNameNameKanji = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }

                37 -> {
                    outerBankRemitteeFreeTimes = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }

                38 -> {
                    // jpbankDirectNumber is a nullable String, not a numeric type, so its text is
                    // kept as read.
                    jpbankDirectNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }

                39 -> {
                    residenceStatusAlertPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "residenceStatusAlertPart",
                        "residence_status_alert_part",
                        reader
                    )
                    mask1 = mask1 and 0x80.inv()
                }

                40 -> {
                    forcedTransitionAlertPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "forcedTransitionAlertPart",
                        "forced_transition_alert_part",
                        reader
                    )
                    mask1 = mask1 and 0x100.inv()
                }

                41 -> {
                    investmentFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "investmentFlag",
                        "investment_flag",
                        reader
                    )
                    mask1 = mask1 and 0x200.inv()
                }

                42 -> {
                    // Positions 42 to 47 form one run of nullable Strings at mask1 bits 10 to 15
                    // (0x400 to 0x8000). None of them throws on null.
                    ratingAmountTotal = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }

                43 -> {
                    ratingProfitLossTotal = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }

                44 -> {
                    investmentBaseDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }

                45 -> {
                    investmentPreviousAcquisitionDateTime =
                        nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }

                46 -> {
                    investmentAcquisitionDateTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }

                47 -> {
                    tellNumber = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }

                48 -> {
                    // depositAmountSum, at position 48 and mask1 bit 16 (0x10000), is the first
                    // key whose JSON name is camelCase.
                    depositAmountSum = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }

                49 -> {
                    // From here on the JSON key equals the property name, so Util.unexpectedNull
                    // receives the same text twice.
                    mortgageBaseDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mortgageBaseDate",
                        "mortgageBaseDate",
                        reader
                    )
                    mask1 = mask1 and 0x20000.inv()
                }

                50 -> {
                    mortgageBaseTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mortgageBaseTime",
                        "mortgageBaseTime",
                        reader
                    )
                    mask1 = mask1 and 0x40000.inv()
                }

                51 -> {
                    foreignExchangeActNonResidentFlag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "foreignExchangeActNonResidentFlag",
                        "foreignExchangeActNonResidentFlag",
                        reader
                    )
                    mask1 = mask1 and 0x80000.inv()
                }

                52 -> {
                    atmBiometricUtilizationStatus =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "atmBiometricUtilizationStatus",
                            "atmBiometricUtilizationStatus",
                            reader
                        )
                    mask1 = mask1 and 0x100000.inv()
                }

                53 -> {
                    // Positions 53 and 54 are nullable Strings at mask1 bits 21 and 22. Positions
                    // 55 to 62 are all required again.
                    authenticationEndDate =
                        nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200000.inv()
                }

                54 -> {
                    authenticationEndTime =
                        nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400000.inv()
                }

                55 -> {
                    ocrReadMethodStartExistence =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ocrReadMethodStartExistence",
                            "ocrReadMethodStartExistence",
                            reader
                        )
                    mask1 = mask1 and 0x800000.inv()
                }

                56 -> {
                    // Positions 56 to 60 are required Strings and clear mask1 bits 24 to 28
                    // (0x1000000 to 0x10000000).
                    cotraUtilizationPropriety=
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cotraUtilizationPropriety",
                            "cotraUtilizationPropriety",
                            reader
                        )
                    mask1 = mask1 and 0x1000000.inv()
                }

                57 -> {
                    cotraEntryStatus=
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cotraEntryStatus",
                            "cotraEntryStatus",
                            reader
                        )
                    mask1 = mask1 and 0x2000000.inv()
                }

                58 -> {
                    cotraAliasEntryExistence=
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cotraAliasEntryExistence",
                            "cotraAliasEntryExistence",
                            reader
                        )
                    mask1 = mask1 and 0x4000000.inv()
                }

                59 -> {
                    // These cotra remittee values are read as Strings, unlike the remittee values
                    // at positions 22 to 24, which are Longs. No numeric parsing happens for them
                    // here.
                    cotraRemitteeCapableTimes=
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cotraRemitteeCapableTimes",
                            "cotraRemitteeCapableTimes",
                            reader
                        )
                    mask1 = mask1 and 0x8000000.inv()
                }

                60 -> {
                    cotraRemitteeCapableAmount=
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "cotraRemitteeCapableAmount",
                            "cotraRemitteeCapableAmount",
                            reader
                        )
                    mask1 = mask1 and 0x10000000.inv()
                }

                61 -> {
                    // The second Boolean property, at position 61 and bit 29 of mask1
                    // (0x20000000).
                    cotraUtilizationProprietyChangeShowFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cotraUtilizationProprietyChangeShowFlag",
                        "cotraUtilizationProprietyChangeShowFlag",
                        reader
                    )
                    mask1 = mask1 and 0x20000000.inv()
                }

                62 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "index",
                        "index",
                        reader
                    )
                    // index is the last key, at bit 30. No key reaches bit 31, which is why a
                    // complete object leaves mask1 at 0x80000000 rather than 0.
                    mask1 = mask1 and 0x40000000.inv()
                }
            }
        }
        // Consumes the closing brace. The loop exits only once hasNext is false, and this call
        // leaves the reader positioned after the object.
        reader.endObject()
        // If every key was seen, mask0 is 0 and mask1 has only its unused bit 31 set. That case
        // calls the primary constructor with named arguments. The as String casts hold because
        // each non-null holder was filled by a branch that throws on null. Example: an object
        // missing only tell_number (position 47) ends with mask1 = 0x80008000.toInt(), so the else
        // branch runs.
        return if (mask0 == 0x0 && mask1 == 0x80000000.toInt()) {
            // 全項目が揃っている場合はプライマリコンストラクタで生成
            Balance(
                accountId = accountId as String,
                accountName = accountName as String,
                branchName = branchName as String,
                branchCode = branchCode as String,
                accountTypeCode = accountTypeCode as String,
                accountType = accountType as String,
                accountNumber = accountNumber as String,
                currencyCode = currencyCode as String,
                hasPassbook = hasPassbook,
                baseDate = baseDate as String,
                baseTime = baseTime as String,
                currentBalance = currentBalance,
                transferBalance = transferBalance,
                withDrawable = withdrawableBalance,
                jpbankDirectUtilizationFlag = jpbankDirectUtilizationFlag as String,
                jpbankDirectPlusUtilizationFlag = jpbankDirectPlusUtilizationFlag as String,
                hasTaxFlag = hasTaxFlag as String,
                jpbankCardUtilizationFlag = jpbankCardUtilizationFlag as String,
                investmentTrustUtilizationFlag = investmentTrustUtilizationFlag as String,
                accountEntryDateTime = accountEntryDateTime,
                mortgageUtilizationFlag = mortgageUtilizationFlag as String,
                fidoBiometricUtilizationFlag = fidoBiometricUtilizationFlag as String,
                remitteeFreeTime = remitteeFreeTime,
                remitteeAccumulationAmount = remitteeAccumulationAmount,
                remitteeMaximumAmount = remitteeMaximumAmount,
                individualCorporationCode = individualCorporationCode as String,
                accountNameCanat = accountNameCanat,
                overdraftUtilizationFlag = overdraftUtilizationFlag as String,
                overdraftDetailId = overdraftDetailId,
                transactionId = transactionId,
                cmfDebtRetentionFlag = cmfDebtRetentionFlag as String,
                specificAccountUtilizationFlag = specificAccountUtilizationFlag as String,
                tradeSuspensionJcFlag = tradeSuspensionJcFlag as String,
                nCode = nCode as String,
                addressChangeFlag = addressChangeFlag as String,
                birthDateDoubtFlag = birthDateDoubtFlag as String,
                accountNameNameKanji = accountNameNameKanji,
                outerBankRemitteeFreeTimes = outerBankRemitteeFreeTimes,
                jpbankDirectNumber = jpbankDirectNumber,
                residenceStatusAlertPart = residenceStatusAlertPart as String,
                forcedTransitionAlertPart = forcedTransitionAlertPart as String,
                investmentFlag = investmentFlag as String,
                ratingAmountTotal = ratingAmountTotal,
                ratingProfitLossTotal = ratingProfitLossTotal,
                investmentBaseDate = investmentBaseDate,
                investmentPreviousAcquisitionDateTime = investmentPreviousAcquisitionDateTime,
                investmentAcquisitionDateTime = investmentAcquisitionDateTime,
                tellNumber = tellNumber,
                depositAmountSum = depositAmountSum,
                mortgageBaseDate = mortgageBaseDate as String,
                mortgageBaseTime = mortgageBaseTime as String,
                foreignExchangeActNonResidentFlag = foreignExchangeActNonResidentFlag as String,
                atmBiometricUtilizationStatus = atmBiometricUtilizationStatus as String,
                authenticationEndDate = authenticationEndDate,
                authenticationEndTime = authenticationEndTime,
                ocrReadMethodStartExistence = ocrReadMethodStartExistence as String,
                cotraUtilizationPropriety = cotraUtilizationPropriety as String,
                cotraEntryStatus = cotraEntryStatus as String,
                cotraAliasEntryExistence = cotraAliasEntryExistence as String,
                cotraRemitteeCapableTimes = cotraRemitteeCapableTimes as String,
                cotraRemitteeCapableAmount = cotraRemitteeCapableAmount as String,
                cotraUtilizationProprietyChangeShowFlag = cotraUtilizationProprietyChangeShowFlag,
                index = index
            )
        } else {
            // 欠けている項目がある場合はデフォルト引数付きの合成コンストラクタで生成
            val localConstructor = constructorRef
                ?: Balance::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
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
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The else branch finds the default-argument constructor by exact parameter types: the
            // 63 property types in order, then two Int masks and the DefaultConstructorMarker
            // class. newInstance passes the holders positionally in that same order, then mask0,
            // mask1 and null for the marker. A set bit for parameter p (bit p mod 32 of mask p /
            // 32) marks it as not supplied. Exceptions thrown inside Balance arrive wrapped in
            // InvocationTargetException on this path.
            localConstructor.newInstance(
                accountId,
                accountName,
                branchName,
                branchCode,
                accountTypeCode,
                accountType,
                accountNumber,
                currencyCode,
                hasPassbook,
                baseDate,
                baseTime,
                currentBalance,
                transferBalance,
                withdrawableBalance,
                jpbankDirectUtilizationFlag,
                jpbankDirectPlusUtilizationFlag,
                hasTaxFlag,
                jpbankCardUtilizationFlag,
                investmentTrustUtilizationFlag,
                accountEntryDateTime,
                mortgageUtilizationFlag,
                fidoBiometricUtilizationFlag,
                remitteeFreeTime,
                remitteeAccumulationAmount,
                remitteeMaximumAmount,
                individualCorporationCode,
                accountNameCanat,
                overdraftUtilizationFlag,
                overdraftDetailId,
                transactionId,
                cmfDebtRetentionFlag,
                specificAccountUtilizationFlag,
                tradeSuspensionJcFlag,
                nCode,
                addressChangeFlag,
                birthDateDoubtFlag,
                accountNameNameKanji,
                outerBankRemitteeFreeTimes,
                jpbankDirectNumber,
                residenceStatusAlertPart,
                forcedTransitionAlertPart,
                investmentFlag,
                ratingAmountTotal,
                ratingProfitLossTotal,
                investmentBaseDate,
                investmentPreviousAcquisitionDateTime,
                investmentAcquisitionDateTime,
                tellNumber,
                depositAmountSum,
                mortgageBaseDate,
                mortgageBaseTime,
                foreignExchangeActNonResidentFlag,
                atmBiometricUtilizationStatus,
                authenticationEndDate,
                authenticationEndTime,
                ocrReadMethodStartExistence,
                cotraUtilizationPropriety,
                cotraEntryStatus,
                cotraAliasEntryExistence,
                cotraRemitteeCapableTimes,
                cotraRemitteeCapableAmount,
                cotraUtilizationProprietyChangeShowFlag,
                index,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes a Balance as one JSON object with all 63 keys in options order, so output read back
     * by fromJson hits the same positions. A null value is rejected. Callers that need to write
     * null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Balance?) {
        // The check comes before beginObject, so nothing is written when it fails.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each pair writes a name, then its value. Inside an object, a JsonWriter accepts a value
        // only after a name.
        writer.beginObject()
        writer.name("account_id")
        stringAdapter.toJson(writer, value.accountId)
        writer.name("account_name")
        stringAdapter.toJson(writer, value.accountName)
        writer.name("branch_name")
        stringAdapter.toJson(writer, value.branchName)
        writer.name("branch_code")
        stringAdapter.toJson(writer, value.branchCode)
        writer.name("account_type_code")
        stringAdapter.toJson(writer, value.accountTypeCode)
        writer.name("account_type")
        stringAdapter.toJson(writer, value.accountType)
        writer.name("account_number")
        stringAdapter.toJson(writer, value.accountNumber)
        writer.name("currency_code")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("has_passbook")
        // Written as a JSON true or false literal.
        booleanAdapter.toJson(writer, value.hasPassbook)
        writer.name("base_date")
        stringAdapter.toJson(writer, value.baseDate)
        writer.name("base_time")
        stringAdapter.toJson(writer, value.baseTime)
        writer.name("current_balance")
        longAdapter.toJson(writer, value.currentBalance)
        writer.name("transfer_balance")
        // For nullable properties the value may be null. Whether it appears as JSON null or the
        // key is dropped depends on the writer's serializeNulls setting. If the key is dropped,
        // reading the output back leaves it absent, and fromJson takes the default-constructor
        // path.
        nullableLongAdapter.toJson(writer, value.transferBalance)
        writer.name("withdrawable_balance")
        // Written under withdrawable_balance from the property withDrawable, mirroring position 13
        // in fromJson.
        nullableLongAdapter.toJson(writer, value.withDrawable)
        writer.name("jpbank_direct_utilization_flag")
        stringAdapter.toJson(
            writer,
            value.jpbankDirectUtilizationFlag
        )
        writer.name("jpbank_direct_plus_utilization_flag")
        stringAdapter.toJson(
            writer,
            value.jpbankDirectPlusUtilizationFlag
        )
        writer.name("has_tax_flag")
        stringAdapter.toJson(writer, value.hasTaxFlag)
        writer.name("jpbank_card_utilization_flag")
        stringAdapter.toJson(
            writer,
            value.jpbankCardUtilizationFlag
        )
        writer.name("investment_trust_utilization_flag")
        stringAdapter.toJson(
            writer,
            value.investmentTrustUtilizationFlag
        )
        writer.name("account_entry_date_time")
        // accountEntryDateTime may be null and uses the nullable adapter. The required Strings
        // around it go through stringAdapter.
        nullableStringAdapter.toJson(
            writer,
            value.accountEntryDateTime
        )
        writer.name("mortgage_utilization_flag")
        stringAdapter.toJson(
            writer,
            value.mortgageUtilizationFlag
        )
        writer.name("fido_biometric_utilization_flag")
        stringAdapter.toJson(
            writer,
            value.fidoBiometricUtilizationFlag
        )
        writer.name("remittee_free_time")
        // Long values are written as JSON numbers. The remittee values at positions 22 to 24 are
        // non-null.
        longAdapter.toJson(writer, value.remitteeFreeTime)
        writer.name("remittee_accumulation_amount")
        longAdapter.toJson(
            writer,
            value.remitteeAccumulationAmount
        )
        writer.name("remittee_maximum_amount")
        longAdapter.toJson(
            writer,
            value.remitteeMaximumAmount
        )
        writer.name("individual_corporation_code")
        stringAdapter.toJson(
            writer,
            value.individualCorporationCode
        )
        writer.name("account_name_canat")
        // The nullable Strings in this stretch, account_name_canat, overdraft_detail_id and
        // transaction_id, mirror positions 26, 28 and 29 in fromJson.
        nullableStringAdapter.toJson(
            writer,
            value.accountNameCanat
        )
        writer.name("overdraft_utilization_flag")
        stringAdapter.toJson(
            writer,
            value.overdraftUtilizationFlag
        )
        writer.name("overdraft_detail_id")
        nullableStringAdapter.toJson(
            writer,
            value.overdraftDetailId
        )
        writer.name("transaction_id")
        nullableStringAdapter.toJson(
            writer,
            value.transactionId
        )
        writer.name("cmf_debt_retention_flag")
        stringAdapter.toJson(
            writer,
            value.cmfDebtRetentionFlag
        )
        writer.name("specific_account_utilization_flag")
        stringAdapter.toJson(
            writer,
            value.specificAccountUtilizationFlag
        )
        writer.name("trade_suspension_jc_flag")
        stringAdapter.toJson(
            writer,
            value.tradeSuspensionJcFlag
        )
        writer.name("n_code")
        stringAdapter.toJson(writer, value.nCode)
        writer.name("address_change_flag")
        stringAdapter.toJson(
            writer,
            value.addressChangeFlag
        )
        writer.name("birth_date_doubt_flag")
        stringAdapter.toJson(
            writer,
            value.birthDateDoubtFlag
        )
        writer.name("account_name_name_kanji")
        nullableStringAdapter.toJson(
            writer,
            value.accountNameNameKanji
        )
        writer.name("outer_bank_remittee_free_times")
        nullableStringAdapter.toJson(
            writer,
            value.outerBankRemitteeFreeTimes
        )
        writer.name("jpbank_direct_number")
        nullableStringAdapter.toJson(
            writer,
            value.jpbankDirectNumber
        )
        writer.name("residence_status_alert_part")
        stringAdapter.toJson(
            writer,
            value.residenceStatusAlertPart
        )
        writer.name("forced_transition_alert_part")
        stringAdapter.toJson(
            writer,
            value.forcedTransitionAlertPart
        )
        writer.name("investment_flag")
        stringAdapter.toJson(
            writer,
            value.investmentFlag
        )
        writer.name("rating_amount_total")
        nullableStringAdapter.toJson(
            writer,
            value.ratingAmountTotal
        )
        writer.name("rating_profit_loss_total")
        nullableStringAdapter.toJson(
            writer,
            value.ratingProfitLossTotal
        )
        writer.name("investment_base_date")
        nullableStringAdapter.toJson(
            writer,
            value.investmentBaseDate
        )
        writer.name("investment_previous_acquisition_date_time")
        nullableStringAdapter.toJson(
            writer,
            value.investmentPreviousAcquisitionDateTime
        )
        writer.name("investment_acquisition_date_time")
        nullableStringAdapter.toJson(
            writer,
            value.investmentAcquisitionDateTime
        )
        writer.name("tell_number")
        nullableStringAdapter.toJson(
            writer,
            value.tellNumber
        )
        // From depositAmountSum on, names are written in camelCase, matching the keys at positions
        // 48 to 62 in options.
        writer.name("depositAmountSum")
        nullableLongAdapter.toJson(
            writer,
            value.depositAmountSum
        )
        writer.name("mortgageBaseDate")
        stringAdapter.toJson(
            writer,
            value.mortgageBaseDate
        )
        writer.name("mortgageBaseTime")
        stringAdapter.toJson(
            writer,
            value.mortgageBaseTime
        )
        writer.name("foreignExchangeActNonResidentFlag")
        stringAdapter.toJson(
            writer,
            value.foreignExchangeActNonResidentFlag
        )
        writer.name("atmBiometricUtilizationStatus")
        stringAdapter.toJson(
            writer,
            value.atmBiometricUtilizationStatus
        )
        // authenticationEndDate and authenticationEndTime are the only nullable Strings after
        // depositAmountSum.
        writer.name("authenticationEndDate")
        nullableStringAdapter.toJson(
            writer,
            value.authenticationEndDate
        )
        writer.name("authenticationEndTime")
        nullableStringAdapter.toJson(
            writer,
            value.authenticationEndTime
        )
        writer.name("ocrReadMethodStartExistence")
        stringAdapter.toJson(
            writer,
            value.ocrReadMethodStartExistence
        )
        writer.name("cotraUtilizationPropriety")
        stringAdapter.toJson(
            writer,
            value.cotraUtilizationPropriety
        )
        writer.name("cotraEntryStatus")
        stringAdapter.toJson(
            writer,
            value.cotraEntryStatus
        )
        writer.name("cotraAliasEntryExistence")
        stringAdapter.toJson(
            writer,
            value.cotraAliasEntryExistence
        )
        writer.name("cotraRemitteeCapableTimes")
        stringAdapter.toJson(
            writer,
            value.cotraRemitteeCapableTimes
        )
        writer.name("cotraRemitteeCapableAmount")
        stringAdapter.toJson(
            writer,
            value.cotraRemitteeCapableAmount
        )
        // The second Boolean, written as a literal just like has_passbook.
        writer.name("cotraUtilizationProprietyChangeShowFlag")
        booleanAdapter.toJson(
            writer,
            value.cotraUtilizationProprietyChangeShowFlag
        )
        writer.name("index")
        // index is written last, as it is read last.
        intAdapter.toJson(writer, value.index)
        // If any toJson call above throws, this line is not reached and the object is left open in
        // the writer.
        writer.endObject()
    }

    /**
     * Returns a fixed label for the adapter; it reflects no state of any Balance.
     */
    override fun toString(): String {
        // The capacity 29 is the exact length of the result: 20 characters for
        // GeneratedJsonAdapter, 7 for Balance and 2 for the parentheses.
        return buildString(29) {
            append("GeneratedJsonAdapter")
            append('(')
            append("Balance")
            append(')')
        }
    }
}
