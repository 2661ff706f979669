/*
 * Holds one account transaction as a Realm object: each property reads and writes through realmGet
 * and realmSet under its own name, passing its backing field along, while equality, hashing and
 * text go through RealmObjectHelper. The companion object builds the class's Realm companion from
 * RealmModelCompanion, using a factory that creates an empty instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

/**
 * 入出金明細. One stored transaction of an account, holding the fields of the API's Transaction;
 * tekiyou is the transaction's abstract text.
 */
open class TransactionRealmModel : RealmObject, RealmObjectInternal {
    /**
     * Realm's link to the stored object; it stays null while the object is unmanaged.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * accountId, transactionId and transactionDate are non-null and default to empty strings;
     * every field after them is nullable and starts as null.
     */
    var accountId: String = ""

        get() = realmGet("accountId", field)

        set(value) { field = realmSet("accountId", value) }
    var transactionId: String = ""
        get() = realmGet("transactionId", field)
        set(value) { field = realmSet("transactionId", value) }
    var transactionDate: String = ""
        get() = realmGet("transactionDate", field)
        set(value) { field = realmSet("transactionDate", value) }
    var valueDate: String? = null
        get() = realmGet("valueDate", field)
        set(value) { field = realmSet("valueDate", value) }
    var transactionType: String? = null
        get() = realmGet("transactionType", field)
        set(value) { field = realmSet("transactionType", value) }
    /**
     * Amounts, unit counts and balances are whole numbers held as Long, and stay null until set.
     */
    var amount: Long? = null
        get() = realmGet("amount", field)
        set(value) { field = realmSet("amount", value) }
    var numberOfUnits: Long? = null
        get() = realmGet("numberOfUnits", field)
        set(value) { field = realmSet("numberOfUnits", value) }
    var tekiyou: String? = null
        get() = realmGet("tekiyou", field)
        set(value) { field = realmSet("tekiyou", value) }
    var transactionBalance: Long? = null
        get() = realmGet("transactionBalance", field)
        set(value) { field = realmSet("transactionBalance", value) }
    var correspondence: String? = null
        get() = realmGet("correspondence", field)
        set(value) { field = realmSet("correspondence", value) }

    /**
     * Equality and hashing both go through RealmObjectHelper, so the two agree when objects are
     * kept in sets or maps.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * The factory lambda calls the no-argument constructor, which works only because every
     * property above has a default.
     */
    companion object : RealmObjectCompanion by RealmModelCompanion(TransactionRealmModel::class, { TransactionRealmModel() })
}
