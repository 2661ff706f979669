package app.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel
import kotlin.jvm.internal.Ref

/**
 * Write block that copies the model of [balanceRef] into the realm, failing if it already exists.
 */
internal class BalanceRealmRead(
    private val balanceRef: Ref.ObjectRef<BalanceRealmModel>
) : (MutableRealm) -> BalanceRealmModel {

    override fun invoke(mutableRealm: MutableRealm): BalanceRealmModel {
        // UpdatePolicy.ERROR makes the copy throw if an object with the same primary key exists,
        // instead of overwriting it.
        return mutableRealm.copyToRealm(
            balanceRef.element,
            UpdatePolicy.ERROR
        )
    }
}
