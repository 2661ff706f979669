package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.databinding.k_2
import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDetailInputViewModel(
    private val repository: RepositoryGateway
) : BaseViewModel() {
    val nameText: MutableLiveData<String> = MutableLiveData()
    val branchText: MutableLiveData<String> = MutableLiveData()
    val codeText: MutableLiveData<String> = MutableLiveData()
    val selectedTypeIndex: MutableLiveData<Int> = MutableLiveData()
    val amountText: MutableLiveData<String> = MutableLiveData()
    val noteText: MutableLiveData<String> = MutableLiveData()
    /**
     * The enabled flags are k_2 and use f, while the other fields are MutableLiveData and use k.
     */
    val isNameEnabled: k_2<Boolean> = k_2()
    val isBranchEnabled: k_2<Boolean> = k_2()
    val isCodeEnabled: k_2<Boolean> = k_2()
    val isAmountEnabled: k_2<Boolean> = k_2()
    val isNoteEnabled: k_2<Boolean> = k_2()
    val stepIndex: MutableLiveData<Int> = MutableLiveData()
    val errorText: MutableLiveData<String> = MutableLiveData()
    val helpText: MutableLiveData<String> = MutableLiveData()
    val isSubmitVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isClearVisible: MutableLiveData<Boolean> = MutableLiveData()

    init {
        selectedTypeIndex.setValue(0)
        errorText.setValue(null)
        isCodeEnabled.f(false)
        isNameEnabled.f(false)
        isBranchEnabled.f(false)
        isAmountEnabled.f(false)
        isNoteEnabled.f(false)
        stepIndex.setValue(0)
        isSubmitVisible.setValue(false)
        isClearVisible.setValue(false)
    }

    /**
     * Unlike init, this passes true to isSubmitVisible and "" to helpText. It never touches
     * selectedTypeIndex or the text fields, so a reset keeps their values.
     */
    fun reset() {
        stepIndex.setValue(0)
        errorText.setValue(null)
        helpText.setValue("")
        isSubmitVisible.setValue(true)
        isAmountEnabled.f(false)
        isNoteEnabled.f(false)
        isNameEnabled.f(false)
        isBranchEnabled.f(false)
        isClearVisible.setValue(false)
        isCodeEnabled.f(false)
    }
}
