/*
 * Holds the observable state of the scan-confirmation screen. setData hands this view model, the
 * fragment and the scan's check info to SetDataCoroutine, which fills the items.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import app.remit.ui.CheckAreaItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class TPIPaymentScanConfirmViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {

    val scanResult = MutableLiveData<Boolean>()
    /**
     * Starts at false, unlike scanResult and isComplete, which hold null until they are first set.
     */
    val isProcessing = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isComplete = MutableLiveData<Boolean>()
    /**
     * A plain list rather than LiveData, so observers get no notice when it changes.
     */
    val items = ArrayList<CheckAreaItem>()

    /** Fills the two check items from the scan result's check info (SetDataCoroutine). */
    fun setData(fragment: app.dialog2.BaseFragment, detail: jp.pellazo.jp_bank.dc.bankingapp.api2.GetScanResultCheckInfoResponseDetail) =
        app.remit.history.SetDataCoroutine(this, fragment, detail).run()
}
