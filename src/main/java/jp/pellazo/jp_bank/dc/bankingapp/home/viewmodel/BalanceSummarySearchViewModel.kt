/*
 * Holds the summary search screen's state as LiveData: results start empty, loading and enabled
 * start off, and searching starts on.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.balance.ActionHandler
import summary.SummaryData

class BalanceSummarySearchViewModel(val repository: ActionHandler) : ViewModel() {
    var results = MutableLiveData<List<SummaryData>>()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val yearInput = androidx.lifecycle.MutableLiveData<String>()
    val monthInput = androidx.lifecycle.MutableLiveData<String>()
    // The result text, the no-result text and the empty state under the names SearchResultObserver reads.
    @JvmField val resultText = yearInput
    @JvmField val noResultText = monthInput
    @JvmField val emptyVisible = isLoading
    val isSearching = androidx.lifecycle.MutableLiveData<Boolean>().apply { value = true }
    val isEnabled = androidx.lifecycle.MutableLiveData<Boolean>().apply { value = false }

    /**
     * Runs after the property initializers above, so results and isLoading already exist when they
     * get their first values.
     */
    init {
        results.value = emptyList()
        isLoading.value = false
    }
}
