package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.balance.ActionHandler
import summary.SummaryData

class BalanceSummarySearchViewModel(private val repository: ActionHandler) : ViewModel() {
    val results = MutableLiveData<List<SummaryData>>()
    val isLoading = MutableLiveData<Boolean>()
    private val yearInput = MutableLiveData<String>()
    private val monthInput = MutableLiveData<String>()
    val isSearching = MutableLiveData<Boolean>().apply { value = true }
    val isEnabled = MutableLiveData<Boolean>().apply { value = false }

    /**
     * The screen starts with an empty list rather than null and is not loading. isSearching starts
     * true while isEnabled starts false.
     */
    init {
        results.value = emptyList()
        isLoading.value = false
    }
}
