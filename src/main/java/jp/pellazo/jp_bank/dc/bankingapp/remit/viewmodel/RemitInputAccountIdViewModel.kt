/*
 * Holds the state of a remittance entry form (account symbol and number, amount, remittee names)
 * and runs a name inquiry through the repository before confirmation. Validity and error LiveData
 * feed updateNextButton and updateConfirmEnabled, which turn them into button-enabled flags.
 * confirmButtonLogic shows loading and picks getAccountName or getAccountNameLock by
 * transferMethod. Both build a request from the shared AccountInfoCache session and the entered
 * values, run it on Dispatchers.IO, hide loading, then write the result into LiveData and the
 * session's remitteeAccountInfo. resetInput restores the init values and clears the entered text
 * and responses.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.activity.m_2
import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameLockResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostInternalTransfersSendAccountsNameResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remit.model.BranchNameKey
import app.remit.model.TradeCode as RemitFromAccountItemBinding
import app.remit.status.RemitStatus
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil

/**
 * The repository is used only by the two inquiry methods, each through execute2 with a fixed
 * endpoint and a string-keyed body.
 */
class RemitInputAccountIdViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    val remitteeAccountIdText = m_2.b("")
    val remitteeRecordText = m_2.b("")

    val transferMethod = MutableLiveData<String>()
    val transferMethodEnabled = MutableLiveData<Boolean>()

    val bankCode = MutableLiveData<String>()
    val bankCodeValid = MutableLiveData<Boolean>()
    val bankCodeError = MutableLiveData<String>()

    val accountNumber = MutableLiveData<String>()
    val accountNumberValid = MutableLiveData<Boolean>()
    val accountNumberError = MutableLiveData<String>()

    val remitAmount = MutableLiveData<String>()
    val remitAmountValid = MutableLiveData<Boolean>()
    val remitAmountError = MutableLiveData<String>()

    val accountNameValid = MutableLiveData<Boolean>()
    val accountNameKanji = MutableLiveData<String>()

    val accountNameKana = MutableLiveData<String>()
    val accountNameKanaError = MutableLiveData<String>()
    val accountNameEmpty = MutableLiveData<Boolean>()

    val nameCheckDone = MutableLiveData<Boolean>()
    val remitAmountLocked = MutableLiveData<Boolean>()
    val lockChecked = MutableLiveData<Boolean>()
    val confirmButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Set by getAccountName after a successful inquiry and set to null by resetInput.
     */
    val accountNameResponse = MutableLiveData<PostInternalTransfersSendAccountsNameResponse>()
    /**
     * The type is nullable although the field is always initialized, so every write in this class
     * goes through a safe call.
     */
    val accountNameLockResponse: MutableLiveData<PostInternalTransfersSendAccountsNameLockResponse>? =
        MutableLiveData()

    val selectedTab = MutableLiveData<Int>()
    val pageIndex = MutableLiveData<Int>()
    /**
     * False after init and true after resetInput, so it shows whether the form has been reset
     * since it was created.
     */
    var wasReset = false
    /**
     * Set only when a NORMAL inquiry returns a status other than NORMAL, and cleared only by
     * resetInput.
     */
    var nameMismatch = false

    // State under the names RemitInputAccountIdFragment and its binding use. The first four are
    // the same LiveData as the fields above.
    val accountIdValid: MutableLiveData<Boolean>
        get() = accountNumberValid
    val amountValid: MutableLiveData<Boolean>
        get() = remitAmountValid
    val remitteeKanaName: MutableLiveData<String>
        get() = accountNameKana
    val nextEnabled: MutableLiveData<Boolean>
        get() = confirmButtonEnabled
    val remitLimit = MutableLiveData<String>()
    val remitLimitNoSpace = MutableLiveData<String>()
    val baseDateTime = MutableLiveData<String>()
    val remitteeBranchName = MutableLiveData<String>()
    val remitteeBranchCode = MutableLiveData<String>()
    val freeRemitTimes = MutableLiveData<Int>()
    val remitteeName = MutableLiveData<String>()
    val remitteeNameKana = MutableLiveData<String>()
    val hasMultipleAccounts = MutableLiveData<Boolean>()
    /**
     * Read by updateNextButton, together with kigouError, amountError and clientNameError, where
     * null counts as no error.
     */
    val lockError = MutableLiveData<Boolean>()
    val clearKanaName = MutableLiveData<Boolean>()
    val clientNameError = MutableLiveData<Boolean>()
    val kigouError = MutableLiveData<Boolean>()
    @JvmField val amountError = androidx.lifecycle.MutableLiveData<Boolean>()
    val kanaNameError = MutableLiveData<Boolean>()
    val remitteeVerified = MutableLiveData<Boolean>()
    val accountMark = MutableLiveData<String>()
    /** The entered symbol (kigou) and number (bangou): [bankCode] and [accountNumber], which the name inquiry sends. */
    val kigouText: MutableLiveData<String> get() = bankCode
    val bangouText: MutableLiveData<String> get() = accountNumber
    var initialized = false
    var navigated = false

    /**
     * Next is enabled when the account id and the amount are valid and no input shows an error.
     * In LOCK the remittee's kana name must also have passed its check.
     */
    fun updateNextButton() {
        // Outside LOCK this is always true; in LOCK it is false only when kanaNameError is exactly
        // true, so null or false lets Next through.
        val lockNameOk = transferMethod.value != RemitStatus.LOCK.value() || kanaNameError.value != true
        // Valid flags must be exactly true and error flags must not be true, so null blocks on the
        // valid side but passes on the error side; e.g. valid id and amount with every error still
        // null gives true.
        nextEnabled.value = accountIdValid.value == true &&
            amountValid.value == true &&
            kigouError.value != true &&
            amountError.value != true &&
            clientNameError.value != true &&
            lockError.value != true &&
            lockNameOk
    }

    /**
     * updateConfirmEnabled reads four of these flags with !!, so they must be non-null before it
     * runs; resetInput sets the same values to keep that precondition.
     */
    init {
        transferMethod.value = RemitStatus.NORMAL.value()
        transferMethodEnabled.value = false
        bankCodeValid.value = false
        accountNumberValid.value = false
        remitAmountValid.value = false
        accountNameValid.value = false
        accountNameEmpty.value = true
        nameCheckDone.value = false
        remitAmountLocked.value = false
        lockChecked.value = false
        confirmButtonEnabled.value = false
        pageIndex.value = 0
        wasReset = false
    }

    fun updateConfirmEnabled() {
        // Both branches require a valid number and name and an unchecked lock; LOCK also needs
        // accountNameEmpty false. E.g. number and name valid, name empty, lock unchecked: LOCK
        // gives false, NORMAL gives true.
        val enabled: Boolean = if (transferMethod.value == RemitStatus.LOCK.value()) {
            accountNumberValid.value!! &&
                accountNameValid.value!! &&
                !accountNameEmpty.value!! &&
                !lockChecked.value!!
        } else {
            accountNumberValid.value!! &&
                accountNameValid.value!! &&
                !lockChecked.value!!
        }
        confirmButtonEnabled.value = enabled
    }

    suspend fun confirmButtonLogic(
        remitteeAccountIdText: String,
        clientName: String,
        clientNameTransfer: String
    ): Boolean {
        // The matching hideLoading call sits in each inquiry method, just after its request
        // returns.
        showLoading()

        // A null or empty method is treated like NORMAL; any other value, LOCK included, takes the
        // lock inquiry.
        return if (transferMethod.value.isNullOrEmpty() ||
            transferMethod.value == RemitStatus.NORMAL.value()
        ) {
            getAccountName(remitteeAccountIdText, clientName, clientNameTransfer)
        } else {
            getAccountNameLock(remitteeAccountIdText, clientName, clientNameTransfer)
        }
    }

    suspend fun getAccountName(
        remitteeAccountIdText: String,
        clientName: String,
        clientNameTransfer: String
    ): Boolean {
        val session = AccountInfoCache.instant.session
        // bankCode, accountNumber and remitAmount are read with !!, so they must be set first;
        // resetInput sets them to empty strings. client_name and remittee_record_id are always
        // sent empty.
        val body = mapOf(
            "account_id" to session.selectedRemitteeAccountInfo.accountId,
            "transfer_method_part" to BranchNameKey.SELF_ACCOUNT_NO.value(),
            "remittee_record_id" to "",
            "trade_part" to RemitFromAccountItemBinding.NAME_AND_CHARGE_INQUIRY.value(),
            "remittee_account_id" to
                JapaneseTextUtil.joinZeroPadded(bankCode.value!!, accountNumber.value!!),
            "remittee_amount" to remitAmount.value!!,
            "client_name" to "",
            "bank_processing_number" to session.processingNumber,
            "remitter_foreign_exchange_act_non_resident_flag" to
                session.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag
        )

        var result: ApiResponse? = null
        // Only the request runs on the IO dispatcher; the LiveData writes below use .value, which
        // LiveData allows only on the main thread, so the caller's coroutine must run there.
        withContext(Dispatchers.IO) {
            result = repository.execute2(
                ApiEndpoint.INTERNAL_TRANSFERS_SEND_ACCOUNTS_NAME,
                body
            ) as ApiResponse
        }

        hideLoading()

        // On error the failure goes to errorState and false is returned, leaving transferMethod
        // and the session as they were.
        if (result!!.hasError()) {
            errorState.value = result!!.error
            return false
        }

        val remitNameResponse = result!!.data!! as PostInternalTransfersSendAccountsNameResponse
        accountNameResponse.value = remitNameResponse
        // The server's status replaces the method, so the next confirmButtonLogic call is routed
        // by it; any status other than NORMAL sends that call to the lock inquiry.
        transferMethod.value = remitNameResponse.nameInquiryStatus
        if (remitNameResponse.nameInquiryStatus == RemitStatus.NORMAL.value()) {
            // Only a NORMAL status fills the session. Each name is stored twice: once passed
            // through replaceIdeographicSpace and once raw in the Transfer field. A null name
            // becomes an empty string and a null charge becomes "0".
            AccountInfoCache.instant.session.remitteeAccountInfo.apply {
                remitteeAccountId = remitteeAccountIdText
                transferMethodKbn = BranchNameKey.SELF_ACCOUNT_NO.value()
                charge = remitNameResponse.charge?.toString() ?: "0"
                remitteeAccountNameKanJi = FormatUtils.replaceIdeographicSpace(
                    remitNameResponse.remitteeAccountNameKanji ?: ""
                )
                remitteeAccountNameKanJiTransfer = remitNameResponse.remitteeAccountNameKanji ?: ""
                remitteeAccountNameCanat = FormatUtils.replaceIdeographicSpace(
                    remitNameResponse.remitteeAccountNameCanat ?: ""
                )
                remitteeAccountNameCanatTransfer = remitNameResponse.remitteeAccountNameCanat ?: ""
                remitteeForeignExchangeActNonResidentFlag =
                    remitNameResponse.remitteeForeignExchangeActNonResidentFlag ?: ""
                remitteeRecordId = ""
                remitteeBranchCodeNumber = ""
                remittanceEntryFlag = ""
                remitteeAmount = remitAmount.value.toString()
                this.clientName = clientName
                this.clientNameTransfer = clientNameTransfer
            }
        } else {
            // The method still returns true here, so true means the request succeeded, not that
            // the name matched.
            nameMismatch = true
        }
        return true
    }

    suspend fun getAccountNameLock(
        remitteeAccountIdText: String,
        clientName: String,
        clientNameTransfer: String
    ): Boolean {
        val session = AccountInfoCache.instant.session
        // Unlike the NORMAL request, this one sends the entered kana name for the server to check,
        // with no trade or transfer-method parts.
        val body = mapOf(
            "account_id" to session.selectedRemitteeAccountInfo.accountId,
            "remittee_account_id" to
                JapaneseTextUtil.joinZeroPadded(bankCode.value!!, accountNumber.value!!),
            "remittee_account_name_canat" to accountNameKana.value.toString(),
            "bank_processing_number" to session.processingNumber,
            "remitter_foreign_exchange_act_non_resident_flag" to
                session.selectedRemitteeAccountInfo.foreignExchangeActNonResidentFlag
        )

        var result: ApiResponse? = null
        withContext(Dispatchers.IO) {
            result = repository.execute2(
                ApiEndpoint.INTERNAL_TRANSFERS_SEND_ACCOUNTS_NAME_LOCK,
                body
            ) as ApiResponse
        }

        hideLoading()

        if (result!!.hasError()) {
            errorState.value = result!!.error
            return false
        }

        val remitNameLockResponse = result!!.data!! as PostInternalTransfersSendAccountsNameLockResponse
        // The response is kept here instead of in accountNameResponse, so that field still holds
        // any earlier NORMAL result.
        accountNameLockResponse?.value = remitNameLockResponse

        // Any successful lock response fills the session, whatever it contains; the kanji fields
        // are cleared, because only the kana name is taken from this response.
        AccountInfoCache.instant.session.remitteeAccountInfo.apply {
            remitteeAccountId = remitteeAccountIdText
            transferMethodKbn = BranchNameKey.SELF_ACCOUNT_NO.value()
            // The charge and name fields are used without the null fallbacks that getAccountName
            // applies.
            charge = remitNameLockResponse.charge.toString()
            remitteeAccountNameKanJi = ""
            remitteeAccountNameKanJiTransfer = ""
            remitteeAccountNameCanat = FormatUtils.replaceIdeographicSpace(
                remitNameLockResponse.remitteeAccountNameCanat
            )
            remitteeAccountNameCanatTransfer = remitNameLockResponse.remitteeAccountNameCanat
            remitteeForeignExchangeActNonResidentFlag =
                remitNameLockResponse.remitteeForeignExchangeActNonResidentFlag
            remitteeRecordId = ""
            remitteeBranchCodeNumber = ""
            remittanceEntryFlag = ""
            remitteeAmount = remitAmount.value.toString()
            this.clientName = clientName
            this.clientNameTransfer = clientNameTransfer
        }
        return true
    }

    /**
     * The flags and values match init, but this also empties the entered text and both responses.
     * It leaves the screen-side error flags, such as kigouError and lockError, as they are.
     */
    fun resetInput() {
        transferMethod.value = RemitStatus.NORMAL.value()
        transferMethodEnabled.value = false
        bankCodeValid.value = false
        accountNumberValid.value = false
        remitAmountValid.value = false
        accountNameValid.value = false
        accountNameEmpty.value = true
        nameCheckDone.value = false
        remitAmountLocked.value = false
        lockChecked.value = false
        confirmButtonEnabled.value = false
        bankCode.value = ""
        accountNumber.value = ""
        remitAmount.value = ""
        accountNameKana.value = ""
        accountNameResponse.value = null
        accountNameLockResponse?.value = null
        // Unlike init, this marks the form as reset, and it also clears the mismatch set by a
        // non-NORMAL inquiry.
        wasReset = true
        nameMismatch = false
    }


    /** Same as [resetInput], under the name the remit top and finish screens call. */
    fun reset() = resetInput()
}
