/*
 * Holds a finish screen's texts as LiveData, plus pendingItems. pendingItems is a plain mutable
 * list, not LiveData, so adding to it or clearing it notifies no observer.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.ctr.setting.DeleteFinishItem

class CTRTelMailDeleteFinishViewModel : BaseViewModel() {
    val titleText = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val linkText = MutableLiveData<String>()
    val pendingItems = arrayListOf<DeleteFinishItem>()
}
