/*
 * Defines a Realm object holding one overdraft detail record: six string fields such as account
 * and transaction identifiers, plus optional amounts. Each property sends reads through realmGet
 * and writes through realmSet, passing its own name and backing field. Equality, hashing and the
 * text form come from RealmObjectHelper, and the companion comes from RealmModelCompanion. The
 * file-level suppression lets Kotlin code reference internal declarations of the Realm library
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// Managed accessors, the companion schema and equals/hashCode/toString are written out here (see
// RealmModelSupport), in place of the Realm compiler plugin.
class OverdraftDetailInfoRealmModel : RealmObject, RealmObjectInternal {
    /**
     * RealmObjectInternal requires this property; it starts as null and nothing in this class
     * assigns it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    /**
     * Each accessor pairs a string literal naming the property with its backing field. The setter
     * stores what realmSet returns, not the incoming value itself.
     */
    var accountId: String = ""
        get() = realmGet("accountId", field)
        set(value) { field = realmSet("accountId", value) }

    var overdraftTransactionId: String = ""
        get() = realmGet("overdraftTransactionId", field)
        set(value) { field = realmSet("overdraftTransactionId", value) }

    var overdraftGuaranteeNumber: String = ""
        get() = realmGet("overdraftGuaranteeNumber", field)
        set(value) { field = realmSet("overdraftGuaranteeNumber", value) }

    var transactionDate: String = ""
        get() = realmGet("transactionDate", field)
        set(value) { field = realmSet("transactionDate", value) }

    var overdraftBorrowingPart: String = ""
        get() = realmGet("overdraftBorrowingPart", field)
        set(value) { field = realmSet("overdraftBorrowingPart", value) }

    var overdraftSummaryWords: String = ""
        get() = realmGet("overdraftSummaryWords", field)
        set(value) { field = realmSet("overdraftSummaryWords", value) }

    /**
     * From here on, fields are nullable and start as null, while the six above default to the
     * empty string. Amounts mix the Long? and String? types.
     */
    var overdraftManipulationAmount: Long? = null
        get() = realmGet("overdraftManipulationAmount", field)
        set(value) { field = realmSet("overdraftManipulationAmount", value) }

    var overdraftPrincipal: String? = null
        get() = realmGet("overdraftPrincipal", field)
        set(value) { field = realmSet("overdraftPrincipal", value) }

    var overdraftInterest: Long? = null
        get() = realmGet("overdraftInterest", field)
        set(value) { field = realmSet("overdraftInterest", value) }

    var overdraftDelayAmount: Long? = null
        get() = realmGet("overdraftDelayAmount", field)
        set(value) { field = realmSet("overdraftDelayAmount", value) }

    var overdraftInterestAmount: String? = null
        get() = realmGet("overdraftInterestAmount", field)
        set(value) { field = realmSet("overdraftInterestAmount", value) }

    var overdraftDetailsBorrowingBalance: Long? = null
        get() = realmGet("overdraftDetailsBorrowingBalance", field)
        set(value) { field = realmSet("overdraftDetailsBorrowingBalance", value) }

    /**
     * These three delegate to RealmObjectHelper instead of comparing or printing the fields
     * declared above.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * The lambda builds a blank instance, whose fields then hold the defaults declared above.
     */
    companion object : RealmObjectCompanion by RealmModelCompanion(OverdraftDetailInfoRealmModel::class, { OverdraftDetailInfoRealmModel() })
}
