/*
 * Reads every stored transaction of one account from the realm held by RealmManager, sorted by
 * transaction identifier from highest to lowest, and copies each row into a Transaction value with
 * the same fields.
 */
package app.realm

import io.realm.kotlin.query.Sort
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel

/**
 * Queries the transactions of a given account identifier and orders the results by transaction identifier, descending.
 */
internal class SearchAllTransactions(
    private val realmManager: RealmManager,
    private val accountId: String
) {
    suspend fun search(): List<Transaction> {
        val realm = realmManager.realm
        // Kotlin leaves "$0" as literal text because a template needs a name, so Realm binds
        // accountId to that placeholder instead of pasting it into the query string.
        val results = realm.query(TransactionRealmModel::class, "accountId == $0", accountId)
            .sort("transactionId", Sort.DESCENDING)
            .find()

        // The caller gets Transaction values rather than the query's realm results; when no row
        // matches, the list is empty.
        return results.map { transactionRealmModel ->
            // Map the data from each TransactionRealmModel to a Transaction object
            Transaction(
                accountId = transactionRealmModel.accountId,
                transactionDate = transactionRealmModel.transactionDate,
                valueDate = transactionRealmModel.valueDate,
                transactionType = transactionRealmModel.transactionType,
                amount = transactionRealmModel.amount,
                numberOfUnits = transactionRealmModel.numberOfUnits,
                tekiyou = transactionRealmModel.tekiyou,
                transactionBalance = transactionRealmModel.transactionBalance,
                correspondence = transactionRealmModel.correspondence,
                transactionId = transactionRealmModel.transactionId
            )
        }
    }
}
