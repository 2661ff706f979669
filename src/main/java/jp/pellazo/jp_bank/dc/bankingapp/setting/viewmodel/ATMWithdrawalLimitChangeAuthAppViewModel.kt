/*
 * Posts the ATM withdrawal limit change as trade_part "0", filling the body from accountId, amount
 * and the two handle strings. Callers set those first, then call any of the three suspend methods,
 * which all run the same request. Loading is shown before the call and hidden on the main thread
 * after it, and the ApiResponse is returned as is, leaving error handling to the caller.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

class ATMWithdrawalLimitChangeAuthAppViewModel(
    private val repository: RepositoryGateway,
) : BaseViewModel() {
    val accountId: MutableLiveData<String> = MutableLiveData()
    @JvmField val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val amount:  MutableLiveData<String> = MutableLiveData()
    @JvmField val errorMessage:  MutableLiveData<String> = MutableLiveData()


    var oobStatusHandle:String = ""
    var bankProcessingNumber:String = ""

    /** [transactionChangeUpperAmount] under the names the screen calls it by when the
     *  authentication is reported done. */
    suspend fun requestData(): ApiResponse = transactionChangeUpperAmount()
    suspend fun checkStatus(): ApiResponse = transactionChangeUpperAmount()

    /**
     * accountId and amount must be set beforehand; a null value makes the !! throw.
     */
    suspend fun transactionChangeUpperAmount(): ApiResponse {
        showLoading()
        val body = mapOf(
            "account_id" to accountId.value!!,
            "oob_status_handle" to oobStatusHandle,
            "passbook_application_atm_withdrawal_limit_amount" to amount.value!!,
            "trade_part" to "0",
            "bank_processing_number" to bankProcessingNumber,
        )

        val response = repository.execute2(
            ApiEndpoint.ATM_TRANSACTION_CHANGE_UPPER_AMOUNT,
              body
        ) as ApiResponse
        // The launch is not awaited, so the response may be returned before loading is hidden.
        CoroutineScope(Dispatchers.Main).launch {
            hideLoading()

    }
        return response
}
}
