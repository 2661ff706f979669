/*
 * Fetches term deposit rates for an account through the repository gateway and turns the response
 * into bindable state for a fixed-rate deposit screen. getTermDepositsRatesList sends the account
 * and processing number. On error it posts to errorState. On success it fills the notice texts,
 * the flat-rate items, and the regular-deposit parameters with their stages. All list building and
 * observable writes run in a coroutine launched on the main dispatcher, so the suspend call can
 * return before observers see any change.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.detail.TermDepositRateViewModel as TermDepositRateItem
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetTermDepositsRatesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageNewDepositFixedParameter
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.custom.MortgageGetTermDepositsRatesStageItem
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MortgageNewDepositFixedViewModel(
        private val repository: RepositoryGateway
) : BaseViewModel() {


    val rateItems = MutableLiveData<MutableList<TermDepositRateItem>>().apply { value = mutableListOf() }

    // Data lists
    val parameters = MutableLiveData<MutableList<MortgageNewDepositFixedParameter>>().apply { value = mutableListOf() }

    val isLoading15 = MutableLiveData<Boolean>().apply { value = true }

    val isInputEnabled = MutableLiveData<Boolean>().apply { value = true }

    var selectedTermIndex = 0  // For term index selection
    var selectedRateIndex = 0  // For rate index selection

    // UI states
    val isStageListVisible = ObservableField<Boolean>().apply { set(false) }

    val isDataLoaded = MutableLiveData<Boolean>().apply { value = false }

    val isUiReady = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Starts true. Each load resets it to true, then sets it to false when a regular entry has at
     * most one stage.
     */
    val isRangeDisplay: ObservableField<Boolean> = ObservableField<Boolean>().apply { set(true) }
    /**
     * Set from flatRateInputSavingsTypePart, or empty when that field is null; as plain vars these
     * two do not notify bound views when they change.
     */
    var noticeText = ""
    var noticeSubText = ""
    val rateLabel = MutableLiveData<String>().apply { value = "" }

    /**
     * Distinct stage base amounts across all regular entries, in first-seen order; cleared on each
     * successful load and filled only while isRangeDisplay stays true.
     */
    val stageNames: ArrayList<String> = ArrayList()

    /**
     * Holds the same parameter objects as parameters.value, in a separate list that is replaced
     * whole on each successful load.
     */
    var parameterList: ArrayList<MortgageNewDepositFixedParameter> = ArrayList()
    /**
     * Turns false after the first successful load and is never set back in this class.
     */
    var isFirstLoad = true

    suspend fun getTermDepositsRatesList(accountId: String, bankProcessingNumber: String, showLoading: Boolean) {
        // Show loading indicator if requested
        if (showLoading) {
            // Loading is shown only on request, but both result paths call hideLoading.
            showLoading()
        }

        val params = mapOf(
                "account_id" to accountId,
                "bank_processing_number" to bankProcessingNumber
        )

        // The cast throws ClassCastException if the gateway returns any other type.
        val response = repository.execute2(ApiEndpoint.GET_TERM_DEPOSITS_RATES, params) as ApiResponse

        if (response.hasError()) {
            // launch returns at once, so the caller resumes before errorState is set on the main
            // thread.
            CoroutineScope(Dispatchers.Main).launch {

                hideLoading()
                errorState.value = response.error
            }
        } else {
            val data = response.data as GetTermDepositsRatesResponse
            noticeText = data.flatRateInputSavingsTypePart ?: ""
            noticeSubText = data.flatRateSavingsTypeName ?: ""

            // Safe to force because the field starts with an empty list; the same list object is
            // cleared and refilled, so rateItems keeps its identity.
            val rateItemsList = rateItems.value!!
            val paramList = ArrayList<MortgageNewDepositFixedParameter>()
            val compParameter = ArrayList<MortgageNewDepositFixedParameter>()

            rateItemsList.clear()
            CoroutineScope(Dispatchers.Main).launch {
                // 固定金利預入方式
                for (rateList1 in data.rateDataList1FlatRate ) {
                    val rateItem = TermDepositRateItem().apply {
                        label.value = rateList1.flatRateDepositPeriodName
                        value.value = "${rateList1.flatRateRate}%"
                    }

                    rateItemsList.add(rateItem)
                }

                // 通常預入方式
                isRangeDisplay.set(true)
                stageNames.clear()
                // One flag covers the whole list: if any regular entry has zero or one stage,
                // every entry shows its single regularRate instead of a range.
                for (rateList2 in data.rateDataList2Regular) {
                    if (rateList2.rateDataList21Stage.size <=1) {
                        isRangeDisplay.set(false)
                        break
                    }
                }
                for (rateList2 in data.rateDataList2Regular ) {

                    val parameter = MortgageNewDepositFixedParameter()
                    parameter.amount = rateList2.regularDepositPeriodName
                    parameter.rate = rateList2.regularInputSavingsTypePart
                    parameter.startDate = rateList2.regularSavingsTypeName
                    val parameterStage = ArrayList< MortgageGetTermDepositsRatesStageItem>()
                    for (rateList21 in rateList2.rateDataList21Stage ) {
                        val rateStageItem = MortgageGetTermDepositsRatesStageItem().apply {
                            amount = rateList21.regularStageBaseAmount
                            rate = rateList21.regularStageRate
                        }
                        parameterStage.add(rateStageItem)
                    }
                    parameter.rateStages = parameterStage
                    if (!isRangeDisplay.get()!!) {
                        parameter.period = "${rateList2.regularRate}%"
                    } else {
                        // Uses the first and last stage as listed, unsorted, so rates "0.10",
                        // "0.25", "0.30" give "0.10%～0.30%". Index 0 cannot fail here because
                        // range mode means every entry has at least two stages.
                        parameter.period = rateList2.rateDataList21Stage[0].regularStageRate + "%～" + rateList2.rateDataList21Stage[rateList2.rateDataList21Stage
                            .size-1].regularStageRate + "%"
                        for (rateList21 in rateList2.rateDataList21Stage) {
                            // Base amounts ["100","300"] then ["100","500"] give
                            // ["100","300","500"].
                            if (!stageNames.contains(rateList21.regularStageBaseAmount)) {
                                stageNames.add(rateList21.regularStageBaseAmount)
                            }

                        }

                    }

                    compParameter.add(parameter)
                    paramList.add(parameter)
                }

                rateItems.value = rateItemsList
                parameters.value = compParameter
                parameterList = paramList

                // The flags change only after all lists are assigned, so observers of isDataLoaded
                // and isUiReady see complete data.
                isStageListVisible.set(true)
                isFirstLoad = false
                // Update UI states
                hideLoading()
                isDataLoaded.value = true
                isUiReady.value = true
            }

        }
    }
}
