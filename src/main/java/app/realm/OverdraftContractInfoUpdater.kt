/*
 * Applies a GetAccountsLoanDetailResponse to the stored overdraft contract inside a write
 * transaction, and RealmManager.copyOverdraftContract does the field copying.
 */
package app.realm

import io.realm.kotlin.MutableRealm

import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsLoanDetailResponse
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftContractInfoRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class OverdraftContractInfoUpdater(
        private val overdraftRef: ObjectRef<OverdraftContractInfoRealmModel>,
        private val manager: RealmManager,
        private val response: GetAccountsLoanDetailResponse) : Function1<MutableRealm, Unit?> {
    /**
     * findLatest swaps the referenced contract for its live copy in this transaction, reading
     * overdraftRef.element only now; if that contract was deleted, nothing is copied and the
     * result is null instead of Unit.
     */
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return writeBlocking.findLatest(overdraftRef.element)?.run {
            manager.copyOverdraftContract(this, response)
            Unit
        }
    }
}
