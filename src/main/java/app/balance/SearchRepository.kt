/*
 * Answers transaction searches for the user's account. Only TRANSACTION_DATA is handled here, and
 * other endpoints fall back to ActionHandler's default query. save, clear and notify do nothing.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.realm.RealmManager
import app.balance.model.AccountItem2
import app.text.format.ApiEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchRepository(val dao: RealmManager) : ActionHandler {

    val accountId = dao.userId

    override fun save(endpoint: ApiEndpoint, data: Any) {}

    override fun clear(endpoint: ApiEndpoint) {}

    override fun notify(endpoint: ApiEndpoint, value: String) {}

    override fun query(endpoint: ApiEndpoint, params: Map<String, String>): Any {
        return when (endpoint) {
            ApiEndpoint.TRANSACTION_DATA -> {
                val searchWord = params["searchWord"] ?: ""
                val searchResults = MutableLiveData<List<AccountItem2>>()
                // The LiveData is returned still empty, and getTransactionData fills it on the IO
                // dispatcher; a missing search word becomes an empty string.
                CoroutineScope(Dispatchers.IO).launch { getTransactionData(this@SearchRepository, searchWord, searchResults) }
                searchResults
            }

            else -> super.query(endpoint, params)
        }
    }

}
