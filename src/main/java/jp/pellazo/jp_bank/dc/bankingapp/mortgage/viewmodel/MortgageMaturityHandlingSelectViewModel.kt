/*
 * Loads the maturity handling choices for a term deposit from one of two endpoints, turns each
 * returned entry into a MaturityHandlingSelectItem and publishes them to the screen through
 * LiveData and observable fields. Both fetch methods share the one mutable list held in
 * resultList: they clear it, refill it inside a coroutine launched on AppDispatchers.dispatcher,
 * reassign it so observers are notified, and then set loadCompleted to true. Each fetch shows
 * loading first. On an API error it hides loading and posts the error to errorState without
 * touching the list. selectedIndex starts at -1, meaning no choice has been made.
 */
package jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel

import kotlinx.coroutines.launch as A
import kotlinx.coroutines.withContext
import androidx.activity.a0_2.i
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import kotlin.collections.mapOf
import app.coroutine.CoroutineScopes
import app.detail.MaturityHandlingSelectItem
import app.realm.ConstantNames
import app.text.format.ApiEndpoint
import app.text.format.JapaneseTextUtil
import debounce.AppDispatchers
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsHandlingResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostTermDepositsTradingsResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlin.Pair

class MortgageMaturityHandlingSelectViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    /**
     * Holds the single list instance that both fetches clear and refill. They read it with !!, so
     * it must be non-null before either fetch runs.
     */
    val resultList: MutableLiveData<MutableList<MaturityHandlingSelectItem>> = MutableLiveData()
    /**
     * Set to the change date from the handling response, and empty until then.
     */
    val processingNumber: ObservableField<String> = ObservableField<String>()

    @JvmField val selectedIndex: androidx.lifecycle.MutableLiveData<Int> = androidx.lifecycle.MutableLiveData()
    /** selectedIndex under the name the list adapter reads it by. */
    val selectedPosition: MutableLiveData<Int> get() = selectedIndex
    val loadCompleted: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val handlingEnabled: ObservableField<Boolean> = ConstantNames.toObservable(false)

    /**
     * Set to the deposit period name from the tradings response, or to empty when that name is
     * null.
     */
    val tradingsProcessingNumber: ObservableField<String> = ObservableField<String>()
    @JvmField val tradingsEnabled: ObservableField<Boolean> = ConstantNames.toObservable(false)

    init {
        i(resultList)
        processingNumber.set("")
        loadCompleted.value = false
        tradingsProcessingNumber.set("")
        selectedIndex.value = -1
    }

    /**
     * Sends the handling request with the caller's codes, then fills the list. It returns before
     * the list is built, because the filling runs in a separately launched coroutine, so callers
     * should watch loadCompleted rather than rely on the return.
     */
    suspend fun fetchTermDepositsHandling(
        accountId: String, tradokFlag: String,
        shincyokuSashihiKbn: String, chukanriHsiiUnpaidKbn: String
    ) {
        showLoading()
        // bank_processing_number is sent empty here, whereas the tradings request sends the
        // session's number.
        val params = mapOf(
            Pair("account_id", accountId),
            Pair("bank_processing_number", ""),
            Pair("ledger_savings_type_part", tradokFlag),
            Pair("ledger_maturity_time_handling_code", shincyokuSashihiKbn),
            Pair("intermediate_interest_pay_unpaid", chukanriHsiiUnpaidKbn)
        )

        val apiResponse = repository.execute2(ApiEndpoint.POST_TERM_DEPOSITS_HANDLING, params) as ApiResponse
        if (apiResponse.hasError()) {
            CoroutineScopes.create(AppDispatchers.dispatcher).A {
                hideLoading()
                errorState.value = apiResponse.error
            }
        } else {
            val response = apiResponse.data as PostTermDepositsHandlingResponse
            val list = resultList.value!!
            // The old items are cleared on the dispatcher before the filling coroutine is
            // launched.
            withContext(AppDispatchers.dispatcher) { list.clear() }

            CoroutineScopes.create(AppDispatchers.dispatcher).A {
                for (detail in response.maturityHandlingDataList) {
                    val item = MaturityHandlingSelectItem()
                    val rstInterestHandlingCode = detail.handlingOfInterimInterest
                    val rstShincghClc = detail.handlingAtMaturity

                    // The interim interest handling, when present, is shown in full-width parentheses
                    if (!rstInterestHandlingCode.isNullOrEmpty()) {
                        // For example, maturity handling A with interim handling B shows as A（B）.
                        // The label and subtitle keep the two parts separate.
                        item.value.value = JapaneseTextUtil.concat2(
                            rstShincghClc, "（", rstInterestHandlingCode, "）"
                        )
                    } else {
                        item.value.value = rstShincghClc
                    }
                    item.label.value = rstShincghClc
                    // A null interim handling becomes an empty subtitle.
                    item.subtitle.value = rstInterestHandlingCode ?: ""
                    item.note.value = detail.inputMaturityTimeHandlingCode

                    list.add(item)
                }
                processingNumber.set(response.changeDate)
                // Assigning the same list again notifies observers that its contents changed.
                resultList.value = list
                hideLoading()
                loadCompleted.setValue(true)
            }
        }
    }

    /**
     * Works like the handling fetch, but reads bank_processing_number from the session cache and
     * also fills each item's hint. It too returns before the list is filled.
     */
    suspend fun fetchTermDepositsTradings(
        accountId: String, tradokFlag: String
    ) {
        showLoading()
        val bankProcessingNumber = AccountInfoCache.instance.session.bankProcessingNumber

        val params = mapOf(
            Pair("account_id", accountId),
            Pair("bank_processing_number", bankProcessingNumber),
            Pair("input_savings_type_part", tradokFlag)
        )

        val apiResponse = repository.execute2(ApiEndpoint.POST_TERM_DEPOSITS_TRADINGS, params) as ApiResponse
        if (apiResponse.hasError()) {
            CoroutineScopes.create(AppDispatchers.dispatcher).A {
                hideLoading()
                errorState.value = apiResponse.error
            }
        } else {
            val response = apiResponse.data as PostTermDepositsTradingsResponse
            val list = resultList.value
            tradingsProcessingNumber.set(response.depositPeriodName ?: "")
            list!!.clear()

            CoroutineScopes.create(AppDispatchers.dispatcher).A {
                for (detail in response.depositHandlingDataList) {
                    val item = MaturityHandlingSelectItem()
                    // The flag is read from the session for each entry. When it is not "3", the
                    // value shows only the maturity handling, even if an interim handling exists.
                    val isThreeRank = AccountInfoCache.instance.session.mortgageTransitionOriginalFlag == "3"
                    val rstInterestHandlingCode = detail.handlingOfInterimInterest
                    val rstShincghClc = detail.handlingAtMaturity

                    // The interim interest handling is only appended for rank "3"
                    if (isThreeRank && !rstInterestHandlingCode.isNullOrEmpty()) {
                        item.value.value = JapaneseTextUtil.concat2(
                            rstShincghClc, "（", rstInterestHandlingCode, "）"
                        )
                    } else {
                        item.value.value = rstShincghClc
                    }
                    item.label.value = rstShincghClc
                    item.subtitle.value = rstInterestHandlingCode ?: ""
                    item.note.value = detail.inputMaturityTimeHandlingCode
                    item.hint.value = detail.greetingConfigurationMethodPart

                    list.add(item)
                }
                // Setting the list again lets observers see the refilled contents.
                resultList.setValue(list)
                hideLoading()
                loadCompleted.value = true
            }
        }
    }
}
