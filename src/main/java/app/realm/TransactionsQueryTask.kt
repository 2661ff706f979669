/*
 * Reads the stored transactions of one account and converts them into Transaction objects for
 * callers outside the database layer.
 */
package app.realm

import app.analytics.CrashLogger

import io.realm.kotlin.query.RealmQuery

import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel

class TransactionsQueryTask(private val manager: RealmManager, private val accountId: String) {
    /**
     * Returns the matching transactions sorted ascending by transactionDate; an account with no
     * stored transactions gives an empty list, and null is returned only after an
     * IllegalArgumentException has been logged.
     */
    fun queryTransactions(): ArrayList<Transaction>? {
        return try {
            val realm = manager.realmStore
            // accountId is bound as the $0 argument, not pasted into the query text, so its
            // characters need no escaping.
            val results = (realm.query(TransactionRealmModel::class, "accountId == $0", accountId).sort("transactionDate") as RealmQuery<TransactionRealmModel>).find()
            ArrayList<Transaction>().apply {
                results.forEach {
                    // The fields are passed by position, so this order has to follow the
                    // Transaction constructor's parameter order.
                    add(Transaction(it.amount,
                            it.numberOfUnits,
                            it.transactionBalance,
                            it.accountId,
                            it.transactionDate,
                            it.valueDate,
                            it.transactionType,
                            it.tekiyou,
                            it.correspondence,
                            it.transactionId))
                }
            }
        } catch (e : IllegalArgumentException) {
            CrashLogger.recordException(e)
            null
        }
    }
}
