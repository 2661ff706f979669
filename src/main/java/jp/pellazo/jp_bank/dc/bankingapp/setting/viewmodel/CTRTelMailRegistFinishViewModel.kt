/*
 * Holds the texts of a registration-finish screen as LiveData, together with a list of
 * RegistFinishItem entries. The getters below return the same five LiveData objects under other
 * names, so a write through either name reaches the same observers.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import app.ctr.setting.RegistFinishItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRTelMailRegistFinishViewModel(val repository: RepositoryGateway) : BaseViewModel() {

    /**
     * These have no value until the finish screen sets them.
     */
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val time = MutableLiveData<String>()
    val number = MutableLiveData<String>()

    /** The names the finish screen sets the texts by; the alias type label takes the remaining one. */
    val finishTitle: MutableLiveData<String> get() = title
    val finishSubTitle: MutableLiveData<String> get() = subtitle
    val processingNumberText: MutableLiveData<String> get() = number
    val processingDateText: MutableLiveData<String> get() = date
    val aliasType: MutableLiveData<String> get() = time

    /**
     * The list starts empty, and nothing in this class fills it.
     */
    val items = arrayListOf<RegistFinishItem>()

}
