package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.types.RealmObject

// Realm's compiler plugin generates the managed accessors, equals/hashCode/toString and the schema companion.
public open class AuthenticationRealmModel : RealmObject {
  public var accountId: String = ""

  public var accessToken: String = ""

  public var refreshToken: String = ""

  /**
   * Starts false, so a new record stays invalid until explicitly set.
   */
  public var isValidAuth: Boolean = false
}
