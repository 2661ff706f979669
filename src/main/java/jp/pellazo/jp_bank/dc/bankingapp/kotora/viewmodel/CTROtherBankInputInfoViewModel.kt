/*
 * Holds the input state for a transfer to an account at another bank and runs two server calls
 * whose results are written into the shared AccountInfoCache session. postCTRRemittanceNameInquiry
 * stores the returned nameInquiryStatus in status and, for a LOCK status, sets lockRequired.
 * postCTRRemittanceLockStatusNameQuery sends the same data plus the remittee name.
 * updateProceedState reads status, so in the LOCK state it also waits for lockDone. Each call
 * hides the loading indicator and, on an error, posts to errorState and returns false.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import android.text.SpannableStringBuilder

import androidx.lifecycle.MutableLiveData

import app.text.format.ApiEndpoint
import app.bank.info.AccountInfoCache
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway

import app.remit.model.AccountTypeKind as AccountType
import app.constants.CtrInputOperator
import app.remit.status.RemitStatus

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

class CTROtherBankInputInfoViewModel(
    private val repository: RepositoryGateway,
) : BaseViewModel() {
    /**
     * Empty until a name inquiry succeeds, so updateProceedState takes the non-LOCK branch before
     * then.
     */
    val status = MutableLiveData("") // Remit status
    val nameInput = MutableLiveData("")
    val inputEnabled = MutableLiveData(false)
    val selectedIndex = MutableLiveData(0)
    val bankName = MutableLiveData("")
    val branchName = MutableLiveData("")
    val amount = MutableLiveData("")
    val amountValue = MutableLiveData(0L)
    val accountHolder = MutableLiveData("")
    val accountTypeText = MutableLiveData("")
    val formattedText = MutableLiveData(SpannableStringBuilder(""))
    val remitterName = MutableLiveData("")
    val memo = MutableLiveData("")
    val accountTypeCode = MutableLiveData("")
    /**
     * Together with formValid and branchValid, these are the three flags that updateProceedState
     * requires to be true.
     */
    val nameCheckPassed = MutableLiveData(false)
    val remitteeAccountNumber = MutableLiveData("")
    val formValid = MutableLiveData(false)
    val busy = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val submitted = MutableLiveData(false)
    val bankCodeValid = MutableLiveData(false)
    val branchValid = MutableLiveData(false)
    val lockConfirmed = MutableLiveData(false)
    val ready = MutableLiveData(false)
    val remitteeName = MutableLiveData("")
    val nameConfirmed = MutableLiveData(false)
    /**
     * This counts toward canProceed only while status holds the LOCK code.
     */
    val lockDone = MutableLiveData(false)
    val errorMessage: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    val cleared = MutableLiveData(false)
    val canProceed = MutableLiveData(false)
    val nameInquiryResult = MutableLiveData<PostCTRRemittanceSendAccountsNameResponse>()
    val lockStatusResult = MutableLiveData<PostCTRRemittanceSendAccountsNameLockResponse>()
    val inProgress = MutableLiveData(false)
    /**
     * postCTRRemittanceLockStatusNameQuery copies this and remarks into the session as they are.
     * The name inquiry path fills those session fields from the response's bank and branch kanji
     * names instead.
     */
    var processingNumber: String = ""
    /**
     * This is set to true only when a name inquiry reports LOCK, and resetInputState does not
     * clear it.
     */
    var lockRequired = false
    var remarks: String = ""



    /**
     * Comparing with == true counts a null flag as false. For example, if all three flags are
     * true, status is LOCK and lockDone is false, then canProceed becomes false. With a NORMAL
     * status the same flags give true.
     */
    fun updateProceedState() {
        val validData = nameCheckPassed.value == true && formValid.value == true && branchValid.value == true
        canProceed.value =
            if (status.value == RemitStatus.LOCK.code()) {
                validData && lockDone.value == true
            } else {
                validData
            }
    }

    /**
     * This clears the name and lock confirmation but leaves status, lockRequired and canProceed as
     * they are.
     */
    fun resetInputState() {
        ready.value = false
        nameConfirmed.value = false
        remitteeName.value = ""
        lockDone.value = false
        cleared.value = true
    }

    /**
     * The parameters match postCTRRemittanceNameInquiry's, with remittee_name added from the
     * remitteeName LiveData, so that value must be set before the call.
     */
    suspend fun postCTRRemittanceLockStatusNameQuery(): Boolean {
        showLoading()
        // The session is a shared singleton. Its selected remitter account and its remittee bank
        // and branch codes must already be filled in, because they are read directly.
        val cacheSession = AccountInfoCache.getInstance().session
        val param = mapOf(
            "account_id" to cacheSession.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to cacheSession.processingNumber,
            "cotra_remittee_method_part" to CtrInputOperator.CTR_BANK_INPUT_OTHER_BANK.code(),
            "remittee_amount" to amount.value.toString(),
            "remitter_account_type_part" to cacheSession.selectedRemitteeAccountInfo.accountTypeCode,
            "remittee_account_name_canat" to cacheSession.selectedRemitteeAccountInfo.accountNameCanat,
            "remittee_name" to remitteeName.value.toString(),
            "remittee_bank_code" to cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeBankCode,
            "remittee_branch_code" to cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeBranchCode,
            "remittee_account_type_part" to accountTypeLabel(accountTypeCode.value.toString()),
            "remittee_account_number" to remitteeAccountNumber.value.toString()
        )
        var response : ApiResponse? = null
        // API実行
        withContext(Dispatchers.IO) {
            response = repository.execute2(ApiEndpoint.POST_CTR_REMITTANCE_LOCK_STATUS_NAME_QUERY, param) as ApiResponse
        }
        // The indicator is hidden before the result is checked, so the error path and the success
        // path both dismiss it.
        hideLoading()
        if (response!!.hasError()) {
            // postValue lets errorState be updated without being on the main thread.
            errorState.postValue(response!!.error)
            return false
        } else {
            lockStatusResult.value = response!!.data!! as PostCTRRemittanceSendAccountsNameLockResponse
            // This sets the session's label from the matching account type. If no type matches,
            // the earlier label stays. That differs from accountTypeLabel, which returns an empty
            // label for an unknown code.
            AccountType.values().forEach {
                if (it.code().equals(accountTypeCode.value)) {
                    cacheSession.ctrOtherBankRemitteeAccountInfo.accountTypeLabel = it.label()
                }
            }
            cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeAccountNumber = remitteeAccountNumber.value.toString()
            // These response fields are copied without the ?: "" fallbacks that the name inquiry
            // path uses.
            cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeName = lockStatusResult.value!!.remitteeName
            cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeAmount = lockStatusResult.value!!.remitteeAmount
            cacheSession.ctrOtherBankRemitteeAccountInfo.cotraRemitteeTransactionId = lockStatusResult.value!!.cotraRemitteeTransactionId
            cacheSession.ctrOtherBankRemitteeAccountInfo.cotraRemitteeMethodPart = CtrInputOperator.CTR_BANK_INPUT_OTHER_BANK.code()
            cacheSession.ctrOtherBankRemitteeAccountInfo.cotraRemitteePart = lockStatusResult.value!!.cotraRemitteePart
            // Every successful lock query clears the session's remitteeSpecificItem.
            cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeSpecificItem = ""
            cacheSession.ctrOtherBankRemitteeAccountInfo.processingNumber = processingNumber
            cacheSession.ctrOtherBankRemitteeAccountInfo.remarks = remarks
            return true
        }
    }

    /**
     * The session is filled from the response only when the status is NORMAL. A LOCK status just
     * sets lockRequired, and any other status stores nothing but still returns true.
     */
    suspend fun postCTRRemittanceNameInquiry() : Boolean {
        showLoading()
        val cacheSession = AccountInfoCache.getInstance().session
        val param = mapOf(
            "account_id" to cacheSession.selectedRemitteeAccountInfo.accountId,
            "bank_processing_number" to cacheSession.processingNumber,
            "cotra_remittee_method_part" to CtrInputOperator.CTR_BANK_INPUT_OTHER_BANK.code(),
            "remittee_amount" to amount.value.toString(),
            "remitter_account_type_part" to cacheSession.selectedRemitteeAccountInfo.accountTypeCode,
            "remittee_account_name_canat" to cacheSession.selectedRemitteeAccountInfo.accountNameCanat,
            "remittee_bank_code" to cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeBankCode,
            "remittee_branch_code" to cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeBranchCode,
            "remittee_account_type_part" to accountTypeLabel(accountTypeCode.value.toString()),
            "remittee_account_number" to remitteeAccountNumber.value.toString()
        )

       var response: ApiResponse? = null
        // API実行
        withContext(Dispatchers.IO) {
            response = repository.execute2(ApiEndpoint.POST_CTR_REMITTANCE_NAME_INQUIRY_API, param) as ApiResponse
        }
        hideLoading()
        if (response!!.hasError()) {
            errorState.postValue(response!!.error)
            return false
        } else {
            nameInquiryResult.value = response!!.data!! as PostCTRRemittanceSendAccountsNameResponse
            // status is set before the branch, so a later updateProceedState call sees a LOCK
            // result even though no session fields were written.
            status.value = nameInquiryResult.value!!.nameInquiryStatus
            if (nameInquiryResult.value!!.nameInquiryStatus == RemitStatus.NORMAL.code()) {
                cacheSession.ctrOtherBankRemitteeAccountInfo.accountTypeLabel = nameInquiryResult.value!!.remitteeAccountTypePart ?: ""
                cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeAccountNumber = nameInquiryResult.value!!.remitteeAccountNumber ?: ""
                cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeName = nameInquiryResult.value!!.remitteeName ?: ""
                cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeAmount = nameInquiryResult.value!!.remitteeAmount
                cacheSession.ctrOtherBankRemitteeAccountInfo.cotraRemitteeTransactionId = nameInquiryResult.value!!.cotraRemitteeTransactionId ?: ""
                cacheSession.ctrOtherBankRemitteeAccountInfo.cotraRemitteeMethodPart = CtrInputOperator.CTR_BANK_INPUT_OTHER_BANK.code()
                cacheSession.ctrOtherBankRemitteeAccountInfo.cotraRemitteePart = nameInquiryResult.value!!.cotraRemitteePart
                cacheSession.ctrOtherBankRemitteeAccountInfo.remitteeSpecificItem = ""
                // The session's processingNumber and remarks fields receive the bank and branch
                // kanji names here.
                cacheSession.ctrOtherBankRemitteeAccountInfo.processingNumber = nameInquiryResult.value!!.remitteeBankNameKanji ?: ""
                cacheSession.ctrOtherBankRemitteeAccountInfo.remarks = nameInquiryResult.value!!.remitteeBranchNameKanji ?: ""
            } else if (nameInquiryResult.value!!.nameInquiryStatus == RemitStatus.LOCK.code()) {
                lockRequired = true
            }
            // Any response without an error gives true, so callers must inspect status or
            // lockRequired to learn the outcome.
            return true
        }
    }

    companion object {
        /**
         * Turns an account type code into its label for the remittee_account_type_part parameter.
         * Only the NORMAL, TEMPORARY and STORAGE codes match, and any other code yields an empty
         * label.
         */
        fun accountTypeLabel(accountTypeCode: String): String {
            return when (accountTypeCode) {
                AccountType.NORMAL.code() -> AccountType.NORMAL.label()
                AccountType.TEMPORARY.code() -> AccountType.TEMPORARY.label()
                AccountType.STORAGE.code() -> AccountType.STORAGE.label()
                else -> ""
            }
        }
    }
}
