/*
 * Loads income graph data (transaction "1") for the year held in year and passes it on through a
 * mediator exposed as graphData. Each call swaps the source the mediator listens to, so only the
 * latest query's LiveData reaches observers. After a successful load, the analytics helper flags
 * are set for this graph.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.text.format.ApiEndpoint
import app.balance.model.BalanceEntry
import app.balance.ActionHandler
import app.dialog2.ErrorMessageResolver

class IncomeViewModel(val repository: ActionHandler) : ViewModel() {
    private val graphMediator = MediatorLiveData<List<BalanceEntry>>()
    private var graphSource: MutableLiveData<List<BalanceEntry>>? = null
    var graphData: MutableLiveData<List<BalanceEntry>> = graphMediator
    var year = ""

    init {
        a0_2.i(graphData)
    }

    /**
     * Sends transaction "1" with no catch, so a failing query propagates and leaves the analytics
     * flags unchanged. On success only isTracking (the income flag) is set.
     */
    fun loadIncomeGraph() {
        val paramMap =
                mapOf(
                        "transaction" to "1",
                        "year" to year
                )
        val source = repository.query(ApiEndpoint.BALANCE_DATA, paramMap) as MutableLiveData<List<BalanceEntry>>
        // The old source is dropped before the new one is added, so earlier results stop reaching
        // graphData.
        graphSource?.let { graphMediator.removeSource(it) }
        graphSource = source
        graphMediator.addSource(source) { graphMediator.value = it }
        ErrorMessageResolver.firebaseAnalyticsHelper.isTracking = true
        ErrorMessageResolver.firebaseAnalyticsHelper.isEnabled = false
    }
}
