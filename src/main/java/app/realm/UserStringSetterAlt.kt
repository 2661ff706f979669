/*
 * Writes the given value into loginPinCode on the stored user inside a write transaction.
 */
package app.realm

import io.realm.kotlin.MutableRealm

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class UserStringSetterAlt(private val value : String, private val userRef : ObjectRef<UserRealmModel>) : Function1<MutableRealm, Unit?> {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        // findLatest reads userRef.element only now; if that user was deleted, nothing is written
        // and the result is null.
        return writeBlocking.findLatest(userRef.element)?.run {
            loginPinCode = value
        }
    }
}
