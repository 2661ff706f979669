/*
 * Defines a Realm-stored record with an id, a name, a display flag and a display number, where
 * every property reads and writes through realmGet and realmSet keyed by its own name. Equality,
 * hashing and text form go to Realm's helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

open class HomeDisplayInfoRealmModel : RealmObject, RealmObjectInternal {
    /**
     * Starts null and is required by the RealmObjectInternal contract.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    var itemId: String = ""
        get() = realmGet("itemId", field)
        set(value) { field = realmSet("itemId", value) }

    var itemName: String = ""
        get() = realmGet("itemName", field)
        set(value) { field = realmSet("itemName", value) }

    var homeDisplayFlag: Boolean = false
        get() = realmGet("homeDisplayFlag", field)
        set(value) { field = realmSet("homeDisplayFlag", value) }

    /**
     * Defaults to 1 rather than 0 before any value is set.
     */
    var displayNum: Int = 1
        get() = realmGet("displayNum", field)
        set(value) { field = realmSet("displayNum", value) }

    /**
     * Equality and hashing both use Realm's helper, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * The lambda lets the companion build new instances with the defaults above.
     */
    companion object : RealmObjectCompanion by RealmModelCompanion(HomeDisplayInfoRealmModel::class, { HomeDisplayInfoRealmModel() })
}
