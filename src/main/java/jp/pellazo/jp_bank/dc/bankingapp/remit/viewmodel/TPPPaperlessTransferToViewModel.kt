/*
 * Holds the form state for the paperless transfer screen: text fields, status flags and an
 * isEditable ObservableField for data binding. It does no network work. init and resetForm both
 * clear the text fields and flags, and both leave isFinished true. They differ only in isEditable,
 * which is false after construction and true after resetForm.
 */
package jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel

class TPPPaperlessTransferToViewModel : BaseViewModel() {
    /**
     * Property initializers run before init, so this value of true is replaced by false as soon as
     * the object is built.
     */
    val isEditable = ObservableField<Boolean>().apply { set(true) }
    val isBusy = MutableLiveData<Boolean>()
    val isConfirmed = MutableLiveData<Boolean>()
    val hasError = MutableLiveData<Boolean>()
    val isSubmitting = MutableLiveData<Boolean>()
    val isChecked = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val nameText = MutableLiveData<String>()
    val addressText = MutableLiveData<String>()
    val numberText = MutableLiveData<String>()
    val codeText = MutableLiveData<String>()
    val memoText = MutableLiveData<String>()
    val isVisible = MutableLiveData<Boolean>()
    val isEnabled = MutableLiveData<Boolean>()
    val isSaved = MutableLiveData<Boolean>()
    val isAgreed = MutableLiveData<Boolean>()
    val isFocused = MutableLiveData<Boolean>()
    val isCancelled = MutableLiveData<Boolean>()
    val isFinished = MutableLiveData<Boolean>()
    val dayOfMonthOptions = arrayOf(
        "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
        "21", "22", "23", "24", "25", "26", "27", "28"
    )

    init {
        isEditable.set(false)
        isBusy.value = false
        isConfirmed.value = false
        isEnabled.value = false
        hasError.value = false
        isSubmitting.value = false
        isChecked.value = false
        isSaved.value = false
        isVisible.value = false
        errorMessage.value = ""
        isAgreed.value = false
        nameText.value = ""
        addressText.value = ""
        memoText.value = ""
        isFocused.value = false
        numberText.value = ""
        codeText.value = ""
        isCancelled.value = false
        // isFinished starts true, unlike every other flag here, which starts false.
        isFinished.value = true
    }

    /**
     * Clears the same fields as init, but leaves the form editable by setting isEditable to true.
     */
    fun resetForm() {
        isEditable.set(true)
        isBusy.value = false
        isConfirmed.value = false
        isEnabled.value = false
        hasError.value = false
        isSubmitting.value = false
        isChecked.value = false
        isSaved.value = false
        isVisible.value = false
        isCancelled.value = false
        isAgreed.value = false
        errorMessage.value = ""
        nameText.value = ""
        isFocused.value = false
        addressText.value = ""
        numberText.value = ""
        codeText.value = ""
        memoText.value = ""
        isCancelled.value = false
        isFinished.value = true
    }
}
