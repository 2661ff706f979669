/*
 * Holds one remittance history row. The icon is given as a resource id or as a drawable, and
 * observable strings cover dates, amounts, sender and recipient, status, reference numbers and
 * notes. Each LiveData starts with no value, so bound views show nothing until a caller sets it,
 * and the class extends BaseParameter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * 送金履歴一覧表示用データアイテム
 */
class CTRRemitHistoryListItem : BaseParameter() {
    val iconResId = MutableLiveData<Int>()
    /**
     * An ObservableField rather than LiveData, so data binding observes it without needing a
     * lifecycle owner; it starts null until set.
     */
    val iconDrawable = ObservableField<Drawable>()

    init {
        ObservableField<Boolean>().set(false)
    }

    val remitDate = MutableLiveData<String>()

    val remitAmount = MutableLiveData<String>()

    val remitFee = MutableLiveData<String>()

    val recipientName = MutableLiveData<String>()

    val recipientBank = MutableLiveData<String>()

    val recipientBranch = MutableLiveData<String>()

    val recipientAccount = MutableLiveData<String>()

    val senderName = MutableLiveData<String>()

    val senderAccount = MutableLiveData<String>()

    val remitType = MutableLiveData<String>()

    val remitStatus = MutableLiveData<String>()

    val referenceNumber = MutableLiveData<String>()

    val remitPurpose = MutableLiveData<String>()

    val remitCurrency = MutableLiveData<String>()

    init {
        MutableLiveData<String>()
    }

    val remitMessage = MutableLiveData<String>()

    init {
        MutableLiveData<String>()
    }

    val exchangeRate = MutableLiveData<String>()

    init {
        MutableLiveData<String>()
    }

    val completionDate = MutableLiveData<String>()

    val cancelDate = MutableLiveData<String>()

    val requestDate = MutableLiveData<String>()

    val statusText = MutableLiveData<String>()

    val remitNote = MutableLiveData<String>()

    val receiptNumber = MutableLiveData<String>()

    val correspondentBank = MutableLiveData<String>()

    val transferNumber = MutableLiveData<String>()

    val paymentMethod = MutableLiveData<String>()

    val remarks = MutableLiveData<String>()

    /** The remittee's telephone number (remittee_tell_number). */
    val tellNumber = MutableLiveData<String>()

    /** bank_processing_number: the list's third sort key, after the processing date and time. */
    val processingNumber = MutableLiveData<String>()
}

