/*
 * A ViewModel with four MutableLiveData holders for title, subtitle, amount and date, created
 * without initial values; only the title is typed non-null.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VariousPaymentItem : ViewModel() {

    val titleLiveData = MutableLiveData<String>()
    val subtitleLiveData = MutableLiveData<String?>()
    val amountLiveData = MutableLiveData<String?>()
    val dateLiveData = MutableLiveData<String?>()

}
