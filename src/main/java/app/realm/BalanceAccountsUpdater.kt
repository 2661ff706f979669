/*
 * Applies a GetAccountsResponse to the stored balance inside a write transaction, and
 * RealmManager.copyBalance does the field copying.
 */
package app.realm

import io.realm.kotlin.MutableRealm

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.BalanceRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class BalanceAccountsUpdater(
        private val balanceRef: ObjectRef<BalanceRealmModel>,
        private val manager: RealmManager,
        private val response: GetAccountsResponse) : Function1<MutableRealm, Unit?> {
    /**
     * findLatest swaps the referenced balance for its live copy in this transaction, reading
     * balanceRef.element only now; if that balance was deleted, nothing is copied and the result
     * is null.
     */
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return writeBlocking.findLatest(balanceRef.element)?.run {
            manager.copyBalance(this, response)
            Unit
        }
    }
}
