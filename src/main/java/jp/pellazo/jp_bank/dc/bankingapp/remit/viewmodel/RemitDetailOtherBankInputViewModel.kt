/*
 * Keeps the other-bank transfer input screen's state in LiveData and data-binding fields, and runs
 * the other-bank account name inquiry. postExternalTransfersAccountName takes the amount, phone
 * number and kana name from the caller and the rest from the shared AccountInfoCache session,
 * sends them through the repository, and on the main thread either posts the error to errorState
 * or writes the response back into the session's other-bank remittee info. When that write-back
 * finishes, it sets isCompleted, which other code observes through confirmNavigation. The
 * constructor and resetInputs clear the error flags and focus before each new entry.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.remit.status.RemitStatus
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostExternalTransfersAccountNameResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils

/**
 * Needs a RepositoryGateway to send requests; holds no copy of the remittee data and reads and
 * writes it through the session object each time the inquiry runs.
 */
class RemitDetailOtherBankInputViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    val bankName = MutableLiveData<String>()
    val branchName = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()
    val accountName = MutableLiveData<String>()
    val inputValid = MutableLiveData<Boolean>()
    /**
     * Starts at 0 and is never changed in this class.
     */
    val step = MutableLiveData<Int>().apply { value = 0 }
    val remitteeName = MutableLiveData<String>()
    val remitteeNameKana = MutableLiveData<String>()
    /**
     * Set to 0 both on construction and in resetInputs.
     */
    val focusedField = MutableLiveData<Int>()

    /**
     * Error flags use ObservableField rather than LiveData, and all of them start false in init.
     */
    val isBankError = ObservableField<Boolean>()
    val isBranchError = ObservableField<Boolean>()
    val isTypeError = ObservableField<Boolean>()
    val isNumberError = ObservableField<Boolean>()
    val isNameError = ObservableField<Boolean>()
    val isAmountError = ObservableField<Boolean>()

    /**
     * Họ và Tên (Kanji)
     */
    val kanjiName = MutableLiveData<String>()

    /**
     * Họ và Tên (Furigana)
     */
    val kanaName = MutableLiveData<String>()

    /**
     * Có thể xác nhận hay không
     */
    val isConfirmEnabled = MutableLiveData<Boolean>()

    val transferDate = MutableLiveData<String>()

    /**
     * Trạng thái hoàn thành công việc
     */
    val isCompleted = MutableLiveData<Boolean>()

    /**
     * What the input screen shows: the remaining limit (formatted, and without spaces), the
     * remittee's name, bank and branch, account type and number, the free remittances left, the
     * amount typed, and the sender's kana name ([kanaName]) and phone number.
     */
    val limitText = MutableLiveData<String>()
    val limitDisplay = MutableLiveData<String>()
    val accountNameText = MutableLiveData<String>()
    val bankBranchText = MutableLiveData<String>()
    val accountTypeText = MutableLiveData<String>()
    val accountIdText = MutableLiveData<String>()
    val hasFreeTimes = MutableLiveData<Boolean>()
    val freeTimesCount = MutableLiveData<Int>()
    val amountText = MutableLiveData<String>()
    /**
     * Returns the same LiveData instance as kanaName, so a value set through either name is seen
     * through both.
     */
    val accountNameCanat: MutableLiveData<String> get() = kanaName
    val telNumber = MutableLiveData<String>()

    /**
     * The input checks: the amount is within the remaining limit or over it ([isAmountError]), the
     * kana name is valid or not ([isNameError]), the phone number is valid; limitStatus is 0 when
     * all hold, and the button follows it.
     */
    val amountWithinLimit = ObservableField<Boolean>()
    /**
     * Same object as isAmountError, so resetInputs clears it too.
     */
    val amountOverLimit: ObservableField<Boolean> get() = isAmountError
    val nameValid = ObservableField<Boolean>()
    /**
     * Same object as isNameError.
     */
    val nameInvalid: ObservableField<Boolean> get() = isNameError
    val secondaryValid = ObservableField<Boolean>()
    val buttonEnabled = ObservableField<Boolean>()
    val limitStatus = MutableLiveData<Int>()

    /**
     * The screen checks its inputs again whenever [isConfirmEnabled] is set, and goes on to the
     * charge confirmation and the confirm screen once the name inquiry is done ([isCompleted]).
     */
    val chargeConfirmRequest: MutableLiveData<Boolean> get() = isConfirmEnabled
    /**
     * Same object as isCompleted, so it turns true only after a successful inquiry and false on
     * construction or reset.
     */
    val confirmNavigation: MutableLiveData<Boolean> get() = isCompleted

    /**
     * Loading is shown before the request and hidden inside the main-thread coroutine. All result
     * handling runs in a coroutine launched on Dispatchers.Main, so this suspend function can
     * return before the session is updated. Callers learn the outcome from isCompleted or
     * errorState, not from the return.
     */
    suspend fun postExternalTransfersAccountName(
        remitteeAmount: String,
        contactTellNumber: String,
        clientNameCanat: String
    ) {
        showLoading()

        // The setters later in this method are applied to otherBankInfo, the object obtained here
        // from the session.
        val session = AccountInfoCache.instance.session
        val otherBankInfo = session.otherBankRemitteeAccountInfo
        val myAccountInfo = session.selectedRemitteeAccountInfo

        // The sender's account id and the processing number come from the session, the remittee's
        // bank, branch and account from otherBankInfo, and only the amount, phone number and kana
        // name from the arguments.
        val reqParams = mapOf(
            "account_id" to myAccountInfo.accountId,
            "bank_processing_number" to session.processingNumber,
            // 他行送金先口座情報
            "outer_bank_transfer_method_part" to otherBankInfo.outerBankTransferMethodPart,
            "remittee_record_id" to otherBankInfo.remitteeRecordId,
            "remittee_bank_code" to otherBankInfo.remitteeBankCode,
            "remittee_bank_name_canat" to otherBankInfo.remitteeBankNameCanat,
            "remittee_bank_name_kanji" to otherBankInfo.remitteeBankNameKanji,
            "remittee_branch_code" to otherBankInfo.remitteeBranchCode,
            "remittee_branch_name_canat" to otherBankInfo.remitteeBranchNameCanat,
            "remittee_branch_name_kanji" to otherBankInfo.remitteeBranchNameKanji,
            "remittee_account_type_part" to otherBankInfo.remitteeAccountTypePart,
            "remittee_account_number" to otherBankInfo.remitteeAccountId,
            "remittee_amount" to remitteeAmount,
            "contact_tell_number" to contactTellNumber,
            "client_name_canat" to clientNameCanat,
            "remitter_foreign_exchange_act_non_resident_flag" to myAccountInfo.foreignExchangeActNonResidentFlag
        )

        // Execute Api Otherbank naim inquiry
        val responseResult = repository.execute2(
            target = ApiEndpoint.POST_EXTERNAL_TRANSFERS_ACCOUNT_NAME_API,
            params = reqParams
        ) as ApiResponse

        // Switches to the main dispatcher before setting LiveData values directly. hideLoading
        // runs first so the loader is dismissed on both the error and the success path.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()

            // On error, nothing in the session is changed and isCompleted stays false.
            if (responseResult.hasError()) {
                errorState.postValue(responseResult.error)
                return@launch
            }

            // Amounts example: payAmount "10000" and feeAmount "220" store remitteeAmount "10000",
            // charge "220" and payAmount "10220", the total of both.
            val successResponse = responseResult.data!! as PostExternalTransfersAccountNameResponse
            // Get payAmount
            otherBankInfo.setRemitteeAmount(
                FormatUtils.parseLongOrZero(successResponse.payAmount).toString()
            )
            // feeAmount null の場合、「0」として扱う。
            otherBankInfo.charge = if (successResponse.feeAmount.isNullOrEmpty())  "0" else successResponse.feeAmount!!
            // payAmount + feeAmount
            otherBankInfo.setPayAmount(
                (FormatUtils.parseLongOrZero(successResponse.payAmount) +
                        FormatUtils.parseLongOrZero(successResponse.feeAmount)).toString()
            )
            // Null date and judgment fields are stored as empty strings rather than left
            // unchanged.
            otherBankInfo.remitteeDate = successResponse.transferDesignatedDate ?: ""
            otherBankInfo.transferJudgmentInformation = successResponse.transferJudgmentInformation ?: ""
            // The bank, branch and account fields are overwritten with what the response returns,
            // replacing the values that were sent.
            otherBankInfo.setTransferJudgmentInformationPart(successResponse.transferJudgmentInformationPart)
            otherBankInfo.setRemitteeBankCode(successResponse.remitteeBankCode)
            otherBankInfo.setRemitteeBankNameCanat(successResponse.remitteeBankNameCanat)
            otherBankInfo.setRemitteeBankNameKanji(successResponse.remitteeBankNameKanji)
            otherBankInfo.setRemitteeBranchCode(successResponse.remitteeBranchCode)
            otherBankInfo.setRemitteeBranchNameCanat(successResponse.remitteeBranchNameCanat)
            otherBankInfo.setRemitteeBranchNameKanji(successResponse.remitteeBranchNameKanji)
            otherBankInfo.setRemitteeAccountTypePart(successResponse.remitteeAccountTypePart)
            otherBankInfo.setRemitteeAccountId(successResponse.remitteeAccountNumber)

            // Set remittee account name
            val resultStatus = RemitStatus.NORMAL.value
            // The status is compared with RemitStatus.NORMAL.value, and it is stored at the end
            // whether or not it matches.
            val nameInquiryStatus = successResponse.nameInquiryStatus
            // Only a normal inquiry status writes the remittee name. For any other status, the
            // name fields keep whatever the session already held.
            if(nameInquiryStatus == resultStatus) {
                val remitteeName = successResponse.remitteeNameCanat ?: ""
                // Two forms are kept: one with ideographic spaces passed through
                // replaceIdeographicSpace, and the raw response value as the transfer form.
                otherBankInfo.remitteeAccountNameCanat = FormatUtils.replaceIdeographicSpace(remitteeName)
                otherBankInfo.remitteeAccountNameCanatTransfer = remitteeName
            }
            // Set inquiryDatetime
            otherBankInfo.inquiryDate = successResponse.inquiryDate ?: ""
            // Set remitter info: client_name_canat, contact_tell_number
            otherBankInfo.clientName = FormatUtils.replaceIdeographicSpace(clientNameCanat)
            // The client name is stored in the same two forms as the remittee name, from the
            // caller's argument rather than the response.
            otherBankInfo.clientNameTransfer = clientNameCanat
            otherBankInfo.clientTelNumber = contactTellNumber
            otherBankInfo.nameInquiryStatus = nameInquiryStatus

            // Set last, so observers of isCompleted find every session field above already
            // written.
            isCompleted.value = true
        }
    }

    /**
     * isConfirmEnabled starts false here, while resetInputs sets it true.
     */
    init {
        inputValid.value = false
        isBankError.set(false)
        isBranchError.set(false)
        isTypeError.set(false)
        isNumberError.set(false)
        isNameError.set(false)
        isAmountError.set(false)
        focusedField.value = 0
        isConfirmEnabled.value = false
        isCompleted.value = false
    }

    /**
     * Clears only the error flags, focus, inputValid and the two status flags. Typed values such
     * as bankName, amountText and step keep their contents. Setting isConfirmEnabled to true
     * notifies chargeConfirmRequest observers.
     */
    fun resetInputs() {
        inputValid.value = false
        isBankError.set(false)
        isBranchError.set(false)
        isTypeError.set(false)
        isNumberError.set(false)
        isNameError.set(false)
        isAmountError.set(false)
        focusedField.value = 0
        isConfirmEnabled.value = true
        isCompleted.value = false
    }

    /** [resetInputs] under the name the finish screens call when a transfer is done. */
    fun resetData() = resetInputs()
    /** [resetInputs] under the name the remit top screen calls. */
    fun reset() = resetInputs()
}

// The other-bank remittee's setters as this view model calls them.
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeAmount(value: String) { remitteeAmount = value }
/**
 * payAmount receives the pay-plus-fee total computed in the inquiry handler, not the response's
 * payAmount alone.
 */
private fun app.bank.info.OtherBankRemitteeAccountInfo.setPayAmount(value: String) { payAmount = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setTransferJudgmentInformationPart(value: String) { transferJudgmentInformationPart = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeBankCode(value: String) { remitteeBankCode = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeBankNameCanat(value: String) { remitteeBankNameCanat = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeBankNameKanji(value: String) { remitteeBankNameKanji = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeBranchCode(value: String) { remitteeBranchCode = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeBranchNameCanat(value: String) { remitteeBranchNameCanat = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeBranchNameKanji(value: String) { remitteeBranchNameKanji = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeAccountTypePart(value: String) { remitteeAccountTypePart = value }
private fun app.bank.info.OtherBankRemitteeAccountInfo.setRemitteeAccountId(value: String) { remitteeAccountId = value }
