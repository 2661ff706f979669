/*
 * Posts the ATM withdrawal limit change as trade_part "1", with an empty OOB handle and bank
 * processing number. The screen sets accountId and amountField, then calls
 * transactionChangeUpperAmount from a coroutine. Errors go to errorState and a success goes to
 * responseResult, also exposed as upperAmountChangeResponse, both on the main thread.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostAtmTransactionChangeUpperAmountResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class ATMWithdrawalLimitChangeViewModel(  private val repository: RepositoryGateway,
    ) : BaseViewModel() {

    @JvmField val accountId: MutableLiveData<String> = MutableLiveData()
    val amountInputError: MutableLiveData<String> = MutableLiveData()
    /** [amountInputError] (the limit before the change) under the name the binding reads it by. */
    @JvmField val currentLimitAmount: MutableLiveData<String> = amountInputError
    @JvmField val resultMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as an empty string so bound text shows nothing rather than null.
     */
    @JvmField val noticeText: ObservableField<String> = ObservableField<String>().apply { set("") }
    @JvmField val errorMessage: MutableLiveData<String> = MutableLiveData()
    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData()
    val responseResult: MutableLiveData<PostAtmTransactionChangeUpperAmountResponse> = MutableLiveData()
    /** [responseResult] under the name the limit screen observes it by. */
    val upperAmountChangeResponse: MutableLiveData<PostAtmTransactionChangeUpperAmountResponse> get() = responseResult
    @JvmField val amountField: ObservableField<String> = ObservableField<String>().apply { set("") }
    /**
     * Starts false, so the bound button stays disabled until something sets it true.
     */
    @JvmField val isButtonEnabled: ObservableField<Boolean> = ObservableField<Boolean>().apply { set(false) }
    suspend fun transactionChangeUpperAmount() {
        showLoading()
        // accountId.value must be set before calling or the !! throws; the amount is sent as the
        // text of amountField.
        val body = mapOf(
            "account_id" to accountId.value!!,
            "oob_status_handle" to "",
            "passbook_application_atm_withdrawal_limit_amount" to "${amountField.get()}",
            "trade_part" to "1",
            "bank_processing_number" to "",
        )

        val response = repository.execute2(
            ApiEndpoint.ATM_TRANSACTION_CHANGE_UPPER_AMOUNT,
            body
        ) as ApiResponse

        if (response.hasError()){
            // LiveData.value may only be set on the main thread, hence the switch to
            // Dispatchers.Main in both branches.
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                errorState.value = response.error
            }
        }
        else{
            CoroutineScope(Dispatchers.Main).launch {
                hideLoading()
                // The success payload is cast to this response type; any other type throws
                // ClassCastException inside the launched coroutine.
                val resData = response.data as PostAtmTransactionChangeUpperAmountResponse
                responseResult.value = resData

            }
        }
    }


}
