package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel
import androidx.lifecycle.s_2
import androidx.databinding.f
import androidx.databinding.ObservableBoolean

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.banking.repository.RepositoryGateway
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class RemitDetailInputViewModel(
    val repository: RepositoryGateway
) : BaseViewModel() {
    val nameText: s_2<String> = s_2()
    val branchText: s_2<String> = s_2()
    val codeText: s_2<String> = s_2()
    val selectedTypeIndex: s_2<Int> = s_2()
    val amountText: s_2<String> = s_2()
    val noteText: s_2<String> = s_2()
    /**
     * The enabled flags are ObservableField and use f, while the other fields are s_2 and use k.
     */
    val isNameEnabled: ObservableField<Boolean> = ObservableField()
    val isBranchEnabled: ObservableField<Boolean> = ObservableField()
    val isCodeEnabled: ObservableField<Boolean> = ObservableField()
    val isAmountEnabled: ObservableField<Boolean> = ObservableField()
    val isNoteEnabled: ObservableField<Boolean> = ObservableField()
    val stepIndex: s_2<Int> = s_2()
    val errorText: s_2<String> = s_2()
    val helpText: s_2<String> = s_2()
    val isSubmitVisible: s_2<Boolean> = s_2()
    val isClearVisible: s_2<Boolean> = s_2()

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
