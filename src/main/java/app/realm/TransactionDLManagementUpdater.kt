/*
 * Copies the dlFlag of a DlManagementEntry into the stored download-management record inside a
 * write transaction.
 */
package app.realm

import io.realm.kotlin.MutableRealm

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionDLManagementRealmModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref.ObjectRef

import app.model.DlManagementEntry

class TransactionDLManagementUpdater(private val transactionRef : ObjectRef<TransactionDLManagementRealmModel>, private val transactionInfo : DlManagementEntry) : Function1<MutableRealm, Unit?> {
    /**
     * findLatest gives the live copy of transactionRef.element; if that record was deleted, the
     * flag is not written and the result is null.
     */
    override fun invoke(writeBlocking: MutableRealm): Unit? {
        return writeBlocking.findLatest(transactionRef.element)?.run {
            transactionDLFlag = transactionInfo.dlFlag
        }
    }
}
