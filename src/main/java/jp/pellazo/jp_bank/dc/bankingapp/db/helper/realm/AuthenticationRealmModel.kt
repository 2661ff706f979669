@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// The managed accessors, equals/hashCode/toString and the schema companion are written out here and in
// RealmModelSupport, in place of Realm's compiler plugin.
public open class AuthenticationRealmModel : RealmObject, RealmObjectInternal {
  override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

  public var accountId: String by realmField("")

  public var accessToken: String by realmField("")

  public var refreshToken: String by realmField("")

  /**
   * Starts false, so a new record stays invalid until explicitly set.
   */
  public var isValidAuth: Boolean by realmField(false)

  override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
  override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
  override fun toString(): String = RealmObjectHelper.realmToString(this)

  companion object : RealmObjectCompanion by RealmModelCompanion(AuthenticationRealmModel::class, { AuthenticationRealmModel() })
}
