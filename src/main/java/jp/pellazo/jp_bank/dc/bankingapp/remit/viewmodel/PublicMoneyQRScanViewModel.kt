/*
 * Sends the scanned public money QR data to the payment inquiry endpoint and exposes the outcome.
 * On error, it sets inquiryDone and posts the error to errorState. On success, it sets
 * inquiryResult on the main thread. inquiryResult starts as null, so observers can tell that no
 * answer has arrived yet.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bank.info.AccountInfoCache
import app.text.format.ApiEndpoint
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostPublicMoneyQRPaymentInquiryResponse
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.request2.ApiResponse
import app.banking.repository.RepositoryGateway as ApiRepository

class PublicMoneyQRScanViewModel(
    private val repository: ApiRepository
) : BaseViewModel() {

    val inquiryResult = MutableLiveData<PostPublicMoneyQRPaymentInquiryResponse?>()
    var inquiryDone = false

    init {
        inquiryResult.value = null
    }

    suspend fun postPublicMoneyQRPaymentInquiry(qrData: String) {
        showLoading()
        // Uses the cache's accountId here, while the institutions inquiry reads selectedAccountId.
        val accountNumber = AccountInfoCache.instance.accountInfo.accountId
        val data = mapOf(
            "account_id" to accountNumber,
            "bank_processing_number" to "",
            "publicmoney_pay_qr_information" to qrData
        )
        val response = repository.execute2(ApiEndpoint.POST_PUBLIC_MONEY_QR_PAYMENT_INQUIRY, data) as ApiResponse
        // Hidden before either branch, so the loading state ends whether the inquiry fails or
        // succeeds.
        hideLoading()
        if (response.hasError()) {
            // Only the error path sets this flag; a successful inquiry leaves it as it was.
            inquiryDone = true
            errorState.postValue(response.error)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                inquiryResult.value = response.data as PostPublicMoneyQRPaymentInquiryResponse
            }
        }
    }
}
