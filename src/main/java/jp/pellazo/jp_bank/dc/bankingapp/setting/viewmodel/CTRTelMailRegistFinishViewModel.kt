package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import app.ctr.setting.RegistFinishItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRTelMailRegistFinishViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    /**
     * These start with no value, so observers receive nothing until each one is first set.
     */
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val time = MutableLiveData<String>()
    val number = MutableLiveData<String>()

    val items = arrayListOf<RegistFinishItem>()

}
