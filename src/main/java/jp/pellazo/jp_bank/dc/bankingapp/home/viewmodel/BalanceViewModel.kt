/*
 * Loads balance graph data (transaction "0") for the year held in year and passes it on through a
 * mediator exposed as graphData. Each load swaps the mediator's source, so only the latest query's
 * LiveData feeds it. Query failures are caught and logged, and both analytics helper flags are
 * cleared whether or not the load succeeded.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.CrashLogger
import app.text.format.ApiEndpoint
import app.balance.model.BalanceEntry
import app.balance.ActionHandler
import app.dialog2.ErrorMessageResolver

class BalanceViewModel(val repository: ActionHandler) : ViewModel() {
    private val graphMediator = MediatorLiveData<List<BalanceEntry>>()
    private var graphSource: MutableLiveData<List<BalanceEntry>>? = null
    var graphData: MutableLiveData<List<BalanceEntry>> = graphMediator
    var year = ""

    init {
        a0_2.i(graphData)
    }

    fun loadBalanceGraph() {
        val paramMap =
                mapOf(
                        "transaction" to "0",
                        "year" to year
                )
        try {
            val source = repository.query(ApiEndpoint.BALANCE_DATA, paramMap) as MutableLiveData<List<BalanceEntry>>
            // The previous source is removed first, so an older query's LiveData can no longer
            // overwrite the mediator.
            graphSource?.let { graphMediator.removeSource(it) }
            graphSource = source
            graphMediator.addSource(source) { graphMediator.value = it }
        } catch (e: Exception) {
            CrashLogger.recordException(e)
        }
        // These lines run after the try, so a failed load clears the flags as well.
        ErrorMessageResolver.firebaseAnalyticsHelper.isTracking = false
        ErrorMessageResolver.firebaseAnalyticsHelper.isEnabled = false
    }
}
