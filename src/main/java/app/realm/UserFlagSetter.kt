package app.realm

import io.realm.kotlin.MutableRealm

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class UserFlagSetter(private val userRef : ObjectRef<UserRealmModel>, private val flag : Boolean) : Function1<MutableRealm, Unit?> {
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        // Skipped, returning null, if the user was deleted; otherwise isFinishedRegister takes the
        // given flag.
        return writeBlocking.findLatest(userRef.element)?.run {
            isFinishedRegister = flag
        }
    }
}
