package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

// Realm model of an account's balance record. The Realm compiler plugin
// generates the managed accessors that read and write the live object.
open class BalanceRealmModel : RealmObject {
    /**
     * Every property has a default, so Realm can build the object with no arguments. Renaming,
     * retyping or removing a property changes the stored schema, which Realm rejects on an
     * existing file unless a migration or schema bump handles it.
     */
    var accountId: String = ""
    var accountName: String = ""
    var branchName: String = ""
    var branchCode: String = ""
    var accountTypeCode: String = ""
    var accountType: String = ""
    var accountNumber: String = ""
    var currencyCode: String = ""
    var hasPassbook: Boolean = false
    var baseDate: String = ""
    var baseTime: String = ""
    var currentBalance: Long = 0L
    var transferBalance: Long = 0L
    var withDrawable: Long = 0L
    var jpbankDirectUtilizationFlag: String = ""
    var jpbankDirectPlusUtilizationFlag: String = ""
    var hasTaxFlag: String = ""
    var jpbankCardUtilizationFlag: String = ""
    var investmentTrustUtilizationFlag: String = ""
    var accountEntryDateTime: String = ""
    var mortgageUtilizationFlag: String = ""
    var fidoBiometricUtilizationFlag: String = ""
    /**
     * These three default to -1 rather than 0, so an object whose values were never assigned reads
     * -1, not zero.
     */
    var remitteeFreeTime: Long = -1L
    var remitteeAccumulationAmount: Long = -1L
    var remitteeMaximumAmount: Long = -1L
    var individualCorporationCode: String = ""
    var accountNameCanat: String = ""
    var overdraftUtilizationFlag: String = ""
    var overdraftDetailId: String = ""
    var transactionId: String = ""
    var cmfDebtRetentionFlag: String = ""
    var specificAccountUtilizationFlag: String = ""
    var tradeSuspensionJcFlag: String = ""
    var nCode: String = ""
    var addressChangeFlag: String = ""
    var birthDateDoubtFlag: String = ""
    var accountNameNameKanji: String = ""
    var outerBankRemitteeFreeTimes: String = ""
    var jpbankDirectNumber: String = ""
    var residenceStatusAlertPart: String = ""
    var forcedTransitionAlertPart: String = ""
    var investmentFlag: String = ""
    var ratingAmountTotal: String = ""
    /**
     * Nullable but defaulting to "", so a fresh object holds "" and null appears only once
     * assigned.
     */
    var ratingProfitLossTotal: String? = ""
    var investmentBaseDate: String? = ""
    var investmentPreviousAcquisitionDateTime: String? = ""
    var investmentAcquisitionDateTime: String? = ""
    var tellNumber: String? = ""
    /**
     * Defaults to null, unlike the Long balances above, so an unassigned sum stays distinct from
     * zero.
     */
    var depositAmountSum: Long? = null
    var mortgageBaseDate: String? = ""
    var mortgageBaseTime: String? = ""
    var foreignExchangeActNonResidentFlag: String? = ""
    var atmBiometricUtilizationStatus: String? = ""
    var authenticationEndDate: String? = ""
    var authenticationEndTime: String? = ""
    var ocrReadMethodStartExistence: String? = ""
    var cotraUtilizationPropriety: String? = ""
    var cotraEntryStatus: String = ""
    var cotraAliasEntryExistence: String = ""
    var cotraRemitteeCapableTimes: String = ""
    var cotraRemitteeCapableAmount: String = ""
    var cotraUtilizationProprietyChangeShowFlag: Boolean = false
}
