/*
 * Sends a paperless payment-transfer delegation request for the session's account and reports the
 * outcome through LiveData. postPaymentTransfersDelegation shows loading and builds the request
 * from the session account id, fixed codes and the parameter's payee fields. It then calls the
 * repository in the calling coroutine. The result is written on the main dispatcher: the base
 * errorState on failure, or four response fields followed by isDone on success, with loading
 * hidden on both paths. Of the many flags, this method changes only isDone, the four text LiveData
 * and the base loading and error state.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.request2.ApiResponse
import app.bank.info.AccountInfoCache
import app.banking.repository.RepositoryGateway
import app.remit.model.ToggleState
import app.text.format.ApiEndpoint
import app.text.format.FormatUtils
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostOrdinaryInPaymentInquiryPaymentResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferFromParameter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TPPPaperlessTransferFromChangeViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    /** The screen's "initialized" flag is the base loading flag. */
    var initialized: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    @JvmField val isLoading30: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val isSuccess = MutableLiveData<Boolean>().apply { value = false }
    val isError = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val isRetryable = MutableLiveData<Boolean>().apply { value = false }
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isValid = MutableLiveData<Boolean>().apply { value = false }
    val isConfirmed = MutableLiveData<Boolean>().apply { value = false }
    val isCancelled = MutableLiveData<Boolean>().apply { value = false }
    val errorMessage = MutableLiveData<String>().apply { value = "" }
    val errorCode = MutableLiveData<String>().apply { value = "" }
    val sessionId = MutableLiveData<String>().apply { value = "" }
    val transferMessage = MutableLiveData<String>().apply { value = "" }
    val isDone = MutableLiveData<Boolean>().apply { value = false }

    suspend fun postPaymentTransfersDelegation(parameter: TPPPaperlessTransferFromParameter){
        showLoading()
        val sessionInfo = AccountInfoCache.instance.session
        // Every value is a string. The payee number goes through padPostalCode and paperless_flag
        // takes ToggleState.ON's value, while the other fixed codes are sent as written.
        val params: Map<String, String> = mapOf(
            "account_id" to sessionInfo.accountId,
            "bank_processing_number" to (""),
            "payment_slip_id" to ("00"),
            "mt_id" to (""),
            "dt_id" to (""),
            "payee_account_id_branch" to parameter.payeeAccountIdBranch,
            "payee_number" to FormatUtils.padPostalCode(parameter.payeeNumber),
            "payee_second_cd" to parameter.payeeSecondCd,
            "pay_money_amount" to parameter.payMoneyAmount,
            "jpbank_data" to (""),
            "subscriber_use_data" to (""),
            "commercial_data_1" to (""),
            "commercial_data_2" to (""),
            "paperless_flag" to ToggleState.ON.value,
            "subscriber_name" to parameter.subscriberName,
            "modification_item_distinction_code" to ("00")
        )
        // Runs in the caller's coroutine context, so the caller decides the thread for the
        // repository call; the cast throws ClassCastException if execute2 returns another type.
        val response = repository.execute2(
            ApiEndpoint.POST_COMMON_PAYMENT_TRANSFERS_DELEGATION,
            params
        ) as ApiResponse

        if (response.hasError()) {
            // LiveData values may only be set on the main thread, so each outcome is written from
            // a new main-dispatcher coroutine. The suspend function can return before these blocks
            // run.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.value = response.error
            }
        } else {
            // The success data must be a PostOrdinaryInPaymentInquiryPaymentResponse, or this cast
            // throws before any LiveData is touched.
            val apiData = response.data as PostOrdinaryInPaymentInquiryPaymentResponse
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage.value = apiData.charge
                errorCode.value = apiData.feeExemptionAccountFlag
                sessionId.value = apiData.doubleRemitteeOccurrenceFlag
                transferMessage.value = apiData.paperlessFlag
                hideLoading()
                // isDone is set last, so an observer reacting to it finds the four text fields
                // already filled and loading already hidden.
                isDone.value = true
            }
        }
    }


}
