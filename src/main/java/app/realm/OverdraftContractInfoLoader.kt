/*
 * Inserts the overdraft contract held in overdraftRef as a new managed object and returns that
 * managed copy.
 */
package app.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.OverdraftContractInfoRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class OverdraftContractInfoLoader(val overdraftRef : ObjectRef<OverdraftContractInfoRealmModel>) : Function1<MutableRealm, OverdraftContractInfoRealmModel?> {
    /**
     * element is read when the write runs, not at construction, and UpdatePolicy.ERROR makes the
     * copy throw if the primary key is already stored.
     */
    override fun invoke(writeBlocking: MutableRealm): OverdraftContractInfoRealmModel? =
            writeBlocking.copyToRealm(overdraftRef.element, UpdatePolicy.ERROR)
}
