package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitTopMainViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    @JvmField val isVisible = androidx.lifecycle.MutableLiveData<Boolean>()
    @JvmField val isBusy = androidx.lifecycle.MutableLiveData<Boolean>()

    /** Set after the first load of the remit top; the remit page display is logged only before it. */
    var initialLoaded = false

    /**
     * Both flags get false at construction, so neither starts without a value.
     */
    init {
        isVisible.value = false
        isBusy.value = false
    }
}
