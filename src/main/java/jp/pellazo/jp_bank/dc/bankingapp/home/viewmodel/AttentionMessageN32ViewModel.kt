/*
 * Holds a message text, a message list, a dismissed flag starting false and a count for data
 * binding; no methods act on them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class AttentionMessageN32ViewModel : BaseViewModel() {
    val messageText = ObservableField<String>()
    var messages: List<String> = ArrayList()
    val isDismissed = ObservableField<Boolean>().apply { set(false) }
    val count = ObservableField<Int>()
}
