/*
 * Clears pendingAccountId on the stored user inside a write transaction, taking the user directly
 * rather than through a reference.
 */
package app.realm

import io.realm.kotlin.MutableRealm

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel

import kotlin.jvm.functions.Function1

class UserStringReset(private val user : UserRealmModel) : Function1<MutableRealm, Unit?> {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        // The result is null, with nothing changed, if the user is no longer stored.
        return writeBlocking.findLatest(user)?.run {
            pendingAccountId = ""
        }
    }
}
