/*
 * Holds the title, message and button label text shown on the finish screen for starting the
 * service.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRStartUseFinishViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val buttonLabel = MutableLiveData<String>()
}
