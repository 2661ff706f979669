/*
 * Holds whether the user has acknowledged the important notices for a public money QR payment,
 * starting as false.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class PublicMoneyQRImportantsConfirmViewModel : BaseViewModel() {
    val importantsAcknowledged = MutableLiveData<Boolean>()

    init {
        importantsAcknowledged.value = false
    }
}
