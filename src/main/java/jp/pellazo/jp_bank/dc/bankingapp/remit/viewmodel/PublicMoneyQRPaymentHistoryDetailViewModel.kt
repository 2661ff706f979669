/*
 * Holds one public money QR payment history entry for its detail screen. Its text fields start as
 * empty strings, cancellable starts false, and statusCode has no value until something sets it.
 * items collects Footer rows for the screen, and isLoaded stays false until the screen marks its
 * rows as filled.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class PublicMoneyQRPaymentHistoryDetailViewModel : BaseViewModel() {

    val payerName = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val dateText = MutableLiveData<String>()
    val statusCode = MutableLiveData<Int>()
    val memo = MutableLiveData<String>()
    val reference = MutableLiveData<String>()
    val cancellable = MutableLiveData<Boolean>()
    val receiptText = MutableLiveData<String>()
    val items = ArrayList<app.screen.state.Footer>()
    /** Set once the screen has filled its rows. */
    var isLoaded = false

    init {
        payerName.value = ""
        amountText.value = ""
        dateText.value = ""
        memo.value = ""
        reference.value = ""
        // Defaults to not cancellable until a value is set for the entry.
        cancellable.value = false
        receiptText.value = ""
        // Flags that are initialised but never kept
        MutableLiveData<Boolean>().value = false
        MutableLiveData<Boolean>().value = false
    }
}
