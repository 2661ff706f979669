package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTRMessageDetailViewModel : BaseViewModel() {
    init {
        MutableLiveData<Boolean>().value = false
    }

    /**
     * These detail texts have no value until a caller sets them.
     */
    @JvmField val titleText = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val dateText = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val bodyText = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val senderText = androidx.lifecycle.MutableLiveData<String>()
    @JvmField val amountText = androidx.lifecycle.MutableLiveData<String>()

    /** The texts above under the names the detail screen fills them by: the reception number and
     *  date, the remitter, the message and the amount. */
    val receptionNumber get() = titleText
    val receptionDate get() = dateText
    val categoryLabel get() = senderText
    val contentsMessage get() = bodyText
    val weekEndLabel get() = amountText
}

/** Sets the text of an HTML message (tags read as formatting, entities decoded). */
fun MutableLiveData<String>.fromHtml(html: String) {
    value = androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}
