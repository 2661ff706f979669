@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// Accessors, companion schema, equals, hashCode and toString are written out here and in
// RealmModelSupport, in place of the Realm compiler plugin.
open class GreetingRealmModel : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    var id: String by realmField("")

    var timestamp: String by realmField("")

    var priorityFlag: Boolean by realmField(false)

    /**
     * Nullable, yet new instances start as an empty string, so readers must handle both.
     */
    var startTime: String? by realmField("")

    var endTime: String? by realmField("")

    var date: String? by realmField("")

    var eventCode: String by realmField("")

    var message: String by realmField("")

    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String = RealmObjectHelper.realmToString(this)

    companion object : RealmObjectCompanion by RealmModelCompanion(GreetingRealmModel::class, { GreetingRealmModel() })
}
