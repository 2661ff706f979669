/*
 * Looks up financial institutions for the bank-selection step of an other-bank transfer and keeps
 * them as a list the screen picks from. getExternalTransfersInstitutions sends a canat-search
 * inquiry with the session's paying account and processing number. On the main thread it then
 * either posts the error or turns each returned bank entry into a DrawableFormModel, appends it to
 * institutions and sets institutionsLoaded. selectedIndex holds the screen's choice into that list
 * and selectedInstitution reads it back, while reset puts the index back to -1, the flag to false
 * and empties the list.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersInstitutionsResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.screen.state.DrawableFormModel
import app.banking.repository.RepositoryGateway
import app.remit.model.BankInquiryPart
class RemitToBankSelectViewModel(private val repository: RepositoryGateway) : BaseViewModel() {
    /** The screen's "initialized" flag is the base loading flag. */
    var initialized: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    /**
     * -1 means no institution is chosen.
     */
    val selectedIndex = MutableLiveData<Int>()
    val bankSearchName = MutableLiveData<String>()
    /**
     * A plain list, not LiveData, so the screen learns it changed only through institutionsLoaded.
     */
    val institutions = arrayListOf<DrawableFormModel>()
    val institutionsLoaded = MutableLiveData<Boolean>()

    /** The names the screen uses: the search text it starts with, and the loaded flag. */
    val branchCode: MutableLiveData<String> get() = bankSearchName
    val searchDone: MutableLiveData<Boolean> get() = institutionsLoaded

    /** Loads the institutions for the chosen bank code and search text (see [getExternalTransfersInstitutions]). */
    suspend fun loadBranches(bankCode: String?, searchText: String?) =
        getExternalTransfersInstitutions(bankCode ?: "", searchText ?: "")

    init {
        selectedIndex.value = -1
        institutionsLoaded.value = false
        institutions.clear()
    }

    /**
     * Needs selectedIndex set to a position inside institutions; at -1 or past the end the list
     * access throws.
     */
    fun selectedInstitution(): DrawableFormModel {
        return institutions[selectedIndex.value!!]
    }

    suspend fun getExternalTransfersInstitutions(bankBusinessCode: String, searchBankName: String) {
        showLoading()
        var account = AccountInfoCache.session
        val accountId = account.selectedRemitteeAccountInfo.accountId

        val params = mapOf(
            Pair("account_id", accountId),
            Pair("bank_processing_number", account.processingNumber),
            Pair("bank_inquiry_part", BankInquiryPart.CANAT_SEARCH.code()),
            Pair("bank_business_code", bankBusinessCode),
            Pair("search_bank_name_canat", searchBankName),
        )

        // The request itself runs on the caller's dispatcher, and only the result handling below
        // moves to the main thread.
        val result = repository.execute(ApiEndpoint.POST_EXTERNAL_TRANSFERS_INSTITUTIONS, params) as ApiResponse
        if (result.hasError()) {
          // Use the error message
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.postValue(result.error)
            }
        } else {
            // Entries are appended to whatever the list already holds; only reset or init empties
            // it.
            CoroutineScope(Dispatchers.Main).launch {
                val institutionsResponse = result.data as PostExternalTransfersInstitutionsResponse
                for (detail in institutionsResponse.flagBankInformationList) {
                    val u = DrawableFormModel()
                    // Maps each entry: title gets the bank code, subtitle the additional code,
                    // description the canat name and hint the kanji name.
                    u.title = detail.bankCode
                    u.subtitle = detail.bankAdditionalCode
                    u.description= detail.bankNameCanat
                    u.hint= detail.bankNameKanji
                    institutions.add(u)
                }
                // The flag is set only after every entry is added, so an observer reacting to it
                // sees the complete list.
                institutionsLoaded.value = true
                hideLoading()
            }
        }
    }

    fun reset() {
        selectedIndex.value = -1
        institutionsLoaded.value = false
        institutions.clear()
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
}
