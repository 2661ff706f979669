/*
 * Inserts the download-management record held in transactionRef as a new managed object and
 * returns that managed copy.
 */
package app.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionDLManagementRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

class TransactionDLManagementLoader(val transactionRef : ObjectRef<TransactionDLManagementRealmModel>) : Function1<MutableRealm, TransactionDLManagementRealmModel?> {
    /**
     * element is read when the write runs, not at construction, and UpdatePolicy.ERROR makes the
     * copy throw if the primary key is already stored.
     */
    override fun invoke(writeBlocking: MutableRealm): TransactionDLManagementRealmModel? =
            writeBlocking.copyToRealm(transactionRef.element, UpdatePolicy.ERROR)
}
