/*
 * Holds the LiveData state for the amount-and-message step of a remittance, asks the server for
 * the chosen remittee's name, and stores the reply in the shared session cache.
 * postCtrRemittanceSendAccountsName reads the selected source account and processing number from
 * AccountInfoCache's session and takes the amount from inputAmountText. It runs the request on the
 * IO dispatcher and writes the reply into one of four session records, chosen by the input kind.
 * It then sets resultReady, which the screen observes. updateInputState runs on each change to the
 * message text: it decides whether the text starts like a URL, sets the warning and length state,
 * and recomputes whether confirm is enabled.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import app.bank.info.ValueIdRemitteeAccountInfo as ActivityListBinding
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import constants.CTRRemitteePart as CtrInputKind
import enums.CtrSelectMethod
import app.bank.info.AccountInfoCache
import app.bank.info.RemittanceState
import app.bank.info.RunningInfo
import app.bank.info.SelectedRemitteeAccountInfo
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostCTRRemittanceSendAccountsNameResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRAmountInputParameter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.banking.repository.RepositoryGateway as ApiRepository
import app.text.format.ApiEndpoint
import app.text.format.DateUtils
import app.text.format.FormatUtils
import app.text.format.JapaneseTextUtil as JpBankUtils

/**
 * The fragment both observes and writes the public MutableLiveData fields, so most of the state
 * here is set from outside this class.
 */
