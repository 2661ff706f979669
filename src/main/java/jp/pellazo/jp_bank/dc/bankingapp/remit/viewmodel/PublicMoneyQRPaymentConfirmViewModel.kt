/*
 * Holds the values for the public money QR payment confirm screen. Payer, amount, status, memo and
 * reference are observable fields, and paymentId reads back the raw qrData string. The text fields
 * start empty, while statusCode has no value until set. pendingItems collects Subtitle rows for
 * the screen.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway as ApiRepository

class PublicMoneyQRPaymentConfirmViewModel(
    private val repository: ApiRepository
) : BaseViewModel() {
    @JvmField val payerName = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val amountText = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val statusCode = androidx.lifecycle.MutableLiveData<Int>()
    @JvmField val memo = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val reference = androidx.lifecycle.MutableLiveData<String>()
    var qrData: String = ""
    /** [qrData] (the FIDO oob status handle) as the payment id the resubmit sends. */
    val paymentId: String get() = qrData
    val pendingItems = ArrayList<app.screen.state.Subtitle>()

    init {
        payerName.value = ""
        amountText.value = ""
        memo.value = ""
        reference.value = ""
    }
}
