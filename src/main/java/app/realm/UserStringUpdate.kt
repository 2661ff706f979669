package app.realm

import io.realm.kotlin.MutableRealm
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel

/**
 * Write block that sets [value] on the latest version of [userModel]; returns null when it is not found.
 */
internal class UserStringUpdate(
    private val userModel: UserRealmModel,
    private val value: String
) : (MutableRealm) -> Unit? {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        // findLatest gets this write's live copy of userModel. Null means the object no longer
        // exists.
        val model = mutableRealm.findLatest(userModel) ?: return null
        model.codeVerifier = value
        return Unit
    }
}