class CTRAmountInputViewModel(
    val repository: ApiRepository
) : BaseViewModel() {
    val accountIdText = MutableLiveData("")
    val amountLimit = MutableLiveData(0)
    val remitteeNameText = MutableLiveData("")
    val remitteeAccountText = MutableLiveData("")
    val amountValue = MutableLiveData(0L)
    val amountDisplayText = MutableLiveData("")
    val amountErrorText = MutableLiveData("")
    val spannedAmountText = MutableLiveData<SpannableStringBuilder>()
    val isAmountSet = MutableLiveData(false)
    val amountWarningText = MutableLiveData("")
    val isAccountIdValid = MutableLiveData(false)
    val accountIdErrorText = MutableLiveData("")
    val isRemitteeNameValid = MutableLiveData(false)
    val remitteeNameErrorText = MutableLiveData("")
    val isNextEnabled = MutableLiveData(false)
    val isInputReady = MutableLiveData(false)
    val remitteeHintText = MutableLiveData("")
    val remitteeDisplayText = MutableLiveData("")

    init {
        // Created but never kept.
        MutableLiveData("")
    }

    val accountHintText = MutableLiveData("")
    val isAccountSearching = MutableLiveData(false)
    val amountHintText = MutableLiveData("")
    val remitteeInfoText = MutableLiveData("")
    val inputAmountText = MutableLiveData("")
    val isAutoFillAllowed = MutableLiveData(false)
    val isUrlValid = MutableLiveData(false)
    val isUrlWarningShown = MutableLiveData(false)
    val inputText = MutableLiveData("")
    /**
     * Starts at 256 and is put back to 256 when the message is emptied; no other shown code
     * changes it.
     */
    val maxInputLength = MutableLiveData(256)
    val isUrlInputAllowed = MutableLiveData(false)
    val isWarningShown = MutableLiveData(false)
    /**
     * Set to true only after a successful inquiry has filled its session record, and never set
     * back to false here.
     */
    val resultReady = MutableLiveData(false)

    /*
     * The screen (CTRAmountInputFragment) reads and sets these under its own names: the name
     * inquiry's success is its navigation event, the confirm button, the message length, the
     * amount the inquiry sends and the spanned possible-times text are the fields above.
     */
    val navigateEvent get() = resultReady
    val confirmEnabled get() = isNextEnabled
    val messageMaxLength get() = maxInputLength
    val normalizedAmount get() = inputAmountText
    val spannedHeaderText get() = spannedAmountText
    val remainingAmountText get() = amountDisplayText

    /** The source account's possible remittance count. */
    val remitteePossibleTimes = MutableLiveData("")
    /** The amount checks: over the limit or the capable amount, and a valid amount. */
    val amountInputError = MutableLiveData(false)
    val feeInputError = MutableLiveData(false)
    val feeInputVisible = MutableLiveData(false)
    /** What is shown of the chosen remittee, by kind: tel or mail, account, other bank, value id. */
    val alternativeVisible = MutableLiveData(false)
    val alternativeText = MutableLiveData("")
    val alternativeLabelVisible = MutableLiveData(false)
    val alternativeLabel = MutableLiveData("")
    val alternativeInputVisible = MutableLiveData(false)
    val accountInfoVisible = MutableLiveData(false)
    val accountInfoText = MutableLiveData("")
    val detailVisible = MutableLiveData(false)
    val branchNameVisible = MutableLiveData(false)
    val accountNameText = MutableLiveData("")
    val otherBankNameText = MutableLiveData("")
    val normalizedKindText = MutableLiveData("")
    val operatorFlag = MutableLiveData(false)
    val operatorName = MutableLiveData("")
    val operatorCode = MutableLiveData("")

    /**
     * Must be called from a coroutine on the main thread, because LiveData setValue is only
     * allowed there; withContext switches to IO for the request and then comes back to the
     * caller's dispatcher. On an error reply it posts the error to errorState and returns without
     * touching the session or resultReady.
     */
    suspend fun postCtrRemittanceSendAccountsName(option: CTRAmountInputParameter) {
        showLoading()
        val str: RunningInfo = AccountInfoCache.instance.session
        val accountsName: SelectedRemitteeAccountInfo = str.selectedRemitteeAccountInfo
        // The method part is the input kind code followed by "1" for a login-account selection and
        // "2" for any other method. remittee_record_id is filled only for a login-account
        // selection. The history date and history processing number are filled only for a
        // remittee-list selection, with the date turned from yyyy-MM-dd into yyyyMMdd and sent
        // empty if formatParsedDate returns null. Every other case sends an empty string.
        val linkedHashMapY = mapOf(
            Pair("account_id", accountsName.accountId),
            Pair("bank_processing_number", str.processingNumber),
            Pair(
                "cotra_remittee_method_part",
                option.inputKind + (if (option.selectMethod == CtrSelectMethod.CTR_LOGIN_ACCOUNT_SELECT.code()) "1" else "2")
            ),
            Pair("remittee_amount", inputAmountText.value.toString()),
            Pair("remitter_account_type_part", accountsName.accountTypeCode),
            Pair("remittee_account_name_canat", accountsName.accountNameCanat),
            Pair(
                "remittee_record_id",
                if (option.selectMethod == CtrSelectMethod.CTR_LOGIN_ACCOUNT_SELECT.code())
                    option.remitteeRecordId
                else
                    ""
            ),
            Pair(
                "remittee_histories_handling_date",
                if (option.selectMethod == CtrSelectMethod.CTR_REMITTEE_LIST_SELECT.code())
                    DateUtils.formatParsedDate(
                        option.remitteeHandlingDate,
                        "yyyy-MM-dd",
                        "yyyyMMdd"
                    )
                        ?: ""
                else
                    ""
            ),
            Pair(
                "remittee_histories_bank_processing_number",
                if (option.selectMethod == CtrSelectMethod.CTR_REMITTEE_LIST_SELECT.code())
                    option.remitteeBankProcessingNumber
                else
                    ""
            )
        )
        // The reply leaves the IO block through this holder; withContext suspends until the block
        // finishes, so element is set before it is read below.
        val TypeRef = Ref.ObjectRef<ApiResponse>()
        withContext(Dispatchers.IO) {
            TypeRef.element = repository.execute2(ApiEndpoint.CTR_REMITTANCE_SEND_ACCOUNTS_NAME, linkedHashMapY) as ApiResponse
        }
        // Loading is hidden before the error check, so both the error path and the success path
        // end with the indicator off.
        hideLoading()
        val apiResponse: ApiResponse = TypeRef.element
        if (apiResponse.hasError()) {
            errorState.postValue(apiResponse.error)
            return
        }
        // The non-null assertion and cast assume that a reply without an error always carries this
        // response type.
        val data = apiResponse.data!! as PostCTRRemittanceSendAccountsNameResponse
        val inputKind = option.inputKind
        // Handles every kind except the two alternate-sign kinds (mail address and tel) and
        // returns; the tel/mail handling comes after this block.
        if (inputKind != CtrInputKind.CTR_ALTERNATE_SIGN_ADDR.code() && inputKind != CtrInputKind.CTR_ALTERNATE_SIGN_TEL.code()) {
            // The account id kind and the branch name kind fill the same session record,
            // ctrRemitteeAccountInfo, which CTRDetailConfirmViewModel later reads for its confirm
            // request.
            if (inputKind == CtrInputKind.CTR_ACCOUNT_ID.code() || inputKind == CtrInputKind.CTR_BRANCH_NAME.code()) {
                val payment = AccountInfoCache.instance.session.ctrRemitteeAccountInfo
                payment.remitteeAccountId = data.remitteeAccountId ?: ""
                payment.remitteeName = data.remitteeName ?: ""
                payment.remitteeAmount = data.remitteeAmount
                // The account id kind leaves the branch name blank. The branch name kind passes
                // the branch code joined with the normalized account number to formatBranchName.
                payment.remitteeBranchName =
                    if (option.inputKind == CtrInputKind.CTR_ACCOUNT_ID.code()) "" else JpBankUtils.formatBranchName(
                        data.remitteeBranchCode + FormatUtils.normalizeNumber(
                            data.remitteeAccountNumber
                        )
                    )
                payment.cotraRemitteeTransaction = data.cotraRemitteeTransactionId ?: ""
                payment.remitteePart = data.cotraRemitteePart
            } else if (inputKind == CtrInputKind.CTR_OTHER_BANK.code()) {
                val bankTransferInfo = AccountInfoCache.instance.session
                    .ctrOtherBankRemitteeAccountInfo
                bankTransferInfo.remitteeAccountNumber = data.remitteeAccountNumber ?: ""
                bankTransferInfo.accountTypeLabel = data.remitteeAccountTypePart ?: ""
                bankTransferInfo.remitteeBankCode = data.remitteeBankCode ?: ""
                bankTransferInfo.remitteeBranchCode = data.remitteeBranchCode ?: ""
                bankTransferInfo.remitteeName = data.remitteeName ?: ""
                bankTransferInfo.remitteeAmount = data.remitteeAmount
                bankTransferInfo.cotraRemitteeTransactionId = data.cotraRemitteeTransactionId ?: ""
                bankTransferInfo.cotraRemitteePart = data.cotraRemitteePart
            } else {
                // Any kind not matched above is stored as a value id remittee, together with the
                // service name from the reply.
                val bankInfo: ActivityListBinding =
                    AccountInfoCache.instance.session.valueIdRemitteeAccountInfo
                bankInfo.valueId = data.remitteeValueId ?: ""
                bankInfo.remitteeName = data.remitteeName ?: ""
                bankInfo.valueProviderServiceName = data.remitteeValueProviderServiceName ?: ""
                bankInfo.remitteeAmount = data.remitteeAmount
                bankInfo.cotraRemitteeTransactionId = data.cotraRemitteeTransactionId ?: ""
                bankInfo.cotraRemitteePart = data.cotraRemitteePart
            }
            // Set only after the session record is fully written, so the next screen reads
            // complete data.
            resultReady.value = true
            return
        }
        // In the tel/mail path, addressOrTel takes the mail address or the phone number from the
        // reply, according to the kind.
        val remittanceState: RemittanceState =
            AccountInfoCache.instance.session.telMailRemitteeAccountInfo
        if (option.inputKind == CtrInputKind.CTR_ALTERNATE_SIGN_ADDR.code()) {
            remittanceState.addressOrTel = data.remitteeMailAddress ?: ""
        } else if (option.inputKind == CtrInputKind.CTR_ALTERNATE_SIGN_TEL.code()) {
            remittanceState.addressOrTel = data.remitteeTellNumber ?: ""
        }
        remittanceState.remitteeAccountNameCanat = data.remitteeName ?: ""
        remittanceState.amount = data.remitteeAmount
        // The message is the text last stored by updateInputState; inputText starts non-null, and
        // the assertion throws if it has been set to null.
        remittanceState.remitteeMessage = inputText.value!!
        remittanceState.remitteePart = data.cotraRemitteePart
        // The confirm screen tells a mail address from a phone number by this code.
        remittanceState.alternateSignCode = data.cotraRemitteePart
        remittanceState.transactionId = data.cotraRemitteeTransactionId ?: ""
        resultReady.value = true
    }

    fun updateInputState(input: String) {
        val replace = input.replace(" ", "").replace("　", "").replace("\n", "")
        if (input.isEmpty()) {
            isUrlInputAllowed.value = false
            maxInputLength.value = 256
            isWarningShown.value = isUrlValid.value == true
        } else if (!replace.startsWith("http://") && !replace.startsWith("https://")) {
            isUrlInputAllowed.value = false
            isWarningShown.value = isUrlValid.value == true
        } else {
            isUrlInputAllowed.value = true
            isWarningShown.value = false
        }
        inputText.value = input
        // Confirm takes a valid amount (feeInputError, as the screen sets it) and a message that
        // is not a URL.
        confirmEnabled.value = feeInputError.value == true && isUrlInputAllowed.value != true
    }
}
