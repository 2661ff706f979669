/*
 * Fetches FIDO data for an ATM transaction using the cached session's account id and the amount
 * field. The result goes to fidoResponse, or to errorState on failure. Callers set amount before
 * calling getAtmTransactionFido from a coroutine.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import app.bank.info.AccountInfoCache
import androidx.lifecycle.MutableLiveData
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetATMTransactionFidoResponse
import app.api.request2.ApiResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.banking.repository.RepositoryGateway

/**
 * ViewModel for ATM Transaction QR Code screen
 */
class ATMTransactionQRCodeViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {

    val fidoResponse = MutableLiveData<GetATMTransactionFidoResponse>()
    
    var transactionCode: String = ""
    var amount: String = ""

    var isFidoRegistered = false
    
    /**
     * Get ATM Transaction FIDO
     */
    suspend fun getAtmTransactionFido() {
        showLoading()
        
        // amount is sent exactly as stored, so it is an empty string if it was never set.
        val params = mapOf(
            "account_id" to AccountInfoCache.instance.session.accountId,
            "amount" to amount
        )

        val result = repository.execute2(
            ApiEndpoint.GET_ATM_TRANSACTION_FIDO,
            params
        ) as ApiResponse

        // On an error response fidoResponse keeps whatever value it had before.
        if (result.hasError()) {
            isFidoRegistered = true
            hideLoading()
            errorState.value = result.error
            return
        }

        // Publish the response on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // The cast throws if data is of another type. Because this runs in a new coroutine,
            // hideLoading below may run before the value is set.
            fidoResponse.value = result.data as GetATMTransactionFidoResponse
        }
        hideLoading()
    }
}
