package jp.pellazo.jp_bank.dc.bankingapp.kotora.data
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseParameter

/**
 * メッセージリスト表示用データアイテム
 */
class CTRMessageListItem : BaseParameter() {
    /**
     * Each field is its own holder, so fields can be set and observed independently.
     */
    val messageTitle = s_2<String>()

    val messageDate = s_2<String>()

    val messageSender = s_2<String>()

    val messageSubject = s_2<String>()

    val messageBody = s_2<String>()

    val messageAmount = s_2<String>()

    val messageReference = s_2<String>()

    val messageNote = s_2<String>()

}
