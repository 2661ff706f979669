/*
 * Extends BaseViewModel and adds no fields or methods the screen can use.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRRemitHistoryListViewModel() : BaseViewModel() {
    init {
        MutableLiveData<Boolean>().value = false
    }
}
