package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.activity.a0_2
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import app.remit.ui.PurposeItem

class FELNonResidentDeclaration1ViewModel : BaseViewModel() {
    val answerOne: MutableLiveData<String?> = MutableLiveData()
    val answerTwo: MutableLiveData<String?> = MutableLiveData()
    val answerThree: MutableLiveData<String?> = MutableLiveData()
    /**
     * Not set in init, so it stays null until assigned.
     */
    val answerFour: MutableLiveData<String?> = MutableLiveData()
    val items: MutableLiveData<MutableList<PurposeItem>?> = MutableLiveData()
    val selectedIndex: MutableLiveData<Int> = MutableLiveData()
    val isConfirmed = ObservableField<Boolean>(false)


    val hasError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The CMS page that the web view shows, the Japanese heading and the English body above it
     * (the question, which "next" keeps, as answerTwo and answerThree, for the confirmation).
     */
    val contentHtml: MutableLiveData<String> = MutableLiveData()
    val headingText: MutableLiveData<String?> get() = answerTwo
    val bodyText: MutableLiveData<String?> get() = answerThree
    /** True once the CMS content has been asked for (with or without a page). */
    val webViewReady: MutableLiveData<Boolean> = MutableLiveData()
    val hasSummary: MutableLiveData<Boolean> = MutableLiveData()
    /** The names the loading coroutine writes the same values under. */
    val pageUrl: MutableLiveData<String> get() = contentHtml
    val summaryJp: MutableLiveData<String?> get() = headingText
    val summaryEn: MutableLiveData<String?> get() = bodyText

    /**
     * -1 is outside every list index, so nothing starts selected; answers one to three start as
     * empty strings.
     */
    init {
        a0_2.i(items)
        selectedIndex.value = -1
        answerOne.value = ""
        answerTwo.value = ""
        answerThree.value = ""
        isConfirmed.set(false)
        hasError.value = false
    }
}
