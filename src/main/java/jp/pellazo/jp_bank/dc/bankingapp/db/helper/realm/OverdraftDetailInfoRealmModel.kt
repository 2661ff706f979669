@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// Managed accessors, the companion schema and equals/hashCode/toString are written out here and in
// RealmModelSupport, in place of the Realm compiler plugin.
class OverdraftDetailInfoRealmModel : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    /**
     * Defaults give Realm its required no-argument constructor; unset string fields read as empty
     * strings, not null.
     */
    var accountId: String by realmField("")

    var overdraftTransactionId: String by realmField("")

    var overdraftGuaranteeNumber: String by realmField("")

    var transactionDate: String by realmField("")

    var overdraftBorrowingPart: String by realmField("")

    var overdraftSummaryWords: String by realmField("")

    /**
     * Null means no amount was set, which stays distinct from zero.
     */
    var overdraftManipulationAmount: Long? by realmField(null)

    var overdraftPrincipal: String? by realmField(null)

    var overdraftInterest: Long? by realmField(null)

    var overdraftDelayAmount: Long? by realmField(null)

    var overdraftInterestAmount: String? by realmField(null)

    var overdraftDetailsBorrowingBalance: Long? by realmField(null)

    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    companion object : RealmObjectCompanion by RealmModelCompanion(OverdraftDetailInfoRealmModel::class, { OverdraftDetailInfoRealmModel() })
}
