/*
 * Runs an address search through the repository and turns the reply into PostCodeItem rows for a
 * list screen. getPostCodeList sends the keyword, region and the session's bank processing number.
 * On the main thread it then either reports the error through errorState, or publishes the rows
 * and toggles the list and empty views. The loading field ends true once a result has arrived,
 * which isLoaded reads back. selectedIndex starts at -1 until switchSelection records a picked
 * row.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.PostCodeItem
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.SearchParameter
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetShotodokePostalCodeQueryResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddressSearchListViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    val postCodeList = MutableLiveData<MutableList<PostCodeItem>>()
    val loading = ObservableField<Boolean>().also { it.set(false) }
    val searchEnabled = MutableLiveData(false)
    val errorMessage = MutableLiveData("")
    /**
     * -1 means no row has been picked yet.
     */
    val selectedIndex = MutableLiveData<Int>().also { it.value = -1 }
    val listVisible = ObservableField<Boolean>().also { it.set(true) }
    val emptyVisible = ObservableField(false)
    // The names the shared observers use: a list has arrived, and an address has been picked
    // (which enables the decide button).
    var isLoaded: Boolean
        get() = loading.get() == true
        set(value) { loading.set(value) }
    val isAddressSelected: MutableLiveData<Boolean> get() = searchEnabled
    /** The result list's names for the picked row. */
    val selectedPosition: MutableLiveData<Int> get() = selectedIndex
    fun switchSelection(position: Int) {
        selectedIndex.value = position
    }

    suspend fun getPostCodeList(searchParameter: SearchParameter) {
            showLoading()
            // The keyword goes out as account_id and the region as postal_code; the bank
            // processing number comes from the shared session cache.
            val params = mapOf(
                "account_id" to searchParameter.keyword,
                "postal_code" to searchParameter.region,
                "bank_processing_number" to AccountInfoCache.instance.session.bankProcessingNumber
            )
            val apiResponse = repository.execute2(ApiEndpoint.ADDRESS_SEARCH, params) as ApiResponse

            // On error no list is published, so the previous rows and the list and empty
            // visibility stay as they were.
            if (apiResponse.hasError()) {
                CoroutineScope(Dispatchers.Main).launch {
                    hideLoading()
                    errorState.postValue(apiResponse.error)
                }
                return
            }

            val response = apiResponse.data as GetShotodokePostalCodeQueryResponse

            CoroutineScope(Dispatchers.Main).launch {
                // The old list is emptied in place first; the new one is posted, so observers
                // receive it on a later main-thread pass.
                postCodeList.value?.clear()
                val list = mutableListOf<PostCodeItem>()
                response.transactions.forEach { t ->
                    val item = PostCodeItem().apply {
                        postCode.value = t.addressCode
                        address.value = t.kanjiAddress
                        town.value = t.externalChangedPart
                    }
                    list.add(item)
                }
                postCodeList.postValue(list)
                // Set to true here, marking that results arrived, which isLoaded reports.
                loading.set(true)
                // Zero transactions give listVisible false and emptyVisible true; one or more give
                // the reverse.
                if (list.isEmpty()) {
                    listVisible.set(false)
                    emptyVisible.set(true)
                } else {
                    listVisible.set(true)
                    emptyVisible.set(false)
                }
                hideLoading()
            }
        }
}
