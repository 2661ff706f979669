package app.realm

import io.realm.kotlin.query.Sort
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel

/**
 * Queries the transactions of a given account identifier whose transaction date begins with
 * the given date, and orders the results by transaction identifier, descending.
 */
internal class SearchTransactionsByDate(
    private val realmManager: RealmManager,
    private val accountId: String,
    private val transactionDate: String
) {
    suspend fun search(): List<Transaction> {
        val realm = realmManager.realm
        // BEGINSWITH is a string prefix match, so transactionDate can be a partial date. A shorter
        // prefix matches more rows. Both values are bound arguments, not part of the query text.
        val results = realm.query(
            TransactionRealmModel::class,
            "accountId == $0 AND transactionDate BEGINSWITH $1",
            accountId,
            transactionDate
        )
            .sort("transactionId", Sort.DESCENDING)
            .find()

        // Copies each realm model into a Transaction, keeping the descending transactionId order.
        // No matching rows gives an empty list.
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
