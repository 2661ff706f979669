package app.realm

import io.realm.kotlin.query.Sort
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel

/**
 * Queries the transactions of a given account identifier whose transaction date begins with
 * the given date and that have a transaction balance other than null, and orders the results
 * by transaction identifier, descending.
 */
internal class SearchTransactionsByDateNotNull(
    private val realmManager: RealmManager,
    private val accountId: String,
    private val transactionDate: String
) {
    suspend fun search(): List<Transaction> {
        val realm = realmManager.realm
        // nil is the query language's null, so rows with an unset transactionBalance are dropped.
        // The account and date-prefix conditions are the same as in SearchTransactionsByDate, and
        // the same descending sort follows.
        val results = realm.query(
            TransactionRealmModel::class,
            "accountId == $0 AND transactionDate BEGINSWITH $1 AND transactionBalance != nil",
            accountId,
            transactionDate
        )
            .sort("transactionId", Sort.DESCENDING)
            .find()

        // Every returned Transaction has a non-null transactionBalance, because the query filters
        // out the others.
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
