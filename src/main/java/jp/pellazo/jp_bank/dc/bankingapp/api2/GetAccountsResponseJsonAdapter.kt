/*
 * Converts between a JSON object and GetAccountsResponse through Moshi, mapping each JSON key to
 * one property. fromJson matches keys by their index in options and keeps each value in a local.
 * For the four properties that may take defaults, it also clears a bit in _flag_1. It then builds
 * the object with the plain constructor when all four were read, or else through a mask-taking
 * constructor found by reflection and cached in cachedConstructor. toJson writes every property
 * back under the same keys in the same order. The options order, the when branches, the mask bits
 * and both constructor argument lists must stay in step.
 */
package jp.pellazo.jp_bank.dc.bankingapp.api2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Holds one Moshi adapter per value type and shares it across every property of that type. The
 * moshi instance is used only while these fields are created and is not kept.
 */
class GetAccountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAccountsResponse>() {
    /**
     * Key table for selectName. A key's position here is its branch number in fromJson's when. For
     * positions 32 onward it also fixes the _flag_1 bit (position minus 32). Inserting or
     * reordering entries shifts both, so a new key has to be appended and given a matching branch,
     * constructor argument and toJson entry.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "account_id",
        "account_name",
        "branch_code",
        "branch_name",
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
        "transaction_id",
        "jpbank_direct_utilization_flag",
        "jpbank_direct_plus_utilization_flag",
        "has_tax_flag",
        "jpbank_card_utilization_flag",
        "investment_trust_utilization_flag",
        "mortgage_utilization_flag",
        "fido_biometric_utilization_flag",
        "account_entry_date_time",
        "remittee_free_time",
        "remittee_accumulation_amount",
        "remittee_maximum_amount",
        "overdraft_utilization_flag",
        "overdraft_detail_id",
        "account_name_canat",
        "individual_corporation_code",
        "cmf_debt_retention_flag",
        "specific_account_utilization_flag",
        "trade_suspension_jc_flag",
        "n_code",
        "address_change_flag",
        "birth_date_doubt_flag",
        "residence_status_alert_part",
        "forced_transition_alert_part",
        "jpbank_direct_number",
        "account_name_name_kanji",
        "outer_bank_remittee_free_times",
        "tell_number",
        "investment_flag",
        "depositAmountSum",
        "mortgageBaseDate",
        "mortgageBaseTime",
        "rating_amount_total",
        "rating_profit_loss_total",
        "investment_base_date",
        "investment_previous_acquisition_date_time",
        "investment_acquisition_date_time",
        "atm_biometric_utilization_status",
        "authentication_end_date",
        "authentication_end_time",
        "foreign_exchange_act_non_resident_flag",
        "ocr_read_method_start_existence",
        "cotra_utilization_propriety",
        "cotra_entry_status",
        "cotra_alias_entry_existence",
        "cotra_remittee_capable_times",
        "cotra_remittee_capable_amount",
        "colorIndex",
        "cotraUtilizationProprietyChangeShowFlag")

    /**
     * Shared by every required String property; a null it returns is turned into an error by the
     * caller, not here. The last argument is only the property name Moshi reports if it cannot
     * supply an adapter; it does not tie this adapter to accountId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "accountId")

    /**
     * Primitive boolean adapter, shared by hasPassbook and
     * cotraUtilizationProprietyChangeShowFlag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet<Annotation>(), "hasPassbook")

    /**
     * Primitive long adapter for required numbers such as currentBalance and the three remittee_
     * amounts.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet<Annotation>(), "currentBalance")

    /**
     * Boxed Long adapter for numbers that may be null or absent, such as transfer_balance,
     * withdrawable_balance and depositAmountSum; a null it returns is stored as is.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet<Annotation>(), "transferBalance")

    /**
     * Built from the same String type as stringAdapter. The difference lies in how callers treat a
     * null result: values read through this field keep the null instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "transactionId")

    /**
     * Only colorIndex uses this primitive int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet<Annotation>(), "colorIndex")

    @Volatile
    private var cachedConstructor: Constructor<GetAccountsResponse>? = null

    /**
     * The 41 passed to buildString is the exact length of the result: "GeneratedJsonAdapter(" is
     * 21 characters, the class name 19 and the closing parenthesis 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetAccountsResponse").append(')')
    }

    /**
     * Reads one JSON object in a single pass. A JSON null for a non-nullable property throws at
     * once via unexpectedNull. A key that never appears leaves its local null and is reported by
     * missingProperty when the object is built, the first missing one in argument order being the
     * one named. A key seen twice keeps its last value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): GetAccountsResponse? = reader.run {
        // Default-value masks for the synthetic constructor; a cleared bit means the property was read.
        var _flag_0 = -1
        // _flag_0 covers properties 0 to 31 and is never cleared, so it reaches the constructor as
        // -1. _flag_1 covers properties 32 to 62 at bit (index minus 32). Only bits 12, 13, 29 and
        // 30 are ever cleared, for mortgageBaseDate, mortgageBaseTime, colorIndex and
        // cotraUtilizationProprietyChangeShowFlag.
        var _flag_1 = -1

        // Every object-typed local starts null so that an absent key can be told apart from a
        // present one; the required ones are checked after the loop.
        var accountId: String? = null
        var accountName: String? = null
        var branchCode: String? = null
        var branchName: String? = null
        var accountTypeCode: String? = null
        var accountType: String? = null
        var accountNumber: String? = null
        var currencyCode: String? = null
        // Boxed and nullable although the property takes a primitive boolean, so that null can
        // stand for a key that never arrived.
        var hasPassbook: Boolean? = null
        var baseDate: String? = null
        var baseTime: String? = null
        // The constructor needs a primitive long here; the boxed local lets null signal absence
        // until the missingProperty check unboxes it.
        var currentBalance: Long? = null
        // Nullable properties such as this need no presence check: an absent key and a JSON null
        // both leave null, which is passed straight to the constructor.
        var transferBalance: Long? = null
        var withdrawableBalance: Long? = null
        var transactionId: String? = null
        var jpbankDirectUtilizationFlag: String? = null
        var jpbankDirectPlusUtilizationFlag: String? = null
        var hasTaxFlag: String? = null
        var jpbankCardUtilizationFlag: String? = null
        var investmentTrustUtilizationFlag: String? = null
        var mortgageUtilizationFlag: String? = null
        var fidoBiometricUtilizationFlag: String? = null
        var accountEntryDateTime: String? = null
        var remitteeFreeTime: Long? = null
        var remitteeAccumulationAmount: Long? = null
        var remitteeMaximumAmount: Long? = null
        var overdraftUtilizationFlag: String? = null
        var overdraftDetailId: String? = null
        var accountNameCanat: String? = null
        var individualCorporationCode: String? = null
        var cmfDebtRetentionFlag: String? = null
        var specificAccountUtilizationFlag: String? = null
        var tradeSuspensionJcFlag: String? = null
        var nCode: String? = null
        var addressChangeFlag: String? = null
        var birthDateDoubtFlag: String? = null
        var residenceStatusAlertPart: String? = null
        var forcedTransitionAlertPart: String? = null
        var jpbankDirectNumber: String? = null
        var accountNameNameKanji: String? = null
        var outerBankRemitteeFreeTimes: String? = null
        var tellNumber: String? = null
        var investmentFlag: String? = null
        var depositAmountSum: Long? = null
        var mortgageBaseDate: String? = null
        var mortgageBaseTime: String? = null
        var ratingAmountTotal: String? = null
        var ratingProfitLossTotal: String? = null
        var investmentBaseDate: String? = null
        var investmentPreviousAcquisitionDateTime: String? = null
        var investmentAcquisitionDateTime: String? = null
        var atmBiometricUtilizationStatus: String? = null
        var authenticationEndDate: String? = null
        var authenticationEndTime: String? = null
        var foreignExchangeActNonResidentFlag: String? = null
        var ocrReadMethodStartExistence: String? = null
        var cotraUtilizationPropriety: String? = null
        var cotraEntryStatus: String? = null
        var cotraAliasEntryExistence: String? = null
        var cotraRemitteeCapableTimes: String? = null
        var cotraRemitteeCapableAmount: String? = null
        // Primitives with placeholder starts. When their key is absent the matching _flag_1 bit
        // stays set, and the mask-taking constructor substitutes the property's declared default,
        // so these 0 and false values are not what the object ends up with.
        var colorIndex: Int = 0
        var cotraUtilizationProprietyChangeShowFlag: Boolean = false

        beginObject()
        // Keys are handled in whatever order they arrive; the result does not depend on key order,
        // only on which keys appeared and their last values.
        while (hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not listed,
            // in which case the name has not been consumed yet.
            when (selectName(options)) {
                // Branches 0 to 62 mirror the options order. Required values are read through
                // stringAdapter, longAdapter, booleanAdapter or intAdapter and checked with
                // unexpectedNull, whose message names both the Kotlin property and the JSON key;
                // nullable ones use the nullable adapters with no check.
                0 ->
                    accountId = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("accountId", "account_id", this)
                1 ->
                    accountName = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("accountName", "account_name", this)
                2 ->
                    branchCode = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("branchCode", "branch_code", this)
                3 ->
                    branchName = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("branchName", "branch_name", this)
                4 ->
                    accountTypeCode = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("accountTypeCode", "account_type_code", this)
                5 ->
                    accountType = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("accountType", "account_type", this)
                6 ->
                    accountNumber = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("accountNumber", "account_number", this)
                7 ->
                    currencyCode = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("currencyCode", "currency_code", this)
                // Required boolean: an absent key fails later through missingProperty, while an
                // explicit null fails here through unexpectedNull.
                8 ->
                    hasPassbook = booleanAdapter.fromJson(this)
                        ?: throw unexpectedNull("hasPassbook", "has_passbook", this)
                9 ->
                    baseDate = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("baseDate", "base_date", this)
                10 ->
                    baseTime = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("baseTime", "base_time", this)
                11 ->
                    currentBalance = longAdapter.fromJson(this)
                        ?: throw unexpectedNull("currentBalance", "current_balance", this)
                // Nullable: a JSON null overwrites any earlier value of this key with null rather
                // than being rejected.
                12 ->
                    transferBalance = nullableLongAdapter.fromJson(this)
                13 ->
                    withdrawableBalance = nullableLongAdapter.fromJson(this)
                14 ->
                    transactionId = nullableStringAdapter.fromJson(this)
                // Flags like this one are kept as text and stored without any interpretation;
                // their meaning is left to whoever reads the property.
                15 ->
                    jpbankDirectUtilizationFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("jpbankDirectUtilizationFlag", "jpbank_direct_utilization_flag", this)
                16 ->
                    jpbankDirectPlusUtilizationFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("jpbankDirectPlusUtilizationFlag", "jpbank_direct_plus_utilization_flag", this)
                17 ->
                    hasTaxFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("hasTaxFlag", "has_tax_flag", this)
                18 ->
                    jpbankCardUtilizationFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("jpbankCardUtilizationFlag", "jpbank_card_utilization_flag", this)
                19 ->
                    investmentTrustUtilizationFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("investmentTrustUtilizationFlag", "investment_trust_utilization_flag", this)
                20 ->
                    mortgageUtilizationFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("mortgageUtilizationFlag", "mortgage_utilization_flag", this)
                21 ->
                    fidoBiometricUtilizationFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("fidoBiometricUtilizationFlag", "fido_biometric_utilization_flag", this)
                // account_entry_date_time may be absent or null; either case leaves null.
                22 ->
                    accountEntryDateTime = nullableStringAdapter.fromJson(this)
                // Required long, unlike the nullable balances above: a null here ends parsing with
                // an error.
                23 ->
                    remitteeFreeTime = longAdapter.fromJson(this)
                        ?: throw unexpectedNull("remitteeFreeTime", "remittee_free_time", this)
                24 ->
                    remitteeAccumulationAmount = longAdapter.fromJson(this)
                        ?: throw unexpectedNull("remitteeAccumulationAmount", "remittee_accumulation_amount", this)
                25 ->
                    remitteeMaximumAmount = longAdapter.fromJson(this)
                        ?: throw unexpectedNull("remitteeMaximumAmount", "remittee_maximum_amount", this)
                26 ->
                    overdraftUtilizationFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("overdraftUtilizationFlag", "overdraft_utilization_flag", this)
                27 ->
                    overdraftDetailId = nullableStringAdapter.fromJson(this)
                28 ->
                    accountNameCanat = nullableStringAdapter.fromJson(this)
                29 ->
                    individualCorporationCode = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("individualCorporationCode", "individual_corporation_code", this)
                30 ->
                    cmfDebtRetentionFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("cmfDebtRetentionFlag", "cmf_debt_retention_flag", this)
                31 ->
                    specificAccountUtilizationFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("specificAccountUtilizationFlag", "specific_account_utilization_flag", this)
                32 ->
                    tradeSuspensionJcFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("tradeSuspensionJcFlag", "trade_suspension_jc_flag", this)
                33 ->
                    nCode = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("nCode", "n_code", this)
                34 ->
                    addressChangeFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("addressChangeFlag", "address_change_flag", this)
                35 ->
                    birthDateDoubtFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("birthDateDoubtFlag", "birth_date_doubt_flag", this)
                36 ->
                    residenceStatusAlertPart = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("residenceStatusAlertPart", "residence_status_alert_part", this)
                37 ->
                    forcedTransitionAlertPart = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("forcedTransitionAlertPart", "forced_transition_alert_part", this)
                38 ->
                    jpbankDirectNumber = nullableStringAdapter.fromJson(this)
                39 ->
                    accountNameNameKanji = nullableStringAdapter.fromJson(this)
                40 ->
                    outerBankRemitteeFreeTimes = nullableStringAdapter.fromJson(this)
                41 ->
                    tellNumber = nullableStringAdapter.fromJson(this)
                42 ->
                    investmentFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("investmentFlag", "investment_flag", this)
                // depositAmountSum is a nullable Long under a camelCase key. Unlike the next two
                // camelCase keys, it carries no mask bit, so its absence simply leaves null.
                43 ->
                    depositAmountSum = nullableLongAdapter.fromJson(this)
                // First of the four properties with defaults: the value is stored and bit 12 (44
                // minus 32) cleared. Example: _flag_1 starting at -1 becomes 0xffffefff after this
                // branch.
                44 -> {
                    mortgageBaseDate = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("mortgageBaseDate", "mortgageBaseDate", this)
                    // The bit is cleared only after a non-null value has been stored, so a cleared
                    // bit means mortgageBaseDate is non-null, which the plain-constructor path
                    // relies on for its cast.
                    _flag_1 = _flag_1 and 0xffffefff.toInt()
                }
                45 -> {
                    mortgageBaseTime = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("mortgageBaseTime", "mortgageBaseTime", this)
                    // Bit 13 (45 minus 32). Together with branch 44 this leaves 0xffffcfff when
                    // both dates were read.
                    _flag_1 = _flag_1 and 0xffffdfff.toInt()
                }
                // Nullable rating and investment strings: absence and null both end as null, and
                // no numeric check is made on them.
                46 ->
                    ratingAmountTotal = nullableStringAdapter.fromJson(this)
                47 ->
                    ratingProfitLossTotal = nullableStringAdapter.fromJson(this)
                48 ->
                    investmentBaseDate = nullableStringAdapter.fromJson(this)
                49 ->
                    investmentPreviousAcquisitionDateTime = nullableStringAdapter.fromJson(this)
                50 ->
                    investmentAcquisitionDateTime = nullableStringAdapter.fromJson(this)
                // Required string between nullable neighbours; its absence fails the whole read.
                51 ->
                    atmBiometricUtilizationStatus = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("atmBiometricUtilizationStatus", "atm_biometric_utilization_status", this)
                52 ->
                    authenticationEndDate = nullableStringAdapter.fromJson(this)
                53 ->
                    authenticationEndTime = nullableStringAdapter.fromJson(this)
                54 ->
                    foreignExchangeActNonResidentFlag = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("foreignExchangeActNonResidentFlag", "foreign_exchange_act_non_resident_flag", this)
                55 ->
                    ocrReadMethodStartExistence = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("ocrReadMethodStartExistence", "ocr_read_method_start_existence", this)
                56 ->
                    cotraUtilizationPropriety = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("cotraUtilizationPropriety", "cotra_utilization_propriety", this)
                57 ->
                    cotraEntryStatus = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("cotraEntryStatus", "cotra_entry_status", this)
                58 ->
                    cotraAliasEntryExistence = stringAdapter.fromJson(this)
                        ?: throw unexpectedNull("cotraAliasEntryExistence", "cotra_alias_entry_existence", this)
                // Kept as strings rather than numbers, so no numeric range check happens while
                // reading.
                59 ->
                    cotraRemitteeCapableTimes = nullableStringAdapter.fromJson(this)
                60 ->
                    cotraRemitteeCapableAmount = nullableStringAdapter.fromJson(this)
                // Bit 29 (61 minus 32) marks colorIndex as read. An explicit JSON null still
                // throws rather than falling back to the default.
                61 -> {
                    colorIndex = intAdapter.fromJson(this)
                        ?: throw unexpectedNull("colorIndex", "colorIndex", this)
                    _flag_1 = _flag_1 and 0xdfffffff.toInt()
                }
                62 -> {
                    cotraUtilizationProprietyChangeShowFlag = booleanAdapter.fromJson(this)
                        ?: throw unexpectedNull("cotraUtilizationProprietyChangeShowFlag", "cotraUtilizationProprietyChangeShowFlag", this)
                    // Bit 30 (62 minus 32). Once all four defaulted keys are read, _flag_1 is
                    // 0x9fffcfff, the value tested after the loop.
                    _flag_1 = _flag_1 and 0xbfffffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // skipName consumes the unmatched key and skipValue drops its whole value,
                    // nested arrays or objects included, so the loop stays aligned on the next
                    // key.
                    skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any caller that
        // reads further.
        endObject()
        // Chooses the construction path by whether all four defaulted properties were read. If
        // _flag_1 equals 0x9fffcfff, every property has a value and the ordinary constructor is
        // called. Otherwise at least one default is needed. Example: a response without colorIndex
        // leaves bit 29 set, so _flag_1 is 0xbfffcfff and the reflective path runs.
        val _result =
        if (_flag_1 == 0b10011111_11111111_11001111_11111111.toInt()) {
            // Arguments are named, so their order here does not matter. Required values are
            // checked with missingProperty in the order written, and the as String casts rely on
            // bits 12 and 13 having been cleared only after non-null stores.
            GetAccountsResponse(
                accountId = accountId
                    ?: throw missingProperty("accountId", "account_id", this),
                accountName = accountName
                    ?: throw missingProperty("accountName", "account_name", this),
                branchCode = branchCode
                    ?: throw missingProperty("branchCode", "branch_code", this),
                branchName = branchName
                    ?: throw missingProperty("branchName", "branch_name", this),
                accountTypeCode = accountTypeCode
                    ?: throw missingProperty("accountTypeCode", "account_type_code", this),
                accountType = accountType
                    ?: throw missingProperty("accountType", "account_type", this),
                accountNumber = accountNumber
                    ?: throw missingProperty("accountNumber", "account_number", this),
                currencyCode = currencyCode
                    ?: throw missingProperty("currencyCode", "currency_code", this),
                hasPassbook = hasPassbook
                    ?: throw missingProperty("hasPassbook", "has_passbook", this),
                baseDate = baseDate
                    ?: throw missingProperty("baseDate", "base_date", this),
                baseTime = baseTime
                    ?: throw missingProperty("baseTime", "base_time", this),
                currentBalance = currentBalance
                    ?: throw missingProperty("currentBalance", "current_balance", this),
                transferBalance = transferBalance,
                withdrawableBalance = withdrawableBalance,
                transactionId = transactionId,
                jpbankDirectUtilizationFlag = jpbankDirectUtilizationFlag
                    ?: throw missingProperty("jpbankDirectUtilizationFlag", "jpbank_direct_utilization_flag", this),
                jpbankDirectPlusUtilizationFlag = jpbankDirectPlusUtilizationFlag
                    ?: throw missingProperty("jpbankDirectPlusUtilizationFlag", "jpbank_direct_plus_utilization_flag", this),
                hasTaxFlag = hasTaxFlag
                    ?: throw missingProperty("hasTaxFlag", "has_tax_flag", this),
                jpbankCardUtilizationFlag = jpbankCardUtilizationFlag
                    ?: throw missingProperty("jpbankCardUtilizationFlag", "jpbank_card_utilization_flag", this),
                investmentTrustUtilizationFlag = investmentTrustUtilizationFlag
                    ?: throw missingProperty("investmentTrustUtilizationFlag", "investment_trust_utilization_flag", this),
                mortgageUtilizationFlag = mortgageUtilizationFlag
                    ?: throw missingProperty("mortgageUtilizationFlag", "mortgage_utilization_flag", this),
                fidoBiometricUtilizationFlag = fidoBiometricUtilizationFlag
                    ?: throw missingProperty("fidoBiometricUtilizationFlag", "fido_biometric_utilization_flag", this),
                accountEntryDateTime = accountEntryDateTime,
                remitteeFreeTime = remitteeFreeTime
                    ?: throw missingProperty("remitteeFreeTime", "remittee_free_time", this),
                remitteeAccumulationAmount = remitteeAccumulationAmount
                    ?: throw missingProperty("remitteeAccumulationAmount", "remittee_accumulation_amount", this),
                remitteeMaximumAmount = remitteeMaximumAmount
                    ?: throw missingProperty("remitteeMaximumAmount", "remittee_maximum_amount", this),
                overdraftUtilizationFlag = overdraftUtilizationFlag
                    ?: throw missingProperty("overdraftUtilizationFlag", "overdraft_utilization_flag", this),
                overdraftDetailId = overdraftDetailId,
                accountNameCanat = accountNameCanat,
                individualCorporationCode = individualCorporationCode
                    ?: throw missingProperty("individualCorporationCode", "individual_corporation_code", this),
                cmfDebtRetentionFlag = cmfDebtRetentionFlag
                    ?: throw missingProperty("cmfDebtRetentionFlag", "cmf_debt_retention_flag", this),
                specificAccountUtilizationFlag = specificAccountUtilizationFlag
                    ?: throw missingProperty("specificAccountUtilizationFlag", "specific_account_utilization_flag", this),
                tradeSuspensionJcFlag = tradeSuspensionJcFlag
                    ?: throw missingProperty("tradeSuspensionJcFlag", "trade_suspension_jc_flag", this),
                nCode = nCode
                    ?: throw missingProperty("nCode", "n_code", this),
                addressChangeFlag = addressChangeFlag
                    ?: throw missingProperty("addressChangeFlag", "address_change_flag", this),
                birthDateDoubtFlag = birthDateDoubtFlag
                    ?: throw missingProperty("birthDateDoubtFlag", "birth_date_doubt_flag", this),
                residenceStatusAlertPart = residenceStatusAlertPart
                    ?: throw missingProperty("residenceStatusAlertPart", "residence_status_alert_part", this),
                forcedTransitionAlertPart = forcedTransitionAlertPart
                    ?: throw missingProperty("forcedTransitionAlertPart", "forced_transition_alert_part", this),
                jpbankDirectNumber = jpbankDirectNumber,
                accountNameNameKanji = accountNameNameKanji,
                outerBankRemitteeFreeTimes = outerBankRemitteeFreeTimes,
                tellNumber = tellNumber,
                investmentFlag = investmentFlag
                    ?: throw missingProperty("investmentFlag", "investment_flag", this),
                depositAmountSum = depositAmountSum,
                mortgageBaseDate = mortgageBaseDate as String,
                mortgageBaseTime = mortgageBaseTime as String,
                ratingAmountTotal = ratingAmountTotal,
                ratingProfitLossTotal = ratingProfitLossTotal,
                investmentBaseDate = investmentBaseDate,
                investmentPreviousAcquisitionDateTime = investmentPreviousAcquisitionDateTime,
                investmentAcquisitionDateTime = investmentAcquisitionDateTime,
                atmBiometricUtilizationStatus = atmBiometricUtilizationStatus
                    ?: throw missingProperty("atmBiometricUtilizationStatus", "atm_biometric_utilization_status", this),
                authenticationEndDate = authenticationEndDate,
                authenticationEndTime = authenticationEndTime,
                foreignExchangeActNonResidentFlag = foreignExchangeActNonResidentFlag
                    ?: throw missingProperty("foreignExchangeActNonResidentFlag", "foreign_exchange_act_non_resident_flag", this),
                ocrReadMethodStartExistence = ocrReadMethodStartExistence
                    ?: throw missingProperty("ocrReadMethodStartExistence", "ocr_read_method_start_existence", this),
                cotraUtilizationPropriety = cotraUtilizationPropriety
                    ?: throw missingProperty("cotraUtilizationPropriety", "cotra_utilization_propriety", this),
                cotraEntryStatus = cotraEntryStatus
                    ?: throw missingProperty("cotraEntryStatus", "cotra_entry_status", this),
                cotraAliasEntryExistence = cotraAliasEntryExistence
                    ?: throw missingProperty("cotraAliasEntryExistence", "cotra_alias_entry_existence", this),
                cotraRemitteeCapableTimes = cotraRemitteeCapableTimes,
                cotraRemitteeCapableAmount = cotraRemitteeCapableAmount,
                colorIndex = colorIndex,
                cotraUtilizationProprietyChangeShowFlag = cotraUtilizationProprietyChangeShowFlag
            )
        } else {
            // Looks up the constructor whose parameters are all 63 properties in declaration
            // order, then two Int default masks, then the marker type. Primitive versus boxed
            // types must match the class exactly, for example primitive boolean for hasPassbook
            // and boxed Long for transferBalance, or getDeclaredConstructor throws
            // NoSuchMethodException. apply stores the result in cachedConstructor for later calls.
            val localConstructor: Constructor<GetAccountsResponse> = cachedConstructor
                ?: GetAccountsResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Long::class.javaPrimitiveType, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply { cachedConstructor = this }
            // Arguments are positional and must follow the parameter list above exactly. Defaulted
            // properties are passed even when null or a placeholder. Kotlin's default-mask
            // handling replaces each one whose bit is set in _flag_0 or _flag_1 with its declared
            // default. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                accountId ?: throw missingProperty("accountId", "account_id", this),
                accountName ?: throw missingProperty("accountName", "account_name", this),
                branchCode ?: throw missingProperty("branchCode", "branch_code", this),
                branchName ?: throw missingProperty("branchName", "branch_name", this),
                accountTypeCode ?: throw missingProperty("accountTypeCode", "account_type_code", this),
                accountType ?: throw missingProperty("accountType", "account_type", this),
                accountNumber ?: throw missingProperty("accountNumber", "account_number", this),
                currencyCode ?: throw missingProperty("currencyCode", "currency_code", this),
                hasPassbook ?: throw missingProperty("hasPassbook", "has_passbook", this),
                baseDate ?: throw missingProperty("baseDate", "base_date", this),
                baseTime ?: throw missingProperty("baseTime", "base_time", this),
                currentBalance ?: throw missingProperty("currentBalance", "current_balance", this),
                transferBalance,
                withdrawableBalance,
                transactionId,
                jpbankDirectUtilizationFlag ?: throw missingProperty("jpbankDirectUtilizationFlag", "jpbank_direct_utilization_flag", this),
                jpbankDirectPlusUtilizationFlag ?: throw missingProperty("jpbankDirectPlusUtilizationFlag", "jpbank_direct_plus_utilization_flag", this),
                hasTaxFlag ?: throw missingProperty("hasTaxFlag", "has_tax_flag", this),
                jpbankCardUtilizationFlag ?: throw missingProperty("jpbankCardUtilizationFlag", "jpbank_card_utilization_flag", this),
                investmentTrustUtilizationFlag ?: throw missingProperty("investmentTrustUtilizationFlag", "investment_trust_utilization_flag", this),
                mortgageUtilizationFlag ?: throw missingProperty("mortgageUtilizationFlag", "mortgage_utilization_flag", this),
                fidoBiometricUtilizationFlag ?: throw missingProperty("fidoBiometricUtilizationFlag", "fido_biometric_utilization_flag", this),
                accountEntryDateTime,
                remitteeFreeTime ?: throw missingProperty("remitteeFreeTime", "remittee_free_time", this),
                remitteeAccumulationAmount ?: throw missingProperty("remitteeAccumulationAmount", "remittee_accumulation_amount", this),
                remitteeMaximumAmount ?: throw missingProperty("remitteeMaximumAmount", "remittee_maximum_amount", this),
                overdraftUtilizationFlag ?: throw missingProperty("overdraftUtilizationFlag", "overdraft_utilization_flag", this),
                overdraftDetailId,
                accountNameCanat,
                individualCorporationCode ?: throw missingProperty("individualCorporationCode", "individual_corporation_code", this),
                cmfDebtRetentionFlag ?: throw missingProperty("cmfDebtRetentionFlag", "cmf_debt_retention_flag", this),
                specificAccountUtilizationFlag ?: throw missingProperty("specificAccountUtilizationFlag", "specific_account_utilization_flag", this),
                tradeSuspensionJcFlag ?: throw missingProperty("tradeSuspensionJcFlag", "trade_suspension_jc_flag", this),
                nCode ?: throw missingProperty("nCode", "n_code", this),
                addressChangeFlag ?: throw missingProperty("addressChangeFlag", "address_change_flag", this),
                birthDateDoubtFlag ?: throw missingProperty("birthDateDoubtFlag", "birth_date_doubt_flag", this),
                residenceStatusAlertPart ?: throw missingProperty("residenceStatusAlertPart", "residence_status_alert_part", this),
                forcedTransitionAlertPart ?: throw missingProperty("forcedTransitionAlertPart", "forced_transition_alert_part", this),
                jpbankDirectNumber,
                accountNameNameKanji,
                outerBankRemitteeFreeTimes,
                tellNumber,
                investmentFlag ?: throw missingProperty("investmentFlag", "investment_flag", this),
                depositAmountSum,
                mortgageBaseDate,
                mortgageBaseTime,
                ratingAmountTotal,
                ratingProfitLossTotal,
                investmentBaseDate,
                investmentPreviousAcquisitionDateTime,
                investmentAcquisitionDateTime,
                atmBiometricUtilizationStatus ?: throw missingProperty("atmBiometricUtilizationStatus", "atm_biometric_utilization_status", this),
                authenticationEndDate,
                authenticationEndTime,
                foreignExchangeActNonResidentFlag ?: throw missingProperty("foreignExchangeActNonResidentFlag", "foreign_exchange_act_non_resident_flag", this),
                ocrReadMethodStartExistence ?: throw missingProperty("ocrReadMethodStartExistence", "ocr_read_method_start_existence", this),
                cotraUtilizationPropriety ?: throw missingProperty("cotraUtilizationPropriety", "cotra_utilization_propriety", this),
                cotraEntryStatus ?: throw missingProperty("cotraEntryStatus", "cotra_entry_status", this),
                cotraAliasEntryExistence ?: throw missingProperty("cotraAliasEntryExistence", "cotra_alias_entry_existence", this),
                cotraRemitteeCapableTimes,
                cotraRemitteeCapableAmount,
                colorIndex,
                cotraUtilizationProprietyChangeShowFlag,
                _flag_0,
                _flag_1,
                null
            )
        }
        // The run block yields this object as fromJson's result, so a successful read never
        // returns null; failures surface as exceptions instead.
        _result
    }

    /**
     * Writes one JSON object with all 63 keys in the same order as options, nullable properties
     * included, using the same shared adapters as fromJson.
     */
    override fun toJson(writer: JsonWriter, value: GetAccountsResponse?) {
        // Null input throws before anything is written, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value write, which the shared adapter
        // performs; skipping one would leave the writer expecting a value.
        writer.run {
            beginObject()
            name("account_id")
            stringAdapter.toJson(this, value.accountId)
            name("account_name")
            stringAdapter.toJson(this, value.accountName)
            name("branch_code")
            stringAdapter.toJson(this, value.branchCode)
            name("branch_name")
            stringAdapter.toJson(this, value.branchName)
            name("account_type_code")
            stringAdapter.toJson(this, value.accountTypeCode)
            name("account_type")
            stringAdapter.toJson(this, value.accountType)
            name("account_number")
            stringAdapter.toJson(this, value.accountNumber)
            name("currency_code")
            stringAdapter.toJson(this, value.currencyCode)
            name("has_passbook")
            booleanAdapter.toJson(this, value.hasPassbook)
            name("base_date")
            stringAdapter.toJson(this, value.baseDate)
            name("base_time")
            stringAdapter.toJson(this, value.baseTime)
            // Written as a JSON number through the primitive long adapter.
            name("current_balance")
            longAdapter.toJson(this, value.currentBalance)
            // The nullable adapter receives the value as is, so a null balance reaches the writer
            // as a JSON null rather than being dropped here.
            name("transfer_balance")
            nullableLongAdapter.toJson(this, value.transferBalance)
            name("withdrawable_balance")
            nullableLongAdapter.toJson(this, value.withdrawableBalance)
            name("transaction_id")
            nullableStringAdapter.toJson(this, value.transactionId)
            name("jpbank_direct_utilization_flag")
            stringAdapter.toJson(this, value.jpbankDirectUtilizationFlag)
            name("jpbank_direct_plus_utilization_flag")
            stringAdapter.toJson(this, value.jpbankDirectPlusUtilizationFlag)
            name("has_tax_flag")
            stringAdapter.toJson(this, value.hasTaxFlag)
            name("jpbank_card_utilization_flag")
            stringAdapter.toJson(this, value.jpbankCardUtilizationFlag)
            name("investment_trust_utilization_flag")
            stringAdapter.toJson(this, value.investmentTrustUtilizationFlag)
            name("mortgage_utilization_flag")
            stringAdapter.toJson(this, value.mortgageUtilizationFlag)
            name("fido_biometric_utilization_flag")
            stringAdapter.toJson(this, value.fidoBiometricUtilizationFlag)
            name("account_entry_date_time")
            nullableStringAdapter.toJson(this, value.accountEntryDateTime)
            name("remittee_free_time")
            longAdapter.toJson(this, value.remitteeFreeTime)
            name("remittee_accumulation_amount")
            longAdapter.toJson(this, value.remitteeAccumulationAmount)
            name("remittee_maximum_amount")
            longAdapter.toJson(this, value.remitteeMaximumAmount)
            name("overdraft_utilization_flag")
            stringAdapter.toJson(this, value.overdraftUtilizationFlag)
            name("overdraft_detail_id")
            nullableStringAdapter.toJson(this, value.overdraftDetailId)
            name("account_name_canat")
            nullableStringAdapter.toJson(this, value.accountNameCanat)
            name("individual_corporation_code")
            stringAdapter.toJson(this, value.individualCorporationCode)
            name("cmf_debt_retention_flag")
            stringAdapter.toJson(this, value.cmfDebtRetentionFlag)
            name("specific_account_utilization_flag")
            stringAdapter.toJson(this, value.specificAccountUtilizationFlag)
            name("trade_suspension_jc_flag")
            stringAdapter.toJson(this, value.tradeSuspensionJcFlag)
            name("n_code")
            stringAdapter.toJson(this, value.nCode)
            name("address_change_flag")
            stringAdapter.toJson(this, value.addressChangeFlag)
            name("birth_date_doubt_flag")
            stringAdapter.toJson(this, value.birthDateDoubtFlag)
            name("residence_status_alert_part")
            stringAdapter.toJson(this, value.residenceStatusAlertPart)
            name("forced_transition_alert_part")
            stringAdapter.toJson(this, value.forcedTransitionAlertPart)
            name("jpbank_direct_number")
            nullableStringAdapter.toJson(this, value.jpbankDirectNumber)
            name("account_name_name_kanji")
            nullableStringAdapter.toJson(this, value.accountNameNameKanji)
            name("outer_bank_remittee_free_times")
            nullableStringAdapter.toJson(this, value.outerBankRemitteeFreeTimes)
            name("tell_number")
            nullableStringAdapter.toJson(this, value.tellNumber)
            name("investment_flag")
            stringAdapter.toJson(this, value.investmentFlag)
            // This key, the next two and the last two are camelCase rather than snake_case. They
            // must match the options entries exactly for the output to read back into the same
            // properties.
            name("depositAmountSum")
            nullableLongAdapter.toJson(this, value.depositAmountSum)
            name("mortgageBaseDate")
            stringAdapter.toJson(this, value.mortgageBaseDate)
            name("mortgageBaseTime")
            stringAdapter.toJson(this, value.mortgageBaseTime)
            name("rating_amount_total")
            nullableStringAdapter.toJson(this, value.ratingAmountTotal)
            name("rating_profit_loss_total")
            nullableStringAdapter.toJson(this, value.ratingProfitLossTotal)
            name("investment_base_date")
            nullableStringAdapter.toJson(this, value.investmentBaseDate)
            name("investment_previous_acquisition_date_time")
            nullableStringAdapter.toJson(this, value.investmentPreviousAcquisitionDateTime)
            name("investment_acquisition_date_time")
            nullableStringAdapter.toJson(this, value.investmentAcquisitionDateTime)
            name("atm_biometric_utilization_status")
            stringAdapter.toJson(this, value.atmBiometricUtilizationStatus)
            name("authentication_end_date")
            nullableStringAdapter.toJson(this, value.authenticationEndDate)
            name("authentication_end_time")
            nullableStringAdapter.toJson(this, value.authenticationEndTime)
            name("foreign_exchange_act_non_resident_flag")
            stringAdapter.toJson(this, value.foreignExchangeActNonResidentFlag)
            name("ocr_read_method_start_existence")
            stringAdapter.toJson(this, value.ocrReadMethodStartExistence)
            name("cotra_utilization_propriety")
            stringAdapter.toJson(this, value.cotraUtilizationPropriety)
            name("cotra_entry_status")
            stringAdapter.toJson(this, value.cotraEntryStatus)
            name("cotra_alias_entry_existence")
            stringAdapter.toJson(this, value.cotraAliasEntryExistence)
            name("cotra_remittee_capable_times")
            nullableStringAdapter.toJson(this, value.cotraRemitteeCapableTimes)
            name("cotra_remittee_capable_amount")
            nullableStringAdapter.toJson(this, value.cotraRemitteeCapableAmount)
            // colorIndex is written every time, so reading this output back clears bit 29 and
            // needs no default.
            name("colorIndex")
            intAdapter.toJson(this, value.colorIndex)
            name("cotraUtilizationProprietyChangeShowFlag")
            booleanAdapter.toJson(this, value.cotraUtilizationProprietyChangeShowFlag)
            // Closes the object. The output holds only these 63 keys, so unknown keys skipped in
            // fromJson do not survive a round trip.
            endObject()
        }
    }
}
