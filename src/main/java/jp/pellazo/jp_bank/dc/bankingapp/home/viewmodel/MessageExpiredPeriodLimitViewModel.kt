/*
 * Holds the display state for a message: a shown flag that starts false, the message text, and a
 * list of messages, all set from outside.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import java.util.ArrayList

import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MessageExpiredPeriodLimitViewModel : BaseViewModel() {
    val isShown = ObservableField<Boolean>().apply { set(false) }
    val messageText = ObservableField<String>()
    var messages: List<String> = ArrayList()
}
