/*
 * Inserts the balance held in balanceRef as a new managed object and returns that managed copy.
 */
package app.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class BalanceLoader(private val balanceRef: ObjectRef<BalanceRealmModel>) : Function1<MutableRealm, BalanceRealmModel?> {
    /**
     * element is read when the write runs, and UpdatePolicy.ERROR makes the copy throw if the
     * primary key is already stored.
     */
    override fun invoke(writeBlocking: MutableRealm): BalanceRealmModel? =
            writeBlocking.copyToRealm(balanceRef.element, UpdatePolicy.ERROR)
}
