/*
 * Holds the form state for changing a paperless transfer and sends it to the payment transfers
 * delegation endpoint. The init block fills the bound fields with empty or false values.
 * postPaymentTransfersDelegation reads the payee fields, builds a request map and calls the
 * repository. It then switches to the main dispatcher to publish either the error into errorState
 * or four values from the response followed by inquiryDone. showLoading runs before the request,
 * and hideLoading runs in both result branches.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import app.remit.model.ToggleState
class TPPPaperlessTransferToChangeViewModel(private val repository: RepositoryGateway) : BaseViewModel() {
    val isBusy = MutableLiveData<Boolean>()
    val isConfirmed = MutableLiveData<Boolean>()
    val hasError = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    val isChecked = MutableLiveData<Boolean>()
    val isEnabled = MutableLiveData<Boolean>()
    val isVisible = MutableLiveData<Boolean>()
    val isAgreed = MutableLiveData<Boolean>()
    val isCancelled = MutableLiveData<Boolean>()
    val isSaved = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    @JvmField val isFinished = androidx.lifecycle.MutableLiveData<Boolean>()
    val payeeAccountIdBranch = MutableLiveData<String>()
    val payeeSecondCd = MutableLiveData<String>()
    val payeeNumber = MutableLiveData<String>()
    val subscriberName = MutableLiveData<String>()
    val payMoneyAmount = MutableLiveData<String>()
    /**
     * Fixed list of 28 zero-padded strings, "01" through "28", the same values as in
     * TPPPaperlessTransferToViewModel.
     */
    val dayOfMonthOptions = arrayOf(
        "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
        "21", "22", "23", "24", "25", "26", "27", "28"
    )
    /**
     * These four fields and inquiryDone get no value in init, so they stay null until a successful
     * response fills them.
     */
    val inquiryFieldB = MutableLiveData<String>()
    val inquiryFieldC = MutableLiveData<String>()
    val inquiryFieldD = MutableLiveData<String>()
    val inquiryFieldE = MutableLiveData<String>()
    val inquiryDone = MutableLiveData<Boolean>()

    /**
     * The payee and amount fields start as "" so that the !! reads in
     * postPaymentTransfersDelegation do not throw on a fresh instance unless a caller later sets
     * one of them to null.
     */
    init {
        isBusy.value = false
        isConfirmed.value = false
        hasError.value = false
        isSubmitting.value = false
        isChecked.value = false
        isEnabled.value = false
        isVisible.value = false
        isAgreed.value = false
        isCancelled.value = false
        isSaved.value = false
        errorMessage.value = ""
        isFinished.value = false
        payeeAccountIdBranch.value = ""
        payeeSecondCd.value = ""
        payeeNumber.value = ""
        subscriberName.value = ""
        payMoneyAmount.value = ""
    }

    suspend fun postPaymentTransfersDelegation() {
        // Each path below must reach hideLoading, which both the error and success branches do on
        // the main dispatcher.
        showLoading()

        // The account id comes from the shared session cache, so the session must be populated
        // before this call.
        val accountId = AccountInfoCache.instance.session.accountId
        // Only the payee fields, subscriber name and amount come from user input; payee_number
        // goes through FormatUtils.padPostalCode and the amount through FormatUtils.keepDigits,
        // while the slip id and modification code are fixed at "00" and paperless_flag at
        // ToggleState.ON.
        val params = mutableMapOf(
            "account_id" to accountId,
            "bank_processing_number" to "",
            "payment_slip_id" to "00",
            "mt_id" to "",
            "dt_id" to "",
            "payee_account_id_branch" to payeeAccountIdBranch.value!!,
            "payee_number" to FormatUtils.padPostalCode(payeeNumber.value!!),
            "payee_second_cd" to payeeSecondCd.value!!,
            "pay_money_amount" to FormatUtils.keepDigits(payMoneyAmount.value!!),
            "jpbank_data" to "",
            "subscriber_use_data" to "",
            "commercial_data_1" to "",
            "commercial_data_2" to "",
            "paperless_flag" to ToggleState.ON.value,
            "subscriber_name" to subscriberName.value!!,
            "modification_item_distinction_code" to "00"
        )

        // The call runs in the caller's coroutine context, and the cast throws if the repository
        // returns anything other than an ApiResponse.
        val response = repository.execute(ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION, params) as ApiResponse
        if (response.hasError()) {
            // LiveData values are set here rather than directly because this suspend function may
            // be running off the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.value = response.error
            }
        } else {
            // A successful response is expected to carry this body type, and the cast throws
            // otherwise.
            val body = response.data as PostOrdinaryInPaymentInquiryPaymentResponse
            CoroutineScope(Dispatchers.Main).launch {
                inquiryFieldB.value = body.charge
                inquiryFieldC.value = body.feeExemptionAccountFlag
                inquiryFieldD.value = body.doubleRemitteeOccurrenceFlag
                inquiryFieldE.value = body.paperlessFlag
                hideLoading()
                // inquiryDone is set last, so an observer reacting to it already sees the four
                // inquiry fields filled and loading hidden.
                inquiryDone.value = true
            }
        }
    }
}
