/*
 * Holds the branch search screen's state: the typed keyword, flags for showing results or the
 * empty message, and the chosen branch.
 */
package jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel

import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class CTROtherBankBranchSearchViewModel : BaseViewModel() {
    val keyword = MutableLiveData("")
    val showResults = MutableLiveData(false)
    val showEmpty = MutableLiveData(false)
    var selectedBranch = ""
}
