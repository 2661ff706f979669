package app.realm

import app.text.format.FormatUtils
import io.realm.kotlin.MutableRealm
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.UserRealmModel

/**
 * Write block that sets the formatted [value] on the latest version of [userModel]; returns null when it is not found.
 */
internal class UserEncodedValueUpdate(
    private val userModel: UserRealmModel,
    private val value: String
) : (MutableRealm) -> Unit? {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        // Returns null, changing nothing, when findLatest cannot resolve userModel in this write.
        val model = mutableRealm.findLatest(userModel) ?: return null
        // Stores the result of FormatUtils.padToThirteenDigits, not value as passed in.
        model.pendingAccountId = FormatUtils.padToThirteenDigits(value)
        return Unit
    }
}
