/*
 * Holds a message and an over-limit flag for binding, where isContentVisible and message are the
 * same ObservableField objects as isOverLimit and messageText.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import java.util.ArrayList
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class MessageOverPeriodLimitViewModel : BaseViewModel() {
    val messageText = ObservableField<String>()
    val isOverLimit = ObservableField<Boolean>().apply { set(false) }
    var items : List<String> = ArrayList()
    @JvmField val isContentVisible = isOverLimit
    @JvmField val message = messageText
}
