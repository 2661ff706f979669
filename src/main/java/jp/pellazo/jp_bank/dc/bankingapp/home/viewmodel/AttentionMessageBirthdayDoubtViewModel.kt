/*
 * Holds the notice's text and message list for data binding; nothing in the class itself fills or
 * reads them.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel

import androidx.databinding.ObservableField
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * 生年月日が相違の場合のメッセージViewModel
 */
class AttentionMessageBirthdayDoubtViewModel : BaseViewModel() {
    val messageText = ObservableField<String>()
    var messages: List<String> = ArrayList()
}
