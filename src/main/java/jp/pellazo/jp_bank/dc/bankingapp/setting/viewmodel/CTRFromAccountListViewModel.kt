/*
 * Holds state for a list of source accounts: a loading flag that starts false, the observable item
 * list and the chosen index.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.activity.a0_2
import androidx.lifecycle.MutableLiveData
import app.ctr.setting.FromAccountItem
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRFromAccountListViewModel : BaseViewModel() {
    val loading = MutableLiveData<Boolean>().also { it.value = false }
    val accounts = MutableLiveData<List<FromAccountItem>>().also { a0_2.i(it) }
    /**
     * -1 is not a valid index into accounts.
     */
    var selectedIndex = -1
}
