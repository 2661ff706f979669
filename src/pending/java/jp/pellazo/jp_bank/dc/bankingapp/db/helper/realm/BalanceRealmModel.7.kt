package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

/**
 * Realm creates instances with no arguments, so every field needs a default value.
 */
public open class BalanceRealmModel : RealmObject {
    public var baseDate: String = ""

    /**
     * 振込可能金額
     */
    public var transferBalance: Long = 0

    /**
     * 出金可能額
     */
    public var withDrawable: Long = 0

    /**
     * These nullable fields start as empty strings, so null means a value was set to null.
     */
    public var accountNameCanat: String? = ""

    public var atmBiometricUtilizationStatus: String = ""

    public var authenticationEndDate: String? = ""

    public var authenticationEndTime: String? = ""

    public var cotraUtilizationPropriety: String = ""

    public var cotraEntryStatus: String = ""

    public var cotraRemitteeCapableTimes: String = ""

    public var cotraRemitteeCapableAmount: String = ""
}
