/*
 * Holds the text of a phone number change finish screen; applyParameter fills it from a
 * TelFinishParameter and the session cache in one pass.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import app.bank.info.AccountInfoCache
import app.text.format.DateUtils
import app.text.format.FormatUtils

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.TelFinishParameter
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class TelNumChangeFinishViewModel : BaseViewModel() {

    var currentTelNum: String = ""

    /**
     * These fields start with no value until applyParameter sets them.
     */
    val loading = ObservableField<Boolean>()
    val resultText = ObservableField<String>()
    val title = MutableLiveData<String>()
    val bankProcessingNumber = ObservableField<String>()
    val dateText = ObservableField<String>()
    val subtitle = MutableLiveData<String>()
    val telNumText = ObservableField<String>()
    val note = MutableLiveData<String>()
    /** The finish screen's names for [subtitle] and for [isLoading] (the screen has been entered). */
    val subTitle: MutableLiveData<String> get() = subtitle
    var isInitialized: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    fun applyParameter(param: TelFinishParameter) {
        val accountInfoCache =  AccountInfoCache.instance
        bankProcessingNumber.set(accountInfoCache.session.bankProcessingNumber)
        // The parameter's postCode and prefecture fields feed the date text, and its city field
        // feeds the result text through formatDashedCode.
        dateText.set(DateUtils.formatDateTime(param.postCode, param.prefecture, "yyyy.MM.dd HH:mm"))
        resultText.set(FormatUtils.formatDashedCode(param.city))
        // Clears loading last, after every text field has been set.
        loading.set(false)
    }

}
