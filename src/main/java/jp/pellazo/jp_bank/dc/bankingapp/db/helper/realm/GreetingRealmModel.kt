/*
 * Defines a Realm-stored greeting record with eight properties, each routing reads through
 * realmGet and writes through realmSet with its own name and backing field. Equality, hashing and
 * text form all go to RealmObjectHelper, and the companion is built by RealmModelCompanion from
 * the class and a factory. The file-wide suppression is what allows use of Realm's internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// Accessors, companion schema, equals, hashCode and toString are written out here (see
// RealmModelSupport), in place of the Realm compiler plugin.
open class GreetingRealmModel : RealmObject, RealmObjectInternal {
    /**
     * Starts null and is read and written only by the Realm internals.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    var id: String = ""
        get() = realmGet("id", field)
        set(value) { field = realmSet("id", value) }

    var timestamp: String = ""
        get() = realmGet("timestamp", field)
        set(value) { field = realmSet("timestamp", value) }

    var priorityFlag: Boolean = false
        get() = realmGet("priorityFlag", field)
        set(value) { field = realmSet("priorityFlag", value) }

    /**
     * Nullable, yet a new instance starts with an empty string rather than null; endTime and date
     * do the same.
     */
    var startTime: String? = ""
        get() = realmGet("startTime", field)
        set(value) { field = realmSet("startTime", value) }

    var endTime: String? = ""
        get() = realmGet("endTime", field)
        set(value) { field = realmSet("endTime", value) }

    var date: String? = ""
        get() = realmGet("date", field)
        set(value) { field = realmSet("date", value) }

    var eventCode: String = ""
        get() = realmGet("eventCode", field)
        set(value) { field = realmSet("eventCode", value) }

    var message: String = ""
        get() = realmGet("message", field)
        set(value) { field = realmSet("message", value) }

    /**
     * equals and hashCode share one helper, so they stay consistent with each other.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * The lambda gives the companion a no-argument way to create new instances.
     */
    companion object : RealmObjectCompanion by RealmModelCompanion(GreetingRealmModel::class, { GreetingRealmModel() })
}
