/*
 * Holds observable state for an account detail screen: title, subtitle, icon, a loading flag that
 * starts false, and the balance list.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance
import app.balance.ActionHandler

class AccountDetailViewModel(
    val repository: ActionHandler
) : ViewModel() {
    val title = androidx.lifecycle.MutableLiveData<String>()
    val subtitle = androidx.lifecycle.MutableLiveData<String>()
    val icon = androidx.lifecycle.MutableLiveData<Drawable>()
    val loading = MutableLiveData<Boolean>().also { it.value = false }
    var balances: MutableLiveData<List<Balance>> = MutableLiveData()

    /**
     * Plain mutable state, not observable, starting at 0.
     */
    var pageIndex = 0
}
