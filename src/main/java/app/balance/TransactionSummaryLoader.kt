/*
 * Lists every transaction of one year-month for the account as AccountItem2 rows and posts them to
 * resultLiveData.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.realm.abstractText
import app.realm.searchTransactionsByDate
import app.balance.model.AccountItem2
import app.balance.model.ItemType

/**
 * 指定した年月の取引一覧を作成する
 */
class TransactionSummaryLoader(
    private val repository: BalanceSummaryRepository,
    private val year: String,
    private val month: String,
    private val resultLiveData: MutableLiveData<List<AccountItem2>>
) {



    suspend fun load(){
        val dao = repository.dao
        // Year and month are joined with a dash, e.g. "2024" and "06" give "2024-06". The month
        // must be zero-padded to match the stored dates.
        val list = dao.searchTransactionsByDate(
            accountId = repository.accountId,
            arg = "$year-$month"
        ).map {
            // This uses the same mapping as NewestTransactionsLoader: the type becomes INCOME,
            // EXPENSE or UNKNOWN, nulls fall back to 0 or "", and dashes in the date become dots.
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
        }
        resultLiveData.postValue(list)
    }
}
