/*
 * For each month of the year, reports whether the account has any transaction, as pairs such as
 * "2024-03" to true.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.realm.searchTransactionsByDate

class TransactionYearLoader (
    private val year: String,
    private val repository: BalanceQueryRepository,
    private val resultLiveData: MutableLiveData<List<Pair<String, Boolean>>>
){
    suspend fun load(){
        val dao = repository.dao
        val list = (1..12).map {
            val monthStr = if (it < 10) "0$it" else "$it"
            val yearMonth = "$year-$monthStr"
            // This runs one search per month, twelve in all.
            val data = dao.searchTransactionsByDate(repository.accountId, yearMonth)
            yearMonth to data.isNotEmpty()
        }
        // Unlike postValue, setting value must happen on the main thread.
        resultLiveData.value = list
    }

}
