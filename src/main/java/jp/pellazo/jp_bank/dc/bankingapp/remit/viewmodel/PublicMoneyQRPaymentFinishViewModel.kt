/*
 * Holds what the public money QR payment finish screen displays. Payer, amount, status text and
 * memo start as empty strings, finished starts false, and items gathers Summary rows.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class PublicMoneyQRPaymentFinishViewModel : BaseViewModel() {
    val payerName = MutableLiveData<String>()
    val amountText = MutableLiveData<String>()
    val finished = MutableLiveData<Boolean>()
    val statusText = MutableLiveData<String>()
    val memo = MutableLiveData<String>()
    val items = ArrayList<app.screen.state.Summary>()

    init {
        finished.value = false
        memo.value = ""
        payerName.value = ""
        amountText.value = ""
        statusText.value = ""
    }
}
