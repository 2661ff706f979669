/*
 * Loads the transaction summaries of one year and month through the ActionHandler and exposes them
 * with a loading flag.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.balance.ActionHandler
import summary.SummaryData
import app.text.format.ApiEndpoint

class BalanceSummaryListViewModel(val repository: ActionHandler) : ViewModel() {

    var summaries: MutableLiveData<List<SummaryData>> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    init {
        isLoading.value = false
        a0_2.i(summaries)
    }

    fun loadSummaries(year: Int, month: Int) {
        val yearText = year.toString()
        val monthText =  if (month < 10) ("0" +month) else month.toString()
        // Replaces summaries with the object the query returns, so observers on the previous
        // object receive nothing new and must observe summaries again; month 3 is sent as 03,
        // month 11 as 11.
        summaries= repository.query(
            ApiEndpoint.TRANSACTION_DATA,
            mapOf("year" to yearText, "month" to monthText)
        ) as MutableLiveData<List<SummaryData>>

    }
}
