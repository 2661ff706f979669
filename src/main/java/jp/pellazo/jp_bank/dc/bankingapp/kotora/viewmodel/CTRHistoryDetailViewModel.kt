/*
 * Holds the state of the remittance history detail screen and registers the shown history entry as
 * a saved remittee. The screen fills the display rows. The init block sets the edit state to done,
 * not editing, not saved, not loading and not editable. postCotraRemittanceEditRemittees sends a
 * register request built from the parameter and the session's processing number. On error it posts
 * the error to errorState and stops; on success it switches the edit flags on the main dispatcher.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.constants.ProcessingPart
import app.bank.info.AccountInfoCache
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRHistoryDetailParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway as ApiRepository
import app.text.format.ApiEndpoint
import app.text.format.DateUtils

class CTRHistoryDetailViewModel(
    private val repository: ApiRepository
) : BaseViewModel() {
    val historyDate = MutableLiveData<String>()
    val historyAmount = MutableLiveData<String>()
    val remitteeAccountName = MutableLiveData<String>()
    val remitteeBankName = MutableLiveData<String>()
    val remitteeBranchName = MutableLiveData<String>()
    val remitteeAccountNumber = MutableLiveData<String>()
    val remitteeAccountType = MutableLiveData<String>()
    val remitteeNote = MutableLiveData<String>()
    val remitteeMailAddress = MutableLiveData<String>()
    val isSaved = MutableLiveData<Boolean>()
    val isLoadingFlag = MutableLiveData<Boolean>()
    val remitteeDisplayName = MutableLiveData<String>()
    val remitteeDisplayBank = MutableLiveData<String>()
    val remitteeDisplayBranch = MutableLiveData<String>()
    val remitteeDisplayNumber = MutableLiveData<String>()
    val isEditable = MutableLiveData<Boolean>()
    val isEditing = MutableLiveData<Boolean>()
    val isEditDone = MutableLiveData<Boolean>()

    // What the detail screen shows for the chosen history entry (set by CTRHistoryDetailFragment).
    /** The remittee: mail address or phone number, account id, branch and account, or operator. */
    val mainText = MutableLiveData<String>()
    val bankCodeText = MutableLiveData<String>()
    /** Which rows are shown: the alias (mail/phone) row, the other-bank rows, the operator row. */
    val showSignRow = MutableLiveData<Boolean>()
    val showOtherBankRow = MutableLiveData<Boolean>()
    val showOperatorRow = MutableLiveData<Boolean>()
    val otherBankNameText = MutableLiveData<String>()
    val branchNoText = MutableLiveData<String>()
    /** The other bank's account kind and branch name. */
    val otherBankLabel = MutableLiveData<String>()
    val operatorCodeText = MutableLiveData<String>()
    val bankNameText = MutableLiveData<String>()
    val branchCodeText = MutableLiveData<String>()
    val accountNumberText = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val memoText = MutableLiveData<String>()


    /**
     * isEditDone and isEditing start as true and false, and a successful register call swaps them;
     * nothing shown here sets them back.
     */
    init {
        isEditDone.value = true
        isEditing.value = false
        isSaved.value = false
        isLoadingFlag.value = false
        isEditable.value = false
    }

    /**
     * Calls execute2 on the caller's own dispatcher, unlike the amount-input inquiry, which
     * switches to IO, so the calling coroutine decides where the request runs.
     */
    suspend fun postCotraRemittanceEditRemittees(option: CTRHistoryDetailParameter) {
        showLoading()
        // The entry is identified by its handling date, turned from yyyy-MM-dd into yyyyMMdd (sent
        // empty if formatting returns null), and by its bank processing number. remittee_record_id
        // is always sent empty.
        val linkedHashMapY = mapOf(
            Pair("account_id", option.accountId),
            Pair(
                "bank_processing_number",
                AccountInfoCache.instance.session.processingNumber
            ),
            Pair("processing_part", ProcessingPart.REGIST.code()),
            Pair(
                "remittee_histories_handling_date",
                DateUtils.formatParsedDate(
                    option.handlingDate,
                    "yyyy-MM-dd",
                    "yyyyMMdd"
                ) ?: ""
            ),
            Pair(
                "remittee_histories_bank_processing_number",
                option.remitteeBankProcessingNumber
            ),
            Pair("remittee_record_id", "")
        )
        val apiResponseExecute2 =
            repository.execute2(ApiEndpoint.CTR_REMITTANCE_DESTINATION_UPDATE, linkedHashMapY) as ApiResponse
        // Loading is hidden before the error check, so both outcomes end with the indicator off.
        hideLoading()
        if (apiResponseExecute2.hasError()) {
            errorState.postValue(apiResponseExecute2.error)
            return
        }
        // The flag change is launched in a new scope on Dispatchers.Main, where LiveData setValue
        // is allowed; the function returns without waiting for it to run.
        CoroutineScope(Dispatchers.Main).launch {
            isEditing.value = true
            isEditDone.value = false
        }
    }
}
