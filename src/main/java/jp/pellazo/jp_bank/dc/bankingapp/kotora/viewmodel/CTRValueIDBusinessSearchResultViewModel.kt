/*
 * Runs the provider inquiry in search mode (part "2") for the name held in serviceName and keeps
 * the matches as selectable rows. postCTRPaymentProviderInquiry takes the account id and
 * processing number from the shared AccountInfoCache session and rebuilds results on success.
 * getSelectedItem then reads the row picked through selectedIndex.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberCompaniesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.RowState
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway as ApiRepository
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint

class CTRValueIDBusinessSearchResultViewModel(val repository: ApiRepository) : BaseViewModel() {
    @JvmField val isLoading12 = androidx.lifecycle.MutableLiveData(false)

    @JvmField val serviceName = androidx.lifecycle.MutableLiveData("")

    var processingNumber = ""

    var accountId = ""

    val selectedIndex = MutableLiveData(-1)

    val isEmpty = MutableLiveData(false)

    val results = mutableListOf<RowState>()

    val hasLoaded = MutableLiveData(false)

    /**
     * Precondition: selectedIndex must hold a position inside results. The initial -1, or an index
     * past the end, makes the lookup throw.
     */
    fun getSelectedItem(): RowState {
        return results[selectedIndex.value!!]
    }

    suspend fun postCTRPaymentProviderInquiry() {
        showLoading()
        val session = AccountInfoCache.instance.session
        val params = mapOf<String,String>("account_id" to session.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to session.processingNumber,
            "value_provider_inquiry_part" to "2",
            "search_value_provider_service_name_canat" to serviceName.value.toString())
        val response = withContext(Dispatchers.IO) {
            repository.execute(ApiEndpoint.POST_CTR_PAYMENT_PROVIDER_INQUIRY, params) as ApiResponse
        }

        // Hidden before the error check, so both outcomes clear the loading indicator.
        hideLoading()

        if (response.hasError()) {
            errorState.value = response.error
            return
        }

        // Reached only on success, so a failed request keeps the earlier rows. The selection is
        // reset because an old index could point at a different row or past the end of the new
        // list.
        results.clear()
        selectedIndex.value = -1
        for (info in (response.data as PostCTRRemittanceMemberCompaniesResponse).flagValueProviderInformation) {
            val state = RowState()
            state.title = info.valueProviderId
            state.subtitle = info.valueProviderServiceName
            results.add(state)
        }

        // Raised after the list is complete and never lowered here.
        hasLoaded.value = true
    }
}
