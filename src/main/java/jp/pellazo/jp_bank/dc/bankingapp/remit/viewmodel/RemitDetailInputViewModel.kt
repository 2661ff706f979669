package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel
import androidx.databinding.ObservableBoolean

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDetailInputViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    val nameText: MutableLiveData<String> = MutableLiveData()
    val branchText: MutableLiveData<String> = MutableLiveData()
    val codeText: MutableLiveData<String> = MutableLiveData()
    val selectedTypeIndex: MutableLiveData<Int> = MutableLiveData()
    val amountText: MutableLiveData<String> = MutableLiveData()
    val noteText: MutableLiveData<String> = MutableLiveData()
    /**
     * The enabled flags are ObservableField and use f, while the other fields are MutableLiveData and use value.
     */
    val isNameEnabled: ObservableField<Boolean> = ObservableField()
    val isBranchEnabled: ObservableField<Boolean> = ObservableField()
    val isCodeEnabled: ObservableField<Boolean> = ObservableField()
    val isAmountEnabled: ObservableField<Boolean> = ObservableField()
    val isNoteEnabled: ObservableField<Boolean> = ObservableField()
    val stepIndex: MutableLiveData<Int> = MutableLiveData()
    val errorText: MutableLiveData<String> = MutableLiveData()
    val helpText: MutableLiveData<String> = MutableLiveData()
    val isSubmitVisible: MutableLiveData<Boolean> = MutableLiveData()
    val isClearVisible: MutableLiveData<Boolean> = MutableLiveData()

    // State under the names RemitDetailInputFragment uses.
    val amountValid = ObservableBoolean(false)
    @JvmField val amountError = ObservableBoolean(false)
    @JvmField val clientNameError = ObservableBoolean(false)
    val clientNameValid = ObservableBoolean(false)
    val nextButtonEnabled = ObservableBoolean(false)
    val remainingAmount = MutableLiveData<String>()
    val remainingAmountCompact = MutableLiveData<String>()
    val remainingFreeTimes = MutableLiveData<Int>()
    val remitteeAccountDisplay = MutableLiveData<String>()
    val remitteeNameKana = MutableLiveData<String>()
    val remitteeNameKanji = MutableLiveData<String>()
    /** 1 while the amount or the client name is in error, else 0. */
    val inputErrorState = MutableLiveData<Int>()

    /** true asks the screen to clear the amount field; the screen sets it back to false. */
    val actionEvent = MutableLiveData<Boolean>()

    /** true sends the screen on to the next step. */
    val screenEvent = MutableLiveData<Boolean>()
    /** The name the screen observer resets [screenEvent] under. */
    val isNextRequested: MutableLiveData<Boolean> get() = screenEvent
    var isLoaded = false

    init {
        selectedTypeIndex.value = 0
        errorText.value = null
        isCodeEnabled.set(false)
        isNameEnabled.set(false)
        isBranchEnabled.set(false)
        isAmountEnabled.set(false)
        isNoteEnabled.set(false)
        stepIndex.value = 0
        isSubmitVisible.value = false
        isClearVisible.value = false
    }

    /**
     * Unlike init, this passes true to isSubmitVisible and "" to helpText. It never touches
     * selectedTypeIndex or the text fields, so a reset keeps their values.
     */
    fun reset() {
        stepIndex.value = 0
        errorText.value = null
        helpText.value = ""
        isSubmitVisible.value = true
        isAmountEnabled.set(false)
        isNoteEnabled.set(false)
        isNameEnabled.set(false)
        isBranchEnabled.set(false)
        isClearVisible.value = false
        isCodeEnabled.set(false)
    }
}
