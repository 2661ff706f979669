/*
 * Sends the ATM transaction accept request to the repository. The request carries the selected
 * account, the bank processing number, a slice of the cached QR code data and the authentication
 * values passed in. A failure is reported through errorState, and success is signalled by setting
 * loading to false.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData

import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ATMTransaction QRCode Request ViewModel
 *
 */
class ATMTransactionQRCodeRequestViewModel(private val repository: RepositoryGateway) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()

    init {
        // loading starts true, and only the success path sets it to false; the error path leaves
        // it true.
        loading.value = true
    }

    /**
     * Post Atm Transaction Accept API
     *
     * @param stateInformation : stateInformation - 状態情報
     * @param oobStatusHandle : oobStatusHandle - OOBステータスハンドル
     * @param fidoFlag : fidoFlag - FIDO要否フラグ
     * @param bankProcessingNumber : 銀行処理番号
     *
     */
    suspend fun postAtmTransactionAcceptAPI(stateInformation: String?, oobStatusHandle: String?, fidoFlag: String?, bankProcessingNumber: String?) {
        showLoading()

        val session = AccountInfoCache.instance.session
        val selectSeqNumber = session.selectedAccountId
        // 銀行処理番号
        val bankProcessingNumberDecode = bankProcessingNumber

        // qrCodeDataの18桁目（Index17）から88桁を抜き出す
        val qrCodeDataSection = session.qrCodeData.substring(17,105)
        // Null arguments go into the map as null values under these keys.
        val requestParams = mapOf(
                Pair("account_id", selectSeqNumber),
                Pair("bank_processing_number", bankProcessingNumberDecode),
                Pair("qr_code_data_part", qrCodeDataSection),
                Pair("state_infomation", stateInformation),
                Pair("oob_status_handle", oobStatusHandle),
                Pair("fido_necessary_flag", fidoFlag)
        )
        val response = repository.execute2(ApiEndpoint.POST_ATM_TRANSACTION_ACCEPT, requestParams) as ApiResponse
        if (response.hasError()) {
            hideLoading()
            errorState.postValue(response.error)
            return
        }
        // LiveData.value may only be set on the main thread, and this suspend function may run
        // elsewhere, so the update is launched on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            loading.value = false
        }
        hideLoading()
    }

}
