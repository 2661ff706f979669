/*
 * Defines the Realm-stored authentication record, with the code Realm's compiler plugin would
 * normally generate written out by hand; suppressing these visibility errors lets it use Realm's
 * internal API. Every property accessor passes its own name and backing field to realmGet or
 * realmSet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// The managed accessors, equals/hashCode/toString and the schema companion are written out here (see
// RealmModelSupport), in place of Realm's compiler plugin.
public open class AuthenticationRealmModel : RealmObject, RealmObjectInternal {
  /**
   * Starts null, the usual Realm state for an object not yet managed by a realm.
   */
  override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

  /**
   * The setter stores realmSet's return value in the backing field, not the raw argument.
   */
  public var accountId: String = ""
    get() = realmGet("accountId", field)
    set(value) { field = realmSet("accountId", value) }

  public var accessToken: String = ""
    get() = realmGet("accessToken", field)
    set(value) { field = realmSet("accessToken", value) }

  public var refreshToken: String = ""
    get() = realmGet("refreshToken", field)
    set(value) { field = realmSet("refreshToken", value) }

  public var isValidAuth: Boolean = false
    get() = realmGet("isValidAuth", field)
    set(value) { field = realmSet("isValidAuth", value) }

  /**
   * Equality, hashing and text all go through Realm's helper rather than comparing fields
   * directly.
   */
  override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
  override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
  override fun toString(): String = RealmObjectHelper.realmToString(this)

  /**
   * Gives the companion the class and a no-argument factory, which is why the class keeps a
   * default constructor.
   */
  companion object : RealmObjectCompanion by RealmModelCompanion(AuthenticationRealmModel::class, { AuthenticationRealmModel() })
}
