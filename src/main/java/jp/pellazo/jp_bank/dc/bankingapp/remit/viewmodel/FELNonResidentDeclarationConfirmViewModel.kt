/*
 * Holds state for a non-resident declaration confirmation screen: the declaration items, the
 * selection, the agreement and busy flags, and a charge parameter. The constructor gives every one
 * a starting value.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.activity.a0_2
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitChargeConfirmParameter
import app.remit.ui.DeclarationItem

class FELNonResidentDeclarationConfirmViewModel : BaseViewModel() {

    val items: MutableLiveData<MutableList<DeclarationItem>?> = MutableLiveData()
    /**
     * -1 means no item is selected.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData()
    val isAgreed: MutableLiveData<Boolean> = MutableLiveData(false)
    val isChecked: MutableLiveData<Boolean?> = MutableLiveData()
    val isBusy = ObservableField<Boolean>(false)
    val chargeParameter: MutableLiveData<RemitChargeConfirmParameter> = MutableLiveData()
    /** The name the screen observer reads the charge parameter under. */
    val chargeConfirm: MutableLiveData<RemitChargeConfirmParameter> get() = chargeParameter

    init {
        a0_2.i(items)
        // Assigning a new empty list here means items starts non-null and empty, whatever the line
        // above did.
        items.value = ArrayList()
        selectedIndex.value = -1
        isAgreed.value = false
        isChecked.value = false
        // Starts as a default RemitChargeConfirmParameter, so readers of chargeConfirm get an
        // object before a real one is set.
        chargeParameter.value = RemitChargeConfirmParameter()

        isBusy.set(false)
    }
}
