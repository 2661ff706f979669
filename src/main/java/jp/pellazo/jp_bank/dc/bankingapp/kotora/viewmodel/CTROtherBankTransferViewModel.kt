/*
 * Loads the member banks available for a transfer to another bank and keeps them as a list for the
 * screen. postCTRMemberInquiry shows loading and sends an initial inquiry for the session's CTR
 * account on the IO dispatcher. On error it hides loading and posts to errorState. Otherwise it
 * rebuilds bankList from the response's bank entries plus one trailing row holding the search
 * text, and replaces recentBanks. It then sets isLoaded and isReady to true and resets
 * selectedIndex to -1; these LiveData writes use .value, so the call must run in a coroutine on
 * the main thread.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.remit.model.BankInquiryPart
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceMemberBanksResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.banking.repository.RepositoryGateway
import app.state.SummaryState
import app.text.format.ApiEndpoint

class CTROtherBankTransferViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val isLoaded = MutableLiveData<Boolean>(false)
    val selectedIndex = MutableLiveData(-1)
    val bankList: ArrayList<SummaryState> = ArrayList()
    var recentBanks: ArrayList<Any?> = arrayListOf()
    var bankCode: String = ""
    var branchName: String = ""
    var searchText: String = ""
    val isReady = MutableLiveData<Boolean>(false)

    /**
     * True when the selection is the trailing search-text row: with 3 banks the list has 4 rows,
     * so only index 3 matches. Before any load the list is empty and total - 1 is -1, which equals
     * the initial selectedIndex.
     */
    fun isLastSelected(): Boolean {
        val current = selectedIndex.value
        val total = bankList.size
        return current != null && current == total - 1
    }

    suspend fun postCTRMemberInquiry(searchText: String) {
        showLoading()
        // The searchText argument is not sent in the request; it only fills the trailing row.
        val params = mapOf(
            "account_id" to AccountInfoCache.instance.session.ctrAccount.accountId,
            "bank_processing_number" to "",
            "bank_inquiry_part" to BankInquiryPart.INIT_BANK_INQUIRY.code,
            "bank_kind_of_business_code" to "",
            "search_bank_name_canat" to ""
        )
        val result = withContext(Dispatchers.IO) {
            repository
                .execute2(ApiEndpoint.POST_CTR_MEMBER_INQUIRY, params) as ApiResponse
        }
        if (result.hasError()) {
            hideLoading()
            errorState.postValue(result.error)
            return
        }

        val bankResponse = result.data as PostCTRRemittanceMemberBanksResponse

        with(bankList) {
            // Cleared first so repeated inquiries replace the rows instead of adding to them.
            clear()

            bankResponse.flagBankInformation.forEach {
                add(SummaryState().apply {
                    title = it.bankCode
                    subtitle = it.bankAdditionalCode
                    description = it.bankNameKanji
                })
            }

            // Trailing entry carries the entered search text
            add(SummaryState().apply {
                description = searchText
            })
        }
        recentBanks.clear()
        // A new list object replaces the old one, so any reference to the previous list sees it
        // emptied by the clear() above.
        recentBanks =
            bankResponse.bankKindOfBusinessDataList.toMutableList() as ArrayList<Any?>
        hideLoading()
        isLoaded.value = true
        selectedIndex.value = -1
        isReady.value = true
    }
}
