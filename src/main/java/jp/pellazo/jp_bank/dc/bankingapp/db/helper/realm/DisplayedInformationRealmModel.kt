/*
 * Defines a Realm object with one stored string, messageId, whose getter and setter both go
 * through realmGet and realmSet, keyed by the property name. Equality, hashing and text form are
 * handed to RealmObjectHelper, and the companion comes from RealmModelCompanion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

open class DisplayedInformationRealmModel: RealmObject, RealmObjectInternal {
    /**
     * Starts null, and nothing in this class assigns it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    /**
     * The backing field starts empty and keeps whatever realmSet returns on each assignment.
     */
    var messageId: String = ""
        get() = realmGet("messageId", field)
        set(value) { field = realmSet("messageId", value) }

    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    /**
     * The lambda builds new instances through the no-argument constructor.
     */
    companion object : RealmObjectCompanion by RealmModelCompanion(DisplayedInformationRealmModel::class, { DisplayedInformationRealmModel() })
}
