package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.ctr.setting.DeleteFinishItem

class CTRTelMailDeleteFinishViewModel : BaseViewModel() {
    val titleText = s_2<String>()
    val messageText = s_2<String>()
    val buttonText = s_2<String>()
    val linkText = s_2<String>()
    /**
     * A plain list that starts empty, held separately from the four text holders above.
     */
    val pendingItems = arrayListOf<DeleteFinishItem>()
}
