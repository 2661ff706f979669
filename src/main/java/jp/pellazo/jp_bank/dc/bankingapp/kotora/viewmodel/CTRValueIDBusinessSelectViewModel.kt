/*
 * Loads the full provider list (part "1", with no processing number or name filter) for the
 * selected remittee account, turns each provider into a ButtonState, and then raises the
 * visibility flags the screen observes. selectedIndex encodes the choice: -2 means none, -1 means
 * a name typed by hand, and 0 or more is a row in results. onOperatorNameChanged uses that value
 * to fill either the selected id and name or operatorName.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberCompaniesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.ButtonState
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway as ApiRepository
import app.bank.info.AccountInfoCache
import app.dialog2.LoadingDrawable
import app.text.format.ApiEndpoint

class CTRValueIDBusinessSelectViewModel(val repository: ApiRepository) : BaseViewModel() {

    val isEmptyResult :MutableLiveData<Boolean> = MutableLiveData(false)

    val hasResults :MutableLiveData<Boolean> = MutableLiveData(false)

    val selectedIndex = MutableLiveData(-2)

    var selectedOperatorName = ""

    var selectedOperatorId = ""

    var operatorName = ""

    val showSpinner = MutableLiveData(false)

    val showError = MutableLiveData(false)

    val showEmpty = MutableLiveData(false)

    val showContent = MutableLiveData(false)

    val inquiryResponse = MutableLiveData<LoadingDrawable>()

    val results = mutableListOf<ButtonState>()

    val showNext = MutableLiveData(false)

    val showBack = MutableLiveData(false)

    val showDone = MutableLiveData(false)

    suspend fun postCTRPaymentProviderInquiry() {
        showLoading()
        val params = mapOf<String,String>("account_id" to AccountInfoCache.instance.session.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to "",
            "value_provider_inquiry_part" to "1",
            "search_value_provider_service_name_canat" to "")
        val response = withContext(Dispatchers.IO) {
            repository.execute(ApiEndpoint.POST_CTR_PAYMENT_PROVIDER_INQUIRY, params) as ApiResponse
        }
        // On failure the loading indicator is hidden here and results is left as it was, since the
        // method returns before clearing it.
        if (response.hasError()) {
            hideLoading()
            errorState.value = response.error
            return
        }

        results.clear()
        for (info in (response.data as PostCTRRemittanceMemberCompaniesResponse).flagValueProviderInformation) {
            val btn = ButtonState()
            btn.title = info.valueProviderId
            btn.subtitle = info.valueProviderServiceName
            results.add(btn)
        }

        hideLoading()
        showDone.value = true

        // Both branches set hasResults, reset selectedIndex to -2 and keep showNext off. Only an
        // empty list raises isEmptyResult, and only a non-empty one raises showBack and
        // showSpinner. No flag is lowered here, so values from an earlier call stay.
        if (results.isEmpty()) {
            hasResults.value = true
            selectedIndex.value = -2
            isEmptyResult.value = true
            showNext.value = false
        } else {
            hasResults.value = true
            selectedIndex.value = -2
            showBack.value = true
            showSpinner.value = true
            showNext.value = false
        }
        showContent.value = true
    }

    /**
     * Example: with selectedIndex 1, row 1's id and service name are copied and the argument is
     * ignored. With -1 the argument becomes operatorName, and with -2 nothing changes. An index at
     * or past results.size throws.
     */
    fun onOperatorNameChanged(operatorNameInputValue: String) {
        val index = selectedIndex.value!!
        when {
            index >= 0 -> {
                // A row's title holds the provider id and its subtitle the service name (postCTRPaymentProviderInquiry).
                selectedOperatorName = results.get(index).subtitle
                selectedOperatorId = results.get(index).title
            }
            index == -1 -> {
                operatorName = operatorNameInputValue
            }
        }
    }
}
