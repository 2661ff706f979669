/*
 * Takes the first three transactions returned by searchAllTransactions for the account, in the
 * order the search yields them. It maps them to AccountItem2 rows and posts the list to
 * resultLiveData.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.realm.abstractText
import app.realm.searchAllTransactions
import app.balance.model.AccountItem2
import app.balance.model.ItemType

class NewestTransactionsLoader (
    private val repository: BalanceSummaryRepository,
    private val resultLiveData: MutableLiveData<List<AccountItem2>>
){
    suspend fun load(){
        val dao = repository.dao
        // The fold still visits every result but only adds rows while fewer than three are
        // collected. With fewer results, the list is shorter.
        val list = dao.searchAllTransactions(accountId = repository.accountId
        ).fold(mutableListOf<AccountItem2>()) { acc, it ->
            if ((acc.size < 3)) {
                // payin maps to INCOME, payout to EXPENSE, and anything else to UNKNOWN. A null
                // amount or balance becomes 0 and null text becomes "". A date like "2024-06-01"
                // is shown as "2024.06.01".
                acc.add(
                    AccountItem2(
                        itemType = when(it.transactionType){
                            "payin" -> ItemType.INCOME
                            "payout" -> ItemType.EXPENSE
                            else -> ItemType.UNKNOWN
                        },
                        transactionAmount = it.amount ?: 0L,
                        transactionBalance = it.transactionBalance ?: 0L,
                        transactionTxt = it.abstractText ?: "",
                        transactionYmd = it.transactionDate.replace("-", ".")
                    )
                )
            }
            acc
        }
        // postValue lets load() finish on any thread; observers receive the list later on the main
        // thread.
        resultLiveData.postValue(list)
    }
}
