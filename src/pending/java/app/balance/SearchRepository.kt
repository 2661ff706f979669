package app.balance

import androidx.lifecycle.MutableLiveData
import app.realm.RealmManager
import app.search.SearchResult
import app.text.format.ApiEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchRepository(val dao: RealmManager) : ActionHandler {

    /**
     * Fixed at construction, so searches keep this account.
     */
    val accountId = dao.getUserId()

    override fun update(endpoint: ApiEndpoint, data: Any) {}

    override fun reset(endpoint: ApiEndpoint) {}

    override fun select(endpoint: ApiEndpoint, value: String?) {}

    override fun query(endpoint: ApiEndpoint, params: Map<String, String>): Any? {
        return when (endpoint) {
            ApiEndpoint.ALL -> {
                val searchWord = params["searchWord"] ?: ""
                val searchResults = MutableLiveData<List<SearchResult>>()
                // A missing searchWord becomes "". Results arrive asynchronously, after the
                // LiveData has been returned.
                CoroutineScope(Dispatchers.IO).launch(block = TransactionDataCoroutine(this, searchWord, searchResults))
                searchResults
            }

            else -> ActionHandler.Default.query(endpoint, params)
        }
    }

}
