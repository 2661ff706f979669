/*
 * Inserts the given transaction as a new managed object and returns that managed copy.
 */
package app.realm

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel

import kotlin.jvm.functions.Function1

class TransactionLoader(private val transaction: TransactionRealmModel) : Function1<MutableRealm, TransactionRealmModel?> {
    /**
     * UpdatePolicy.ERROR makes the insert throw rather than overwrite if the primary key is
     * already stored.
     */
    override fun invoke(writeBlocking: MutableRealm): TransactionRealmModel? =
            writeBlocking.copyToRealm(transaction, UpdatePolicy.ERROR)
}
