package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import android.text.SpannableStringBuilder

import androidx.lifecycle.MutableLiveData

import app.constants.CtrInputOperator
import app.remit.status.RemitStatus

import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

import app.banking.repository.RepositoryGateway

import app.bank.info.AccountInfoCache

import app.text.format.ApiEndpoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CTRValueIDBusinessRemitInputViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    /**
     * Set only by postCTRRemittanceNameInquiry when the inquiry reports the LOCK status code;
     * nothing in this class reads it back.
     */
    var isLocked = false
    val isAgreed = MutableLiveData(false)
    val isProcessing = MutableLiveData(false)
    val isCompleted = MutableLiveData(false)
    val isErrorVisible = MutableLiveData(false)
    /**
     * Filled by the screen and sent as remittee_name in the lock status query only; the plain name
     * inquiry does not send it.
     */
    val remitteeName = MutableLiveData("")
    val isNameInquired = MutableLiveData(false)
    val isLockStatusChecked = MutableLiveData(false)
    val isReset = MutableLiveData(false)

    /**
     * Derived, not typed: updateSubmitState recomputes it from isInputValid, isAgreed, status and
     * isLockStatusChecked, so it must be called again after any of those change.
     */
    val isSubmitEnabled = MutableLiveData(false)
    val nameResponse = MutableLiveData<PostCTRRemittanceSendAccountsNameResponse>()
    val lockResponse = MutableLiveData<PostCTRRemittanceSendAccountsNameLockResponse>()

    val isSwitchOn = MutableLiveData(false)
    /**
     * Holds the nameInquiryStatus code from the last successful name inquiry and stays empty until
     * then.
     */
    val status = MutableLiveData("")
    val accountName = MutableLiveData("")
    val isValid = MutableLiveData(false)
    val selectedIndex = MutableLiveData(0)

    val bankName = MutableLiveData("")
    val branchName = MutableLiveData("")
    val timestamp = MutableLiveData(0L)
    val memo = MutableLiveData("")
    val message = MutableLiveData("")
    val formattedMessage = MutableLiveData(SpannableStringBuilder(""))
    val subtitle = MutableLiveData("")
    /**
     * Sent as remittee_value_id by both queries; a null value would be sent as the text null
     * because of the appended empty string.
     */
    val valueId = MutableLiveData("")
    val isInputValid = MutableLiveData(false)
    val isConfirmed = MutableLiveData(false)
    val isNameVisible = MutableLiveData(false)
    val isAmountEnabled = MutableLiveData(false)
    val isRemitterValid = MutableLiveData(false)
    val amount = MutableLiveData("")
    val isRetryEnabled = MutableLiveData(false)
    /** Raised to clear the amount field once (the screen resets it). */
    val isLoading11 = MutableLiveData(false)



    // Submitting needs valid input and agreement; a locked name additionally needs its lock status checked.
    fun updateSubmitState() {
        // Null counts as false for each flag. For example, with valid input, agreement given and
        // status equal to the LOCK code, the result stays false until isLockStatusChecked becomes
        // true, while any other status needs only the first two flags.
        isSubmitEnabled.value = if (isInputValid.value == true&& isAgreed.value == true){
            if (status.value == RemitStatus.LOCK.code){
                if (isLockStatusChecked.value == true){
                    true
                }else{
                    false
                }
            }else{
                true
            }
        }else{
            false
        }
    }

    /**
     * Clears the name inquiry results and error display and raises isReset for observers, but
     * leaves status, amount, valueId and isLocked as they are.
     */
    fun clearInput() {
        this.isCompleted.value = false
        this.isNameInquired.value = false
        this.remitteeName.value = ""
        this.isLockStatusChecked.value = false
        this.isErrorVisible.value = false
        this.isReset.value = true
    }

    /**
     * Sends the same fields as the name inquiry plus the remittee name. It returns false after
     * posting the error, or true after copying the locked result into the shared session binding.
     */
    suspend fun postCTRRemittanceLockStatusNameQuery() : Boolean {
        // hideLoading below runs only if repository.execute returns normally, so an exception
        // would leave the loading indicator shown.
        showLoading()
        val session = AccountInfoCache.instance.session
        val selectedAccount = session.selectedRemitteeAccountInfo
        val activityListBinding = session.activityListBinding

        val map = mapOf(
            "account_id" to selectedAccount.accountId,
            "bank_processing_number" to session.processingNumber,
            "cotra_remittee_method_part" to CtrInputOperator.CTR_INPUT_VALUE_OPERATOR.code,
            "remittee_amount" to amount.value+"",
            "remitter_account_type_part" to selectedAccount.accountTypeCode,
            "remittee_account_name_canat" to selectedAccount.accountNameCanat,
            "remittee_name" to remitteeName.value+"",
            "remittee_value_provider_id" to activityListBinding.valueProviderId,
            "remittee_value_id" to valueId.value+"",
        )
        // The request runs on the IO dispatcher and execution resumes on the caller's context, so
        // the LiveData assignments that follow use setValue rather than postValue.
        val data = withContext(Dispatchers.IO) {
            repository.execute(ApiEndpoint.POST_CTR_REMITTANCE_LOCK_STATUS_NAME_QUERY, map) as ApiResponse
        }
        hideLoading()
        // On error the earlier lockResponse and the session binding stay untouched.
        if (data.hasError()) {
            errorState.postValue(data.error)
            return false
        }else {
            // The unchecked cast throws if the payload is of another type. The non-null reads
            // below depend on this assignment just above.
            lockResponse.value = data.data as PostCTRRemittanceSendAccountsNameLockResponse
            // The valueId comes from the screen's own field, not from the response, unlike in the
            // name inquiry.
            activityListBinding.valueId = valueId.value.toString()
            activityListBinding.remitteeName = lockResponse.value!!.remitteeName
            activityListBinding.remitteeAmount = lockResponse.value!!.remitteeAmount
            activityListBinding.cotraRemitteeTransactionId = lockResponse.value!!.cotraRemitteeTransactionId
            activityListBinding.cotraRemitteeMethodPart = CtrInputOperator.CTR_INPUT_VALUE_OPERATOR.code
            activityListBinding.cotraRemitteePart = lockResponse.value!!.cotraRemitteePart
            // The remittance message is cleared on every successful query.
            activityListBinding.remitMessage = ""

        }
        return true
    }

    /**
     * Looks up the remittee for the entered value ID and amount. Only a NORMAL status fills the
     * session binding, and LOCK marks isLocked.
     */
    suspend fun postCTRRemittanceNameInquiry() : Boolean {
        showLoading()
        val session = AccountInfoCache.instance.session
        val selectedAccount = session.selectedRemitteeAccountInfo
        val activityListBinding = session.activityListBinding

        val map = mapOf(
            "account_id" to selectedAccount.accountId,
            "bank_processing_number" to session.processingNumber,
            "cotra_remittee_method_part" to CtrInputOperator.CTR_INPUT_VALUE_OPERATOR.code,
            "remittee_amount" to amount.value+"",
            "remitter_account_type_part" to selectedAccount.accountTypeCode,
            "remittee_account_name_canat" to selectedAccount.accountNameCanat,
            "remittee_value_provider_id" to activityListBinding.valueProviderId,
            "remittee_value_id" to valueId.value+"",
        )
        val data = withContext(Dispatchers.IO) {
            repository.execute(ApiEndpoint.POST_CTR_REMITTANCE_NAME_INQUIRY_API, map) as ApiResponse
        }
        hideLoading()
        if (data.hasError()) {
            errorState.postValue(data.error)
            return false
        }else {
            // The unchecked cast throws if the payload is of another type.
            nameResponse.value = data.data as PostCTRRemittanceSendAccountsNameResponse
            // This status then decides in updateSubmitState whether a lock status check is also
            // required.
            status.value = nameResponse.value!!.nameInquiryStatus
            if (nameResponse.value!!.nameInquiryStatus == RemitStatus.NORMAL.code){
                // Null fields from the response are stored as empty strings. remitteeAmount and
                // cotraRemitteePart are copied as they come.
                activityListBinding.valueId = nameResponse.value!!.remitteeValueId ?: ""
                activityListBinding.remitteeName = nameResponse.value!!.remitteeName ?: ""
                activityListBinding.remitteeAmount = nameResponse.value!!.remitteeAmount
                activityListBinding.cotraRemitteeTransactionId = nameResponse.value!!.cotraRemitteeTransactionId ?: ""
                activityListBinding.cotraRemitteeMethodPart = CtrInputOperator.CTR_INPUT_VALUE_OPERATOR.code
                activityListBinding.cotraRemitteePart = nameResponse.value!!.cotraRemitteePart
                activityListBinding.remitMessage = ""
                activityListBinding.valueProviderServiceName = nameResponse.value!!.remitteeValueProviderServiceName ?: ""
            }else if(nameResponse.value!!.nameInquiryStatus == RemitStatus.LOCK.code){
                isLocked = true
            }
        }
        // True means only that the call succeeded: a status other than NORMAL or LOCK also returns
        // true, with the session binding left unchanged.
        return true
    }
}
