package app.realm

import io.realm.kotlin.MutableRealm
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel

/**
 * Write block that sets [value] on the latest version of [userModel]; returns null when it is not found.
 */
internal class UserIntUpdate(
    private val userModel: UserRealmModel,
    private val value: Int
) : (MutableRealm) -> Unit? {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        // userModel may not be live in this transaction, so findLatest resolves it. Null means it
        // was deleted.
        val model = mutableRealm.findLatest(userModel) ?: return null
        model.loginFailCount = value
        return Unit
    }
}
