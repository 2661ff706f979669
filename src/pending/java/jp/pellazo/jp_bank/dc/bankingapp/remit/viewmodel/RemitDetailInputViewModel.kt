package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel
import androidx.lifecycle.s_2

import androidx.databinding.k_2
import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDetailInputViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {
    val nameText: s_2<String> = s_2()
    val branchText: s_2<String> = s_2()
    val codeText: s_2<String> = s_2()
    val selectedTypeIndex: s_2<Int> = s_2()
    val amountText: s_2<String> = s_2()
    val noteText: s_2<String> = s_2()
    /**
     * The enabled flags are k_2 and use f, while the other fields are s_2 and use k.
     */
    val isNameEnabled: k_2<Boolean> = k_2()
    val isBranchEnabled: k_2<Boolean> = k_2()
    val isCodeEnabled: k_2<Boolean> = k_2()
    val isAmountEnabled: k_2<Boolean> = k_2()
    val isNoteEnabled: k_2<Boolean> = k_2()
    val stepIndex: s_2<Int> = s_2()
    val errorText: s_2<String> = s_2()
    val helpText: s_2<String> = s_2()
    val isSubmitVisible: s_2<Boolean> = s_2()
    val isClearVisible: s_2<Boolean> = s_2()

    init {
        selectedTypeIndex.k(0)
        errorText.k(null)
        isCodeEnabled.f(false)
        isNameEnabled.f(false)
        isBranchEnabled.f(false)
        isAmountEnabled.f(false)
        isNoteEnabled.f(false)
        stepIndex.k(0)
        isSubmitVisible.k(false)
        isClearVisible.k(false)
    }

    /**
     * Unlike init, this passes true to isSubmitVisible and "" to helpText. It never touches
     * selectedTypeIndex or the text fields, so a reset keeps their values.
     */
    fun reset() {
        stepIndex.k(0)
        errorText.k(null)
        helpText.k("")
        isSubmitVisible.k(true)
        isAmountEnabled.f(false)
        isNoteEnabled.f(false)
        isNameEnabled.f(false)
        isBranchEnabled.f(false)
        isClearVisible.k(false)
        isCodeEnabled.f(false)
    }
}
