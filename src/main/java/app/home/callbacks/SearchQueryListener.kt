/*
 * Runs a transaction search when the SearchView submits a query, while text changes call the empty
 * b. A non-empty query clears old results, shows progress indicators and observes the repository's
 * TRANSACTION_DATA result through a SearchResultObserver. An empty query instead writes the result
 * summary text directly.
 */
package app.home.callbacks

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import app.dialog2.SearchResultObserver
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.bankbookapp.R
import summary.SummaryData

class SearchQueryListener(private val searchFragment: BalanceSummarySearchFragment) : SearchView.OnQueryTextListener {
    /**
     * Returning false leaves SearchView's default submit handling in place.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        a(query)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        b()
        return false
    }

    fun a(query: String?) {
        // A null query does nothing, not even the analytics log.
        query ?: return
        searchFragment.firebaseAnalyticsHelper.logItemSelection("z0", "execute_search")
        searchFragment.myDataSet = emptyList()
        searchFragment.searchViewModel.monthInput.value = ""
        if (query.isNotEmpty()) {
            searchFragment.progressDots.show()
            searchFragment.emptyProgressDots.show()
            val model = searchFragment.searchViewModel
            model.results = model.repository.requestData(
                ApiEndpoint.TRANSACTION_DATA,
                mapOf("searchWord" to query)
            ) as MutableLiveData<List<SummaryData>>
            model.results.observe(searchFragment.getViewLifecycleOwner(), SearchResultObserver(searchFragment, query, 1))
        } else {
            searchFragment.searchViewModel.yearInput.value = ""
            searchFragment.searchViewModel.isLoading.value = true
            val resultText = searchFragment.searchViewModel.yearInput
            val formatArgs = arrayOfNulls<Any>(2)
            formatArgs[0] = query
            val dataSet = searchFragment.myDataSet
            formatArgs[1] = dataSet.size
            resultText.value = searchFragment.getString(R.string.balanceSearchResult, *formatArgs)
        }
    }

    fun b() {}
}
