package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

// Managed accessors, the companion schema and equals/hashCode/toString come from the Realm compiler plugin.
class OverdraftDetailInfoRealmModel : RealmObject {

    /**
     * Defaults give Realm its required no-argument constructor; unset string fields read as empty
     * strings, not null.
     */
    var accountId: String = ""

    var overdraftTransactionId: String = ""

    var overdraftGuaranteeNumber: String = ""

    var transactionDate: String = ""

    var overdraftBorrowingPart: String = ""

    var overdraftSummaryWords: String = ""

    /**
     * Null means no amount was set, which stays distinct from zero.
     */
    var overdraftManipulationAmount: Long? = null

    var overdraftPrincipal: String? = null

    var overdraftInterest: Long? = null

    var overdraftDelayAmount: Long? = null

    var overdraftInterestAmount: String? = null

    var overdraftDetailsBorrowingBalance: Long? = null
}
