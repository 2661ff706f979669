package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.activity.a0_2
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.remit.ui.OptionItem

class FELNonResidentDeclaration3ViewModel : BaseViewModel() {
    val items: MutableLiveData<MutableList<OptionItem>> = MutableLiveData()
    val selectedIndex: MutableLiveData<Int> = MutableLiveData()
    val isValid: MutableLiveData<Boolean> = MutableLiveData()
    val answerOne: MutableLiveData<String> = MutableLiveData()
    val answerTwo: MutableLiveData<String> = MutableLiveData()
    val answerThree: MutableLiveData<String> = MutableLiveData()

    val isChecked = ObservableField<Boolean>(false)

    /**
     * The Japanese heading and the English body from the CMS, shown above the two options: the
     * question, which "next" keeps (answerTwo and answerThree) for the declaration's confirmation.
     */
    val headingText: MutableLiveData<String> get() = answerTwo
    val bodyText: MutableLiveData<String> get() = answerThree
    /** The names the loading coroutine writes the same values under. */
    val json: MutableLiveData<String> get() = headingText
    val html: MutableLiveData<String> get() = bodyText
    val isAgree: ObservableField<Boolean> get() = isChecked
    val isLoadFinished: MutableLiveData<Boolean> get() = isValid

    /**
     * -1 is outside every list index, so nothing starts selected; isValid reads false until
     * something sets it.
     */
    init {
        a0_2.i(items)
        selectedIndex.value = -1
        answerOne.value = ""
        answerTwo.value = ""
        isChecked.set(false)
        isValid.value = false
    }
}
