/*
 * Searches the branches of the selected other bank by a branch-name query and keeps the hits as
 * card items for a results list. getExternalTransfersBranches reads the account, processing number
 * and bank codes from the session cache and posts them with the query through the repository. On
 * the main thread it then either hides loading and posts the error, or adds one card per branch
 * and sets hasResults and searchDone. The list selection is an index into branches, and
 * clearSearchResults puts the index, both flags and the list back to their start values.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.screen.state.CardItemModel
import app.text.format.ApiEndpoint
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersBranchesResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemitToBranchSearchResultViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    /** The screen's "initialized" flag is the base loading flag. */
    var initialized: Boolean
        get() = isLoading
        set(value) { isLoading = value }


    val branchIndex = MutableLiveData<Int>()
    val searchText = MutableLiveData<String>()
    val branches = arrayListOf<CardItemModel>()
    val searchDone = MutableLiveData<Boolean>()
    val hasResults = MutableLiveData<Boolean>()
    init {
        // Index -1 marks no branch selected, and searchDone and hasResults start false so the
        // screen shows neither results nor an empty-result state before a search.
        branchIndex.value = -1
        searchDone.value = false
        hasResults.value = false
        branches.clear()
    }

    /**
     * Needs branchIndex set to a position inside branches first: the start value -1 makes the list
     * lookup throw, and a null value fails at the !! check.
     */
    fun getSelectedBranch(): CardItemModel {
        val bIndex = branchIndex.value!!
        return branches[bIndex]
    }

    suspend fun getExternalTransfersBranches(searchBranchName: String) {
        showLoading()

        val accountInfo = AccountInfoCache.instance.session
        val accountId: String = accountInfo.selectedRemitteeAccountInfo.accountId
        val bankProcessingNumber: String = accountInfo.processingNumber
        val otherAccountInfo = accountInfo.otherBankRemitteeAccountInfo
        val bankCode: String = otherAccountInfo.remitteeBankCode
        val bankAdditionalCode: String = otherAccountInfo.remitteeBankAdditionalCode

        val payload = mapOf(
            "account_id" to accountId,
            "bank_processing_number" to bankProcessingNumber,
            "bank_code" to bankCode,
            "bank_additional_code" to bankAdditionalCode,
            "search_branch_name_canat" to searchBranchName,
        )
        val response: ApiResponse = repository.execute(ApiEndpoint.POST_EXTERNAL_TRANSFERS_BRANCHES_API, payload) as ApiResponse

        // The result is applied on the main thread
        if (response.hasError()) {
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(response.error)
            }
            return
        }

        // The launch is not awaited, so the flags, the list and the loading state change after
        // this suspend call has returned.
        CoroutineScope(Dispatchers.Main).launch {
            val result = response.data as PostExternalTransfersBranchesResponse
            val branchesList = result.outerBankBranchDataList
            if (branchesList.isNotEmpty()) {
                hasResults.value = true
                branchesList.forEach {
                    val branch = CardItemModel().apply {
                        title = it.branchCode
                        subtitle = it.branchNameCanat
                        description = it.branchNameKanji
                    }
                    branches.add(branch)
                }
            } else {
                // An empty list still ends with searchDone true, which lets observers tell a
                // search with no hits from no search at all.
                hasResults.value = false
            }
            searchDone.value = true

            hideLoading()
        }
    }

    fun clearSearchResults() {
        branchIndex.value = -1
        searchDone.value = false
        hasResults.value = false
        branches.clear()
    }

    /** [clearSearchResults] under the name the finish screens call when a transfer is done. */
    fun resetData() = clearSearchResults()
}
