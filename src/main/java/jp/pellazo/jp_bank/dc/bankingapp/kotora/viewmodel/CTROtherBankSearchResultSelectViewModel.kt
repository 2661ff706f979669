/*
 * Runs a member-bank search and turns the answer into list rows and screen flags.
 * postCTRPaymentProviderInquiry takes the account id and processing number from the
 * AccountInfoCache session and calls the repository on the IO dispatcher. On success it rebuilds
 * bankItems and then sets the LiveData. On error it hides loading and posts to errorState.
 * getSelectedBank indexes bankItems by selectedIndex, so it needs a completed search and a chosen
 * row.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway as ApiRepository
import app.state.DetailState
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.remit.model.BankInquiryPart
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberBanksResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankSearchResultSelectParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CTROtherBankSearchResultSelectViewModel(
    val repository: ApiRepository
) : BaseViewModel() {

    // === UI state ===
    val showLoading = MutableLiveData(false)
    val showNoResults = MutableLiveData(false)
    /**
     * -1 means no row is chosen, and each successful search resets it to -1.
     */
    val selectedIndex = MutableLiveData(-1)
    val errorMessage = MutableLiveData("")
    val showResultList = MutableLiveData(false)

    // === Data state ===
    val bankItems: ArrayList<DetailState> = ArrayList()
    val searchResults: ArrayList<Any> = ArrayList()
    var searchBankName: String = ""
    var searchKindCode: String = ""
    var searchProcessingNumber: String = ""

    // === Helper ===
    fun getSelectedBank(): DetailState = bankItems[selectedIndex.value!!]

    // === 金融機関検索API呼び出し ===
    suspend fun postCTRPaymentProviderInquiry(parameter: CTROtherBankSearchResultSelectParameter) {
        showLoading()

        val tmp = AccountInfoCache.instance.session

        val requestParams = mapOf(
            "account_id" to tmp.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to tmp.processingNumber,
            "bank_inquiry_part" to BankInquiryPart.CANAT_SEARCH.code(),
            "bank_kind_of_business_code" to parameter.bankName,
            "search_bank_name_canat" to parameter.branchName
        )

        val response = withContext(Dispatchers.IO) {
            repository.callApi(
                ApiEndpoint.POST_CTR_MEMBER_INQUIRY,
                requestParams
            ) as ApiResponse
        }

        // On error the method returns before clearing, so rows from the previous search stay in
        // place.
        if (response.hasError()) {
            hideLoading()
            errorState.postValue(response.error)
            return
        }

        // Both lists are cleared before the refill so that a repeated search does not add to the
        // old rows.
        searchResults.clear()
        bankItems.clear()
        val bankResponse = response.data as PostCTRRemittanceMemberBanksResponse
        for (detail in bankResponse.flagBankInformation) {
            // Each row shows the bank code as its title, the additional code as its subtitle and
            // the kanji name as its description.
            val item = DetailState().apply {
                title = detail.bankCode
                subtitle = detail.bankAdditionalCode
                description = detail.bankNameKanji
            }
            bankItems.add(item)
        }

        hideLoading()

        // The branch is chosen by the response's count field, not by the number of rows just
        // built.
        val count = FormatUtils.parseIntOrZero(bankResponse.flagBankInformationCount)
        if (count == 0) {
            // These writes use .value rather than postValue, so the caller must run this suspend
            // function on the main thread.
            showNoResults.value = true
            errorMessage.value = parameter.branchName
            showLoading.value = true
        } else {
            errorMessage.value = parameter.branchName
            showNoResults.value = true
            selectedIndex.value = -1
            showLoading.value = false
        }

        showResultList.value = true
    }
}
