/*
 * Holds display flags for a confirmation screen as LiveData; unlike the DT0040 variant, it adds a
 * payment flag.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class TPIPaymentAccountNoConfirmGeneralDTViewModel : BaseViewModel() {

    val confirmEnabled = MutableLiveData<Boolean>()

    val branchVisible = MutableLiveData<Boolean>()

    val numberVisible = MutableLiveData<Boolean>()

    val secondCodeVisible = MutableLiveData<Boolean>()

    val nameVisible = MutableLiveData<Boolean>()

    val amountVisible = MutableLiveData<Boolean>()

    val errorVisible = MutableLiveData<Boolean>()

    val paymentVisible = MutableLiveData<Boolean>()

    /**
     * paymentVisible starts false; every other flag, errorVisible included, stays null until the
     * screen sets it.
     */
    init {
        paymentVisible.setValue(false)
    }
}
