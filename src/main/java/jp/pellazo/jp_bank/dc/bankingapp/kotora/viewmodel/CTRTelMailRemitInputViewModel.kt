package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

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
