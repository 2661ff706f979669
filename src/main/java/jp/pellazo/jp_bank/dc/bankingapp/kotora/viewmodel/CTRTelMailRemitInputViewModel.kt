package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.constants.CtrInputOperator
import app.remit.status.RemitStatus
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import constants.CTRRemitteePart
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * State of the phone/mail remittance input screen (CTRTelMailRemitInputFragment): the remitting
 * account, the phone number or mail address of the remittee, the amount, the remittee's name and
 * the message. The fragment checks each input and stores the result here; [updateState] joins the
 * results into [inputValid], which enables the confirm button.
 */
class CTRTelMailRemitInputViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    /** How the message field is drawn: a normal frame, or a red one for a message that is a URL. */
    enum class MessageStyle { NORMAL, ERROR }

    /** Set once the screen has been entered (onEnter). */
    var entered = false

    /** 1 asks the fragment to show the name-inquiry lock dialog; the fragment puts back 0. */
    val dialogRequest = MutableLiveData(0)
    /** Raised to show the "cannot remit" error dialog once. */
    val errorDialogFlag = MutableLiveData(false)
    /** Raised to clear (and disable) the phone and mail fields, the amount, the name, the message. */
    val telMailClearFlag = MutableLiveData(false)
    val amountClearFlag = MutableLiveData(false)
    val nameClearFlag = MutableLiveData(false)
    val messageClearFlag = MutableLiveData(false)

    /** With several accounts: every account is registered for and may use the service. */
    val accountFlagsOk = MutableLiveData(false)

    // The remitting account.
    val refNumber = MutableLiveData("")
    val dateTimeText = MutableLiveData("")
    val colorIndex = MutableLiveData(0)
    val accountIdText = MutableLiveData("")
    val balanceText = MutableLiveData("")
    /** What is left of the limit (maximum minus accumulated amount), and its text. */
    val amountLimit = MutableLiveData<Long>()
    val amountLimitText = MutableLiveData<String?>()
    val remitteePossibleTimes = MutableLiveData("")
    val limitText = MutableLiveData<CharSequence>()

    // Phone number: chosen, valid (11 digits), wrong format, and the entered text.
    val telEnabled = MutableLiveData(false)
    val telDigitsValid = MutableLiveData(false)
    val telFormatError = MutableLiveData(false)
    val telText = MutableLiveData("")
    // Mail address: chosen, valid, wrong format, and the entered text.
    val mailEnabled = MutableLiveData(false)
    val mailValid = MutableLiveData(false)
    @JvmField val mailError = MutableLiveData(false)
    val mailText = MutableLiveData("")
    /** Line errors put on the fields when the name inquiry fails with an infrastructure error. */
    val telLineError = MutableLiveData(false)
    val mailLineError = MutableLiveData(false)
    val messageLineError = MutableLiveData(false)

    val amountError = MutableLiveData(false)
    val amountValid = MutableLiveData(false)
    val amountInputText = MutableLiveData("")

    val remitteeNameError = MutableLiveData(false)
    val remitteeNameValid = MutableLiveData(false)
    val remitteeNameText = MutableLiveData("")

    val messageStyle = MutableLiveData(MessageStyle.NORMAL)
    val messageMaxLength = MutableLiveData(256)
    val messageText = MutableLiveData("")

    /** All inputs are valid: the confirm button is enabled. */
    val inputValid = MutableLiveData(false)

    /** Set when the name inquiry's lock call failed: the inquiry is retried under the lock. */
    val retryFlag = MutableLiveData(false)
    val lockFlag = MutableLiveData(false)

    /*
     * The lock dialog's reset (TelMailRemitResetTask) names these under other names: it puts the
     * screen into the same state as the lock call's infrastructure error (the fragment's
     * ErrorHandler): confirm disabled, the inquiry retried under the lock, the name field cleared
     * and the name taken as valid, the message frame normal.
     */
    val candidateRemindModalState get() = inputValid
    val debitInputEnabled get() = retryFlag
    val motonochiEditable get() = lockFlag
    val searchSelectEnabled get() = nameClearFlag
    val removeMotoniMode get() = remitteeNameText
    val motonochiLoadPendingFlag get() = remitteeNameError
    val searchSelectTextValid get() = remitteeNameValid
    val motonochiState get() = messageStyle

    /* The same LiveData under the names CtrTelMailRemitInputBinding (Java) reads, matched by the view each drives. */
    @JvmField val nextEnabled = inputValid
    @JvmField val telSelected = telEnabled
    @JvmField val mailSelected = mailEnabled
    @JvmField val fieldError = mailError
    @JvmField val suspensionError = mailLineError
    @JvmField val telError = telLineError
    @JvmField val telFieldDirty = telDigitsValid
    @JvmField val mailFieldDirty = mailValid
    @JvmField val accountLocked = mailValid
    @JvmField val lockIconVisible = amountValid
    @JvmField val remitInfoVisible = remitteeNameValid
    @JvmField val urlVisible = amountError
    @JvmField val limitBlockVisible = remitteeNameError
    @JvmField val remitInfoText = limitText
    @JvmField val limitCountText = remitteePossibleTimes
    @JvmField val titleVisible = accountFlagsOk
    @JvmField val balanceDate = dateTimeText
    @JvmField val inputMaxLength = messageMaxLength
    @JvmField val alternateSignText = accountIdText
    @JvmField val urlErrorStatus = colorIndex
    @JvmField val remitAmountVisible = lockFlag
    @JvmField val messageVisible = retryFlag
    fun limitNoticeText() = balanceText
    fun limitTodayText() = amountLimitText
    fun alternateSignVisible() = telFormatError
    fun limitValueVisible() = telLineError
    fun amountLabelVisible() = telDigitsValid
    fun limitLabelVisible() = messageLineError
    fun inputStatus() = messageStyle

    /** The name_inquiry_status of the last successful name inquiry (a RemitStatus code). */
    val statusLiveData = MutableLiveData("")
    /** Set when the inquiry answers LOCK: the next confirm shows the lock dialog once. */
    var lockPending = false
    val nameInquiryResult = MutableLiveData<PostCTRRemittanceSendAccountsNameResponse>()
    val lockStatusResult = MutableLiveData<PostCTRRemittanceSendAccountsNameLockResponse>()

    /** The request fields both inquiries send: the remitting account, the phone number or mail address, the amount. */
    private fun inquiryParams(): MutableMap<String, Any?> {
        val session = AccountInfoCache.instance.session
        val account = session.selectedRemitteeAccountInfo
        val tel = telEnabled.value == true
        return mutableMapOf(
            "account_id" to account.accountId,
            "bank_processing_number" to session.processingNumber,
            "cotra_remittee_method_part" to (if (tel) CtrInputOperator.CTR_ALTERNATE_SIGN_INPUT_TEL.code else CtrInputOperator.CTR_ALTERNATE_SIGN_INPUT_ADDR.code),
            "remittee_amount" to amountInputText.value.toString(),
            "remitter_account_type_part" to account.accountTypeCode,
            "remittee_account_name_canat" to account.accountNameCanat,
            (if (tel) "remittee_tell_number" else "remittee_mail_address") to (if (tel) telText.value else mailText.value).toString(),
        )
    }

    /** Stores what the confirm screen reads into the session's tel/mail remittee. */
    private fun storeRemittee(addressOrTel: String?, name: String?, amount: String, part: String, transactionId: String?) {
        val tel = telEnabled.value == true
        val info = AccountInfoCache.instance.session.telMailRemitteeAccountInfo
        info.stateCode = if (tel) CtrInputOperator.CTR_ALTERNATE_SIGN_INPUT_TEL.code else CtrInputOperator.CTR_ALTERNATE_SIGN_INPUT_ADDR.code
        info.alternateSignCode = if (tel) CTRRemitteePart.CTR_ALTERNATE_SIGN_TEL.code else CTRRemitteePart.CTR_ALTERNATE_SIGN_ADDR.code
        info.addressOrTel = addressOrTel ?: (if (tel) telText.value else mailText.value).orEmpty()
        info.remitteeAccountNameCanat = name ?: ""
        info.amount = amount
        info.remitteeMessage = messageText.value.orEmpty()
        info.remitteePart = part
        info.transactionId = transactionId ?: ""
    }

    /**
     * The name inquiry (no lock). true for every answer without error: a NORMAL answer is stored
     * in the session, a LOCK answer sets [lockPending]; the status is kept in [statusLiveData].
     */
    suspend fun checkWithoutLock(): Boolean {
        showLoading()
        val params = inquiryParams()
        val response = withContext(Dispatchers.IO) {
            repository.execute(ApiEndpoint.POST_CTR_REMITTANCE_NAME_INQUIRY_API, params) as ApiResponse
        }
        hideLoading()
        if (response.hasError()) {
            errorState.postValue(response.error)
            return false
        }
        val data = response.data as PostCTRRemittanceSendAccountsNameResponse
        nameInquiryResult.value = data
        statusLiveData.value = data.nameInquiryStatus
        if (data.nameInquiryStatus == RemitStatus.NORMAL.code) {
            storeRemittee(if (telEnabled.value == true) data.remitteeTellNumber else data.remitteeMailAddress,
                data.remitteeName, data.remitteeAmount, data.cotraRemitteePart, data.cotraRemitteeTransactionId)
        } else if (data.nameInquiryStatus == RemitStatus.LOCK.code) {
            lockPending = true
        }
        return true
    }

    /** The name inquiry under the lock: sends the entered name too, and stores the answer in the session. */
    suspend fun checkWithLock(): Boolean {
        showLoading()
        val params = inquiryParams()
        params["remittee_name"] = remitteeNameText.value.toString()
        val response = withContext(Dispatchers.IO) {
            repository.execute(ApiEndpoint.POST_CTR_REMITTANCE_LOCK_STATUS_NAME_QUERY, params) as ApiResponse
        }
        hideLoading()
        if (response.hasError()) {
            errorState.postValue(response.error)
            return false
        }
        val data = response.data as PostCTRRemittanceSendAccountsNameLockResponse
        lockStatusResult.value = data
        storeRemittee(null, data.remitteeName, data.remitteeAmount, data.cotraRemitteePart, data.cotraRemitteeTransactionId)
        return true
    }

    /**
     * The input is valid when the chosen contact (phone or mail) is valid, the amount and the
     * remittee's name are valid and the message is not a URL.
     */
    fun updateState() {
        val contactValid = (telEnabled.value == true && telDigitsValid.value == true) ||
            (mailEnabled.value == true && mailValid.value == true)
        inputValid.value = contactValid && amountValid.value == true &&
            remitteeNameValid.value == true && messageStyle.value != MessageStyle.ERROR
    }

    /** The limit text follows the remaining limit. */
    fun refreshRemitLimit() {
        amountLimitText.value = amountLimit.value?.let { FormatUtils.formatYenWithSpace(it) }
    }

    /**
     * Puts the remittee's name, the message and the lock and dialog flags back to their first
     * state, and has the fragment clear the name and message fields.
     */
    fun refreshAccountState() {
        remitteeNameError.value = false
        remitteeNameValid.value = false
        remitteeNameText.value = ""
        nameClearFlag.value = true
        messageStyle.value = MessageStyle.NORMAL
        messageMaxLength.value = 256
        messageText.value = ""
        messageClearFlag.value = true
        retryFlag.value = false
        lockFlag.value = false
        errorDialogFlag.value = false
        dialogRequest.value = 0
    }
}
