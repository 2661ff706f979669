package jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.balance.ActionHandler
import app.prefs.AppPreferences as PreferenceStore
import app.router.navigateWithParams
import app.text.format.ApiEndpoint as ApiKey

class PinCodeViewModel constructor(
    val preferences: PreferenceStore,
    private val repository: ActionHandler
) : ViewModel() {

    /**
     * Read once at construction; the cast throws if the stored value is null or not an Int.
     */
    var failCount = repository.navigateWithParams(ApiKey.LOGIN_FAIL_COUNT) as Int
    var pinCodeString: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    var errorMessage = MutableLiveData<String>().apply { value = "" }
    var isProcessing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isBiometricEnabled: MutableLiveData<Boolean> = MutableLiveData()
    var isKeyboardLocked: MutableLiveData<Boolean> = MutableLiveData()
    var isSubmitEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isDeleteEnabled: MutableLiveData<Boolean> = MutableLiveData()
    var isErrorVisible = MutableLiveData<Boolean>().apply { value = false }
    var isPatternMode = MutableLiveData<Boolean>().apply { value = false }
    var isPinVisible = MutableLiveData<Boolean>().apply { value = true }
    var isFingerprintMode: MutableLiveData<Boolean> = MutableLiveData()
    var isInputFocused: MutableLiveData<Boolean> = MutableLiveData()
    var isHintShown: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Both lists must be filled before updateLabels runs. It reads primaryLabels up to index 3 and
     * secondaryLabels up to index 6, so shorter lists throw IndexOutOfBoundsException.
     */
    var primaryLabels: List<String> = emptyList()
    var secondaryLabels: List<String> = emptyList()
    var titleText = MutableLiveData<String>()

    var subtitleText = MutableLiveData<String>()

    /** [preferences] under the names the PIN screen and its dialog listeners use. */
    val authSettings: PreferenceStore get() = preferences
    val prefManager: PreferenceStore get() = preferences

    // The PIN screen's mode, copied from its navigation arguments, and what it shows for it.
    val isRegister = MutableLiveData<Boolean>().apply { value = false }
    val isLogin = MutableLiveData<Boolean>().apply { value = false }
    val isUpdatePincode = MutableLiveData<Boolean>().apply { value = false }
    val isResetPincode = MutableLiveData<Boolean>().apply { value = false }
    val isLogout = MutableLiveData<Boolean>().apply { value = false }
    val extraOption = MutableLiveData<Boolean>().apply { value = false }
    val isForgotPassCode = MutableLiveData<Boolean>().apply { value = false }
    /** Whether wrong entries are counted (sign-in) or not (changing the PIN). */
    val checkTimeWrong = MutableLiveData<Boolean>().apply { value = false }
    /** The stored PIN the entry is checked against; empty until a first entry is kept. */
    val topTitle = MutableLiveData<String>().apply { value = "" }
    /** Emits the dialog kind to show when a biometric sign-in can be offered. */
    val showErrorDialog = MutableLiveData<Int>()

    // The screen's names for the label lists, the two shown titles and the fingerprint flag.
    var listTopTitle: List<String>
        get() = primaryLabels
        set(value) { primaryLabels = value }
    var listBellowTitle: List<String>
        get() = secondaryLabels
        set(value) { secondaryLabels = value }
    val topErrorMessage: MutableLiveData<String> get() = titleText
    val belowErrorTitle: MutableLiveData<String> get() = subtitleText
    val isBiometric: MutableLiveData<Boolean> get() = isFingerprintMode
    /** The number of wrong entries so far. */
    val isError: Int get() = failCount
    val store: ActionHandler get() = repository

    // The names the PIN check uses: the stored PIN, the entry, the shown texts and their lists,
    // the wrong-entry count and the flow flags.
    val storedPinCode: MutableLiveData<String> get() = topTitle
    val inputPinCode: MutableLiveData<String> get() = pinCodeString
    val title: MutableLiveData<String> get() = titleText
    val message: MutableLiveData<String> get() = subtitleText
    val titleList: List<String> get() = primaryLabels
    val messageList: List<String> get() = secondaryLabels
    var loginFailCount: Int
        get() = failCount
        set(value) { failCount = value }
    val isLoginMode: MutableLiveData<Boolean> get() = isLogin
    val isChangePinCode: MutableLiveData<Boolean> get() = isUpdatePincode
    val isRegisterPinCode: MutableLiveData<Boolean> get() = isRegister
    /** turnOffPinCode: the current PIN is checked, then the pattern is set up instead. */
    val isChangePattern: MutableLiveData<Boolean> get() = extraOption
    /**
     * Set once a first entry of a new PIN is kept: the next matching entry confirms it. The check
     * reads it as the confirm mode and sets it as "PIN entered", one flag.
     */
    val isConfirmMode = MutableLiveData<Boolean>().apply { value = false }
    val isPinCodeEntered: MutableLiveData<Boolean> get() = isConfirmMode
    /** turnOffPattern: the pattern was checked and a PIN is being set in its place. */
    val isTurnOnPinCode = MutableLiveData<Boolean>().apply { value = false }

    /** A confirmed new PIN is stored (and the pattern cleared). */
    fun clearPinCode() = savePinCode()

    /** After the current PIN is checked: the kept PIN is dropped so a new one can be entered. */
    fun resetPinCode() {
        topTitle.value = ""
        updateLabels()
    }

    /** A new PIN is being set: the input is cleared and the setting titles shown. */
    fun setupNewPinCode() = updateLabels()

    /**
     * Input and error are cleared before labels are picked. Fingerprint mode wins when both modes
     * are true; a null mode counts as false.
     */
    fun updateLabels() {
        pinCodeString.value = ""
        errorMessage.value = ""
        isErrorVisible.value = false
        when {
            isFingerprintMode.value == true -> {

                titleText.value = primaryLabels[3]
                subtitleText.value = secondaryLabels[2]
            }
            isPatternMode.value == true -> {
                titleText.value = primaryLabels[3]
                subtitleText.value = secondaryLabels[6]
            }
            else -> {
                titleText.value = primaryLabels[1]
                subtitleText.value = secondaryLabels[0]

            }
        }
    }

    /**
     * Throws if no PIN was entered (null value). The saved pattern is overwritten with an empty
     * string.
     */
    fun savePinCode() {
        repository.saveData(ApiKey.LOGIN_PIN_CODE, pinCodeString.value!!)
        repository.saveData(ApiKey.LOGIN_PATTERN, "")
    }

    /**
     * Marks finger auth as registered and biometric auth as not registered; stored PIN and pattern
     * are left as they are.
     */
    fun resetLoginState() {
        preferences.setRegisteredFingerAuth(true)
        preferences.setRegisteredBiometricAuth(false)
    }


}

/** [ActionHandler.putData] under the name this view model stores the sign-in values by. */
private fun ActionHandler.saveData(target: ApiKey, data: Any) = putData(target, data)

/** The stored value for an endpoint, under the name the PIN screen reads it by. */
fun ActionHandler.call(target: ApiKey): Any? = fetchDefault(target)
