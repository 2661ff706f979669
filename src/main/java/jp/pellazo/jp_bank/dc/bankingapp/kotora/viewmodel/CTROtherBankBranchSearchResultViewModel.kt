/*
 * Searches another bank's branches by name for a transfer and exposes the results as list items
 * and visibility flags. postExternalTransfersBranches builds the request from the cached session
 * and the search parameter, runs the call on the IO dispatcher, and then either posts the error or
 * refills branches and updates the LiveData flags. getSelectedBranch reads branches at
 * selectedIndex, so a search must have filled the list and an in-range index must be set first.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersBranchesResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankBranchSearchResultParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.state.ItemState

class CTROtherBankBranchSearchResultViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    val emptyStateVisible = MutableLiveData(false)
    val listVisible = MutableLiveData(false)
    /**
     * -1 stands for no row chosen; getSelectedBranch uses this value directly as the index into
     * branches.
     */
    val selectedIndex = MutableLiveData(-1)
    val searchedBranchName = MutableLiveData("")
    val searchCompleted = MutableLiveData(false)
    /**
     * Rebuilt on each successful search: each item's title is a branch code and its subtitle the
     * kanji branch name, in response order.
     */
    val branches = ArrayList<ItemState>()
    var branchNameInput = ""
    var branchCodeInput = ""

    /**
     * Call from a coroutine on the main thread, because after withContext returns, the flags are
     * written with .value, which is LiveData's main-thread setter.
     */
    suspend fun postExternalTransfersBranches(parameter: CTROtherBankBranchSearchResultParameter) {
        showLoading()
        val settings = AccountInfoCache.session
        val remitteeAccount = settings.ctrOtherBankRemitteeAccountInfo

        // The bank identity comes from the cached remittee account and the name filter from the
        // parameter, and the last field is always sent as the fixed "1".
        val extTransfersBranchesParam = mapOf(
                "account_id" to settings.selectedRemitteeAccountInfo.accountId,
                "bank_processing_number" to settings.processingNumber,
                "bank_code" to remitteeAccount.bankCode,
                "bank_additional_code" to remitteeAccount.bankAdditionalCode,
                "search_branch_name_canat" to parameter.branchName,
                "branch_inquiry_handling_part" to "1")

        // Only the repository call runs on the IO dispatcher, and its result is cast to
        // ApiResponse.
        val result = withContext(Dispatchers.IO) {
                    repository.execute2(ApiEndpoint.POST_EXTERNAL_TRANSFERS_BRANCHES_API, extTransfersBranchesParam) as ApiResponse
                }

        // On error, branches and the visibility flags keep their previous values, and only the
        // loading indicator and errorState change.
        if (result.hasError()) {
            hideLoading()
            errorState.postValue(result.error)
        } else {
            // Clearing first keeps repeated searches from adding to the previous results.
            branches.clear()
            val branchesResponse = result.data as PostExternalTransfersBranchesResponse
            branchesResponse.outerBankBranchDataList.forEachIndexed { _, responseIndex ->
                val bankDataItemInfo = ItemState()
                bankDataItemInfo.title = responseIndex.branchCode
                bankDataItemInfo.subtitle = responseIndex.branchNameKanji

                branches.add(bankDataItemInfo)
            }
            hideLoading()
            // The empty case is judged from the response's count field as parsed by
            // parseIntOrZero, not from branches.size: a count of "0" shows the list area with the
            // empty state, and "3" hides the empty state and clears any selection.
            if (FormatUtils.parseIntOrZero(branchesResponse.outerBankBranchDataCount) == 0) {
                listVisible.value = true
                emptyStateVisible.value = true
            } else {
                listVisible.value = true
                emptyStateVisible.value = false
                selectedIndex.value = -1
            }

            searchedBranchName.value = parameter.branchName
            // Set after the list and flags, so an observer of searchCompleted finds them already
            // updated.
            searchCompleted.value = true
        }
    }

    fun getSelectedBranch(): ItemState {
        return branches[selectedIndex.value!!]
    }
}
