/*
 * Holds the display state for an image-pay history detail screen as observable fields, plus a
 * plain list of detail rows. The init block gives every text an empty string and every flag false,
 * so bound views start from defined values and nothing is shown until something else fills these
 * fields.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.screen.state.SimpleTextModel

class RemitImagePayHistoryDetailViewModel(
) : BaseViewModel() {
    val screenTitle = MutableLiveData<String>()
    val paymentDate = MutableLiveData<String>()
    val remitterName = MutableLiveData<String>()
    val recipientName = MutableLiveData<String>()
    val isProcessing = MutableLiveData<Boolean>()
    val amountText = MutableLiveData<String>()
    val isFeeShown = MutableLiveData<Boolean>()
    val feeText = MutableLiveData<String>()
    val referenceNumber = MutableLiveData<String>()
    val isCompleted = MutableLiveData<Boolean>()

    val statusText = MutableLiveData<String>()
    val memoText = MutableLiveData<String>()
    val isMemoShown = MutableLiveData<Boolean>()
    val bankName = MutableLiveData<String>()
    /**
     * A plain ArrayList rather than LiveData, so adding rows does not notify observers; the clear
     * in init leaves the list empty.
     */
    val detailItems = ArrayList<SimpleTextModel>()
    val isVisible= MutableLiveData<Boolean>()

    init {
        screenTitle.value = ""
        paymentDate.value = ""
        remitterName.value = ""
        recipientName.value = ""
        isProcessing.value = false
        amountText.value = ""
        isFeeShown.value = false
        feeText.value = ""
        referenceNumber.value = ""
        isCompleted.value = false
        statusText.value = ""
        memoText.value = ""
        isMemoShown.value = false
        bankName.value = ""
        detailItems.clear()
        isVisible.value = false
    }
}
