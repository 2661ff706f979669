/*
 * Inserts the user held in userRef as a new managed object and returns that managed copy, rather
 * than looking up an existing one.
 */
package app.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class UserLookupAlt(private val userRef : ObjectRef<UserRealmModel>) : Function1<MutableRealm, UserRealmModel?> {
    /**
     * UpdatePolicy.ERROR makes the copy throw if a user with the same primary key is already
     * stored.
     */
    override fun invoke(writeBlocking: MutableRealm): UserRealmModel? =
            writeBlocking.copyToRealm(userRef.element, UpdatePolicy.ERROR)
}
