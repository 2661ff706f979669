/*
 * Registers the remittee of a finished other-bank transfer as a saved send account, and holds the
 * fields the finish screen binds to. updateAccountInfo reads the session from AccountInfoCache and
 * builds one request map from the other-bank remittee info and the selected paying account. It
 * runs that request through the repository on the caller's coroutine, then moves to the main
 * thread to hide loading and publish either the error to errorState or the response to
 * updateResult. Several properties are getters that return existing LiveData objects, so setting
 * bankName sets remitteeBankNameKanji itself.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.constants.ProcessingPart
import app.remit.model.RemitType
class RemitToBankRemitFinishViewModel(private val repository: RepositoryGateway) : BaseViewModel() {
    val remitteeRecordId = MutableLiveData<String>()
    val remitteeAccountId = MutableLiveData<String>()
    val remitteeAccountNameKanji = MutableLiveData<String>()
    val remitteeAccountNameCanat = MutableLiveData<String>()
    val remitteeBankCode = MutableLiveData<String>()
    val remitteeBankNameCanat = MutableLiveData<String>()
    val remitteeBankNameKanji = MutableLiveData<String>()
    val remitteeBranchCode = MutableLiveData<String>()
    val remitteeBranchNameCanat = MutableLiveData<String>()
    val remitteeBranchNameKanji = MutableLiveData<String>()
    val remitteeAccountTypePart = MutableLiveData<String>()
    val remitteeAccountNumber = MutableLiveData<String>()
    val remitteeNameCanat = MutableLiveData<String>()
    val remitteeDate = MutableLiveData<String>()
    /**
     * Unlike its neighbours this is a data-binding ObservableField, not LiveData, so it is
     * observed through binding rather than a lifecycle observer.
     */
    val remittanceEntryFlag = ObservableField<Boolean>()
    val remittanceAmount = MutableLiveData<String>()
    val isNextEnabled = MutableLiveData<Boolean>()
    val isBusy = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Written only on success; finishEvent returns this same object, so observers of either name
     * see the same values.
     */
    val updateResult = MutableLiveData<ApiResponse>()

    /** What the finish screen shows: the reception number and time, the remittee and the amounts. */
    val receptionNumber = MutableLiveData<String>()
    val receptionDateTime = MutableLiveData<String>()
    val accountType = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val fee = MutableLiveData<String>()
    val senderName = MutableLiveData<String>()
    /** The paying account (dashed id). */
    val recipient = MutableLiveData<String>()
    val senderPhone = MutableLiveData<String>()
    val detailVisible = MutableLiveData<Boolean>()
    val warningVisible = MutableLiveData<Boolean>()
    val warningText = MutableLiveData<String>()
    val autoFinancingVisible = MutableLiveData<Boolean>()
    val autoFinancingText = MutableLiveData<String>()
    /** The remittee fields above under the names the finish screen sets them by. */
    val bankName: MutableLiveData<String> get() = remitteeBankNameKanji
    val branchName: MutableLiveData<String> get() = remitteeBranchNameKanji
    val accountNumber: MutableLiveData<String> get() = remitteeAccountNumber
    val accountHolder: MutableLiveData<String> get() = remitteeAccountNameCanat
    val date: MutableLiveData<String> get() = remitteeDate
    val remitAmount: MutableLiveData<String> get() = remittanceAmount
    /** The register result, observed by the finish screen. */
    val finishEvent: MutableLiveData<ApiResponse> get() = updateResult

    /**
     * The next button starts disabled and the screen starts not busy, before any input arrives.
     */
    init {
        isNextEnabled.value = false
        isBusy.value = false
    }

    /**
     * Replaces the last register result with an empty ApiResponse, so a reused screen holds no
     * earlier result, and turns both flags off.
     */
    fun reset() {
        updateResult.value = ApiResponse()
        isNextEnabled.value = false
        isBusy.value = false
    }

    /**
     * Needs AccountInfoCache.session to hold the other-bank remittee info and a selected remittee
     * account. The repository call runs on the caller's dispatcher, and the LiveData update is
     * launched afterwards without being joined, so this returns before updateResult or errorState
     * changes.
     */
    suspend fun updateAccountInfo() {
        showLoading()
        val account = AccountInfoCache.session
        val remitteeAccountInfo = account.otherBankRemitteeAccountInfo
        val selectedAccountId = account.selectedRemitteeAccountInfo.accountId
        // Record id, account id, both account names and memo go as empty strings. The date and
        // time are joined as yyyyMMddHHmmss, and the !! makes a null result throw before any
        // request is sent. The account number field takes remitteeAccountId.
        val params = mapOf(
            Pair("account_id", selectedAccountId),
            Pair("processing_part", ProcessingPart.REGIST.code()),
            Pair("remittee_record_id", ""),
            Pair("remittee_account_id", ""),
            Pair("remittee_account_name_kanji", ""),
            Pair("remittee_account_name_canat", ""),
            Pair("remittee_memo", ""),
            Pair( "remittee_date_time", DateUtils.formatDateTime(remitteeAccountInfo.bankProcessingDate, remitteeAccountInfo.bankProcessingTime, "yyyyMMddHHmmss")!!),
            Pair("bank_processing_number", account.processingNumber),
            Pair("remittee_part", RemitType.OUTER_BANK_TRANSFER_REMITTEE.code()),
            Pair("remittee_bank_code", remitteeAccountInfo.remitteeBankCode),
            Pair("remittee_bank_name_canat", remitteeAccountInfo.remitteeBankNameCanat),
            Pair("remittee_bank_name_kanji", remitteeAccountInfo.remitteeBankNameKanji),
            Pair("remittee_branch_code", remitteeAccountInfo.remitteeBranchCode),
            Pair("remittee_branch_name_canat", remitteeAccountInfo.remitteeBranchNameCanat),
            Pair("remittee_branch_name_kanji", remitteeAccountInfo.remitteeBranchNameKanji),
            Pair("remittee_account_type_part", remitteeAccountInfo.remitteeAccountTypePart),
            Pair("remittee_account_number", remitteeAccountInfo.remitteeAccountId),
            Pair("remittee_name_canat", remitteeAccountInfo.remitteeAccountNameCanatTransfer),
        )

        // The cast throws ClassCastException if the repository returns anything other than an
        // ApiResponse.
        var response = repository.execute(ApiEndpoint.INTERNAL_TRANSFERS_WRITE_IB_SEND_ACCOUNTS_FOR_OUTER,params) as ApiResponse
        // A new scope with its own Job on Dispatchers.Main, so hideLoading and the LiveData writes
        // run on the main thread whichever dispatcher called.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            hideLoading()
            // Comparing with true treats a null from hasError as success.
            if (true == response.hasError()) {
                errorState.postValue(response.error)
            } else {
                // A direct value assignment works here because this block runs on the main thread.
                updateResult.value = response
            }
        }
    }

    /** [reset] under the name the finish screens call when a transfer is done. */
    fun resetData() = reset()
}
