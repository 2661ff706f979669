/*
 * Holds a finish screen's title, message and button strings as LiveData with no initial value, so
 * observers get nothing until one is set.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRStopUseFinishViewModel : BaseViewModel() {

    val titleText = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
}
