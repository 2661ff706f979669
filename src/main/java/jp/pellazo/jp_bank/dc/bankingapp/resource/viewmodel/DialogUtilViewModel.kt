/*
 * Holds a simple dialog's texts, resource ids and behaviour flags as LiveData, typed as String,
 * Int or Boolean, for the dialog's view to observe.
 */
package jp.pellazo.jp_bank.dc.bankingapp.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View Model for Simple Dialog
 */
class DialogUtilViewModel() : ViewModel() {

    //Dialog data
    val title: MutableLiveData<String> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val positiveLabel: MutableLiveData<String> = MutableLiveData()
    val negativeLabel: MutableLiveData<String> = MutableLiveData()
    /**
     * Resource-id alternatives to the title and message strings.
     */
    val titleResId: MutableLiveData<Int> = MutableLiveData()
    val messageResId: MutableLiveData<Int> = MutableLiveData()
    val cancelable: MutableLiveData<Boolean> = MutableLiveData()
    val dismissOnTouchOutside: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Has no initial value, so it reads null until something is posted.
     */
    val visible = MutableLiveData<Boolean>()

}
