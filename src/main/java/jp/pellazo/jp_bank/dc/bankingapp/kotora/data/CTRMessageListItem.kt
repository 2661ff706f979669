/*
 * Holds one message's display fields as separate observable string holders; each starts with no
 * value until a caller sets it, and the class extends BaseParameter.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.data

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * メッセージリスト表示用データアイテム
 */
class CTRMessageListItem : BaseParameter() {
    val messageTitle = MutableLiveData<String>()

    val messageDate = MutableLiveData<String>()

    val messageSender = MutableLiveData<String>()

    val messageSubject = MutableLiveData<String>()

    val messageBody = MutableLiveData<String>()

    val messageAmount = MutableLiveData<String>()

    val messageReference = MutableLiveData<String>()

    val messageNote = MutableLiveData<String>()

}
