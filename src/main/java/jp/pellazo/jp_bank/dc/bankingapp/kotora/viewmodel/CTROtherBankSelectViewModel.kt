package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

/**
 * 他行選択画面のViewModel。
 */
class CTROtherBankSelectViewModel : BaseViewModel() {

    // === リスト関連 ===
    val bankList = ArrayList<app.state.CardState>()

    // === UI制御 ===
    val isSearched = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    /** Shown while the member bank list is being set up; the screen clears it once the rows are in. */
    val isLoading8 = MutableLiveData(true)


    // === 選択状態 ===
    val selectedIndex = MutableLiveData(-1)

    // === パラメータ・状態 ===
    var searchKeyword: String = ""
    /** The bank name input's check when it loses focus: non-katakana text shows the error. */
    @JvmField val isInputError = MutableLiveData(false)
    /** True while the bank name input holds non-empty katakana. */
    @JvmField val isInputValid = MutableLiveData(false)
    /**
     * Starts empty, like searchKeyword, until a bank code is assigned.
     */
    var selectedBankCode = ""
}
