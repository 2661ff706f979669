/*
 * Holds a QR bitmap, a payment title and a payment description as LiveData for a screen to
 * observe. Each has no value until it is set.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.banking.repository.RepositoryGateway

class CIGPaymentImageViewModel(private val repository: RepositoryGateway) : BaseViewModel() {
    val qrBitmap = MutableLiveData<Bitmap>()
    val paymentTitle = MutableLiveData<String>()
    val paymentDescription = MutableLiveData<String>()
}
