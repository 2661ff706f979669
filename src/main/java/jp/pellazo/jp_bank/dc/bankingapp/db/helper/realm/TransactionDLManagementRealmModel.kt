/*
 * Defines a Realm record holding an account ID, a transaction date and a flag, each a String that
 * starts empty. Every property read and write passes through realmGet or realmSet with the
 * property's name. Equality, hashing and text form come from RealmObjectHelper. The file-level
 * suppression lets the code reach Realm's internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

class TransactionDLManagementRealmModel : RealmObject, RealmObjectInternal {
    /**
     * Holds the object's link to Realm storage and starts null for an object made with the
     * constructor.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The getter and setter pass the same name string, so renaming one without the other would
     * split them.
     */
    var accountId: String = ""
        get() = realmGet("accountId", field)
        set(value) { field = realmSet("accountId", value) }
    var transactionDate: String = ""
        get() = realmGet("transactionDate", field)
        set(value) { field = realmSet("transactionDate", value) }
    var transactionDLFlag: String = ""
        get() = realmGet("transactionDLFlag", field)
        set(value) { field = realmSet("transactionDLFlag", value) }

    /**
     * Equality and hashing both come from RealmObjectHelper, not from the default reference-based
     * versions.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * The companion object is backed by RealmModelCompanion, which is given this class and a
     * factory that builds a new empty instance.
     */
    companion object : RealmObjectCompanion by RealmModelCompanion(TransactionDLManagementRealmModel::class, { TransactionDLManagementRealmModel() })
}
