/*
 * Holds the input and check state of a remittance screen where the payee is entered as a symbol
 * and number, and runs the payee name inquiries when confirm is pressed. The screen writes the
 * inputs and check flags into LiveData fields, many also reachable under alias getters that return
 * the very same objects. updateConfirmEnabled folds those flags into the confirm button's state.
 * On confirm, confirmButtonLogic shows loading and picks the plain name inquiry while the inquiry
 * status is empty or NORMAL, else the lock inquiry with the entered kana name. Each inquiry runs
 * on the IO dispatcher, hides loading, and on success stores its response and writes the payee
 * into the session's ctrRemitteeAccountInfo (the plain inquiry only under NORMAL).
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.constants.CtrInputOperator
import app.remit.status.RemitStatus
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

/**
 * Takes the repository that both inquiries call; the payee result is written into
 * AccountInfoCache.instance's session, not kept only in this object.
 */
class CTRInputAccountIdViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    var isInquiryRetried = false
    /**
     * Set true by getAccountName on a non-NORMAL status and never reset in this class;
     * accountIdLocked reads and writes it.
     */
    var isNameInquiryNotNormal = false

    /**
     * Empty until the first inquiry answers; its value routes confirmButtonLogic and switches
     * updateConfirmEnabled to the stricter LOCK rule.
     */
    val nameInquiryStatus = MutableLiveData<String>()
    val remitteeNameKanji = MutableLiveData<String>()
    val remitteeNameCanat = MutableLiveData<String>()
    val remitteeCount = MutableLiveData<Int>()
    @JvmField val lockStatus = MutableLiveData<String>()
    val isAmountValid = MutableLiveData<Boolean>()
    val remitteeBranchCode = MutableLiveData<String>()
    val remitteeBankName = MutableLiveData<String>("")
    val bankCode = MutableLiveData<String>()
    val isAmountSet = MutableLiveData<Boolean>()
    val isRemitteeSelected = MutableLiveData<Boolean>()
    val isNameLockRequired = MutableLiveData<Boolean>(false)
    val accountNumber = MutableLiveData<String>()
    val isReadingOcrDone = MutableLiveData<Boolean>()
    val isAccountIdValid = MutableLiveData<Boolean>()
    val remitteeAmount = MutableLiveData<String>()
    val isNameEditable = MutableLiveData<Boolean>()
    val isBranchCodeValid = MutableLiveData<Boolean>()
    val isNameInquiryAvailable = MutableLiveData<Boolean>()
    val remitteeName = MutableLiveData<String>()
    val isRemitteeNameEntered = MutableLiveData<Boolean>()
    val isAccountTypeValid = MutableLiveData<Boolean>()
    val isAccountNumberValid = MutableLiveData<Boolean>()
    val isConfirmEnabled = MutableLiveData<Boolean>()
    val nameInquiryResponse = MutableLiveData<PostCTRRemittanceSendAccountsNameResponse?>()
    val nameLockResponse = MutableLiveData<PostCTRRemittanceSendAccountsNameLockResponse?>()

    /*
     * The screen (CTRInputAccountIdFragment and its callbacks) reads the fields above under these
     * names; the roles follow the branch-code screen's validation, which has the same steps.
     */
    /** The name inquiry status: empty until an inquiry answered, then NORMAL or a lock status. */
    val accountIdInput get() = nameInquiryStatus
    /** The symbol (kigou), number (bangou) and amount last checked: what the inquiries send. */
    val previousAccountIdInput get() = bankCode
    /**
     * The same accountNumber object: the number half that both inquiries join with bankCode into
     * the payee account id.
     */
    val previousBangou get() = accountNumber
    val previousAmount get() = remitteeAmount
    /** The kana name entered for a locked inquiry: what the lock inquiry sends. */
    val remitteeKanaText get() = remitteeName
    /** A full symbol with a number: the account id part of the confirm button's condition. */
    val bangouRequired get() = isAccountIdValid
    /** A valid amount: the other part of the confirm button's condition. */
    val amountValid get() = isNameInquiryAvailable
    /** The kana name is missing or not katakana (blocks confirm under a lock status). */
    val nameRequired get() = isRemitteeNameEntered
    /**
     * The same object that updateConfirmEnabled writes, so observers under this name see the
     * confirm button's state.
     */
    val kanaVisible get() = isConfirmEnabled
    /** The lock inquiry found no account name. */
    val nameNotFound get() = isNameLockRequired
    /** The selected account's colour index. */
    val colorIndex get() = remitteeCount
    /** A non-NORMAL inquiry status: the lock dialog is shown once. */
    var accountIdLocked: Boolean
        get() = isNameInquiryNotNormal
        set(value) { isNameInquiryNotNormal = value }

    /** Which input changed since the last check, and the symbol and amount checks' states. */
    val accountIdChanged = MutableLiveData<Boolean>(false)
    /**
     * These start false and are not read or written again in this class, so their updates come
     * from the screen.
     */
    val bangouChanged = MutableLiveData<Boolean>(false)
    val amountChanged = MutableLiveData<Boolean>(false)
    val kigouValid = MutableLiveData<Boolean>(false)
    val kigouError = MutableLiveData<Boolean>(false)
    val amountError = MutableLiveData<Boolean>(false)
    /** Raised to empty the kana name field once (the screen resets it). */
    val nameCleared = MutableLiveData<Boolean>(false)
    /** Every account is registered and usable for the service: switching accounts is offered. */
    val cotraAvailable = MutableLiveData<Boolean>(false)
    /** The source account's texts shown above the inputs. */
    val remitLimitText = MutableLiveData<String>("")
    /**
     * Each text starts empty rather than null.
     */
    val dateText = MutableLiveData<String>("")
    val accountNumberText = MutableLiveData<String>("")
    val balanceText = MutableLiveData<String>("")
    val remitteePossibleTimesText = MutableLiveData<String>("")

    /** The confirm button's state is worked out again. */
    fun refresh() = updateConfirmEnabled()

    /** The confirm press: the name inquiry, or the lock inquiry after a non-NORMAL status. */
    suspend fun validateAccountId(): Boolean = confirmButtonLogic()

    /**
     * Gives each field a non-null start, since a MutableLiveData built without a value holds null
     * and updateConfirmEnabled and both inquiries dereference several of these with !!.
     */
    init {
        nameInquiryStatus.value = ""
        remitteeNameKanji.value = ""
        remitteeNameCanat.value = ""
        lockStatus.value = ""
        isAmountValid.value = false
        remitteeBranchCode.value = ""
        bankCode.value = ""
        isAmountSet.value = false
        isRemitteeSelected.value = false
        accountNumber.value = ""
        isReadingOcrDone.value = false
        isAccountIdValid.value = false
        remitteeAmount.value = ""
        isNameEditable.value = false
        isBranchCodeValid.value = false
        isNameInquiryAvailable.value = false
        remitteeName.value = ""
        isRemitteeNameEntered.value = false
        isAccountTypeValid.value = false
        isAccountNumberValid.value = false
        isConfirmEnabled.value = false
        nameInquiryResponse.value = null
        nameLockResponse.value = null
    }

    /**
     * Under LOCK the kana name must also pass: account id valid true, amount valid true and
     * isRemitteeNameEntered true gives false, while isRemitteeNameEntered false gives true. Any
     * other status, empty included, checks only the first two. It sets value, so it must run on
     * the main thread.
     */
    fun updateConfirmEnabled() {
        isConfirmEnabled.value = when {
            nameInquiryStatus.value == RemitStatus.LOCK.value ->
                isAccountIdValid.value!! && isNameInquiryAvailable.value!! && !isRemitteeNameEntered.value!!
            else ->
                isAccountIdValid.value!! && isNameInquiryAvailable.value!!
        }
    }

    /**
     * Shows loading before choosing, and each inquiry hides it once its call returns. The Boolean
     * is the chosen inquiry's result, false when the API call reported an error.
     */
    suspend fun confirmButtonLogic() = run {
        showLoading()
        when {
            nameInquiryStatus.value.isNullOrEmpty() || nameInquiryStatus.value == RemitStatus.NORMAL.value ->
                getAccountName()
            else ->
                getAccountNameLock()
        }
    }

    suspend fun getAccountName(): Boolean {
        val accountInfo = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
        // bank_processing_number is empty on the first inquiry, while the status is still empty,
        // and the session's processing number on later ones; bankCode and accountNumber must be
        // non-null here.
        val params = mapOf(
            "account_id" to accountInfo.accountId,
            "bank_processing_number" to (
                if (nameInquiryStatus.value.isNullOrEmpty()) ""
                else AccountInfoCache.instance.session.processingNumber
            ),
            "cotra_remittee_method_part" to CtrInputOperator.CTR_BANK_INPUT_ACCOUNT_ID.value,
            "remittee_amount" to remitteeAmount.value.toString(),
            "remitter_account_type_part" to accountInfo.accountTypeCode,
            "remittee_account_name_canat" to accountInfo.accountNameCanat,
            "remittee_account_id" to FormatUtils.padToThirteenDigits(
                JapaneseTextUtil.joinZeroPadded(bankCode.value!!, accountNumber.value!!),
            ),
        )
        val result = run {
            // The repository call runs on the IO dispatcher and this function suspends until it
            // returns; the LiveData writes below run back in the caller's context, which must be
            // the main thread for setValue.
            withContext(Dispatchers.IO) {
                repository.execute2(ApiEndpoint.POST_CTR_REMITTANCE_NAME_INQUIRY_API, params) as ApiResponse
            }   
        }
        hideLoading()
        // On error only the error is posted: status, responses and session keep their previous
        // values.
        if (result.hasError()) {
            errorState.postValue(result.error)
            return false
        }
        val data = result.data!! as PostCTRRemittanceSendAccountsNameResponse
        nameInquiryResponse.value = data
        // Storing the status routes the next confirm press: a non-NORMAL value such as LOCK sends
        // it to getAccountNameLock and makes the confirm rule require the kana name.
        nameInquiryStatus.value = data.nameInquiryStatus
        if (data.nameInquiryStatus == RemitStatus.NORMAL.value) {
            // Only a NORMAL answer fills the session's payee; a null account id, name or
            // transaction id becomes empty, and the account type and branch name are set empty for
            // this input method.
            AccountInfoCache.instance.session.ctrRemitteeAccountInfo.apply {
                remitteeAccountId = data.remitteeAccountId ?: ""
                remitteeName = data.remitteeName ?: ""
                remitteeAmount = data.remitteeAmount
                cotraRemitteeMethodPart = CtrInputOperator.CTR_BANK_INPUT_ACCOUNT_ID.value
                remitteeAccountTypePart = ""
                remitteeBranchName = ""
                cotraRemitteeTransactionId = data.cotraRemitteeTransactionId ?: ""
                cotraRemitteePart = data.cotraRemitteePart
            }
        } else {
            isNameInquiryNotNormal = true
        }
        // True means the call succeeded, not that the payee is settled; after a non-NORMAL status
        // the caller must check the status or accountIdLocked.
        return true
    }

    /**
     * Reached after a non-NORMAL status; unlike the plain inquiry it always sends the session's
     * processing number, and it also sends the kana name held in remitteeName.
     */
    suspend fun getAccountNameLock(): Boolean {
        val accountInfo = AccountInfoCache.instance.session.selectedRemitteeAccountInfo
        val params = mapOf(
            "account_id" to accountInfo.accountId,
            "bank_processing_number" to AccountInfoCache.instance.session.processingNumber,
            "cotra_remittee_method_part" to CtrInputOperator.CTR_BANK_INPUT_ACCOUNT_ID.value,
            "remittee_amount" to remitteeAmount.value.toString(),
            "remitter_account_type_part" to accountInfo.accountTypeCode,
            "remittee_account_name_canat" to accountInfo.accountNameCanat,
            "remittee_name" to remitteeName.value.toString(),
            "remittee_account_id" to FormatUtils.padToThirteenDigits(
                JapaneseTextUtil.joinZeroPadded(bankCode.value!!, accountNumber.value!!),
            ),
        )
        val result = run {
            withContext(Dispatchers.IO) {
                repository.execute2(ApiEndpoint.POST_CTR_REMITTANCE_LOCK_STATUS_NAME_QUERY, params) as ApiResponse
            }   
        }
        // Loading is hidden before the error check, so it is cleared on both outcomes.
        hideLoading()
        if (result.hasError()) {
            errorState.postValue(result.error)
            return false
        }
        val data = result.data!! as PostCTRRemittanceSendAccountsNameLockResponse
        nameLockResponse?.value = data
        // The session payee is filled on every successful answer, whatever the response holds,
        // with the account id joined by concat2 rather than the padded form that was sent.
        AccountInfoCache.instance.session.ctrRemitteeAccountInfo.apply {
            remitteeAccountId = JapaneseTextUtil.concat2(bankCode.value!!, accountNumber.value!!)
            remitteeName = data.remitteeName
            remitteeAmount = data.remitteeAmount
            cotraRemitteeMethodPart = CtrInputOperator.CTR_BANK_INPUT_ACCOUNT_ID.value
            remitteeAccountTypePart = ""
            remitteeBranchName = ""
            cotraRemitteeMethodPart = CtrInputOperator.CTR_BANK_INPUT_ACCOUNT_ID.value
            cotraRemitteeTransactionId = data.cotraRemitteeTransactionId
            cotraRemitteePart = data.cotraRemitteePart
        }
        // Success here also leaves nameInquiryStatus unchanged, so a further confirm press repeats
        // the lock inquiry.
        return true
    }
}
