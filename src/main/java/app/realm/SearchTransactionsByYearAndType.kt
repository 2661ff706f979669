package app.realm

import jp.pellazo.jp_bank.dc.bankingapp.api.model.Transaction
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.TransactionRealmModel

/**
 * Queries the transactions of a given account identifier whose transaction date begins with
 * the given year and that are of a specific type.
 */
internal class SearchTransactionsByYearAndType(
    private val realmManager: RealmManager,
    private val accountId: String,
    private val year: String,
    private val transactionType: String
) {
    suspend fun search(): List<Transaction> {
        val realm = realmManager.realm
        // No sort is applied here, unlike the other searches, so callers should not rely on result
        // order. year is a prefix match on transactionDate.
        val results = realm.query(
            TransactionRealmModel::class,
            "accountId == $0 AND transactionDate BEGINSWITH $1 AND transactionType == $2",
            accountId,
            year,
            transactionType
        )
            .find()

        // transactionType is compared with ==, so only exact matches are mapped. An empty result
        // gives an empty list.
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
