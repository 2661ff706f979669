package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.balance.ActionHandler
import app.text.format.ApiEndpoint
import app.prefs.AppPreferences

class PasswordViewModel(
    private val preferences: AppPreferences,
    private val repository: ActionHandler,
) : ViewModel() {


    val hasPin = MutableLiveData<Boolean>()
    val hasPattern = MutableLiveData<Boolean>()
    val biometricRegistered = MutableLiveData<Boolean>()
    val fingerRegistered = MutableLiveData<Boolean>()
    val canSubmit = MutableLiveData<Boolean>()
    val isBusy = MutableLiveData<Boolean>()
    val dialogVisible = MutableLiveData<Boolean>()
    val errorVisible = MutableLiveData<Boolean>()

    /** The password screen's names for the stored states above. */
    val pinCodeEnabled: MutableLiveData<Boolean> get() = hasPin
    val patternEnabled: MutableLiveData<Boolean> get() = hasPattern
    val fingerprintState: MutableLiveData<Boolean> get() = fingerRegistered
    val biometricState: MutableLiveData<Boolean> get() = biometricRegistered

    /** What the device offers, set by the screen from the system before [updateState]. */
    val fingerprintEnrolled = MutableLiveData<Boolean>()
    val biometricAvailable = MutableLiveData<Boolean>()
    val fingerAuthEnabled = MutableLiveData<Boolean>()
    val biometricEnrolled = MutableLiveData<Boolean>()

    /** Face login is off; turning finger login on then shows no "face login on" toast. */
    var unregisterFace: Boolean = false
    var showFaceToast: Boolean = true

    /** Re-reads the stored PIN, pattern and biometric states. */
    fun updateState() = loadSavedState()


    /**
     * The submit and busy flags start false before the saved state is read.
     */
    init {
        canSubmit.value = false
        isBusy.value = false
        loadSavedState()
    }


    /**
     * A PIN or pattern counts as set when its stored string is non-empty. The String cast throws
     * if a query returns null or a non-string. The finger and biometric flags default to false
     * when their keys are absent.
     */
    fun loadSavedState() {
        val pin = repository.delegateQuery(
            ApiEndpoint.LOGIN_PIN_CODE
        ) as String
        hasPin.value = pin.length > 0

        val pattern = repository.query(
            ApiEndpoint.LOGIN_PATTERN,
            emptyMap()
        ) as String
        hasPattern.value = pattern.length > 0

        val preferences = preferences.preferences

        val hasFinger = preferences
            .getBoolean("RegisteredFingerAuth", false)
        fingerRegistered.value = hasFinger

        val hasBio = preferences
            .getBoolean("RegisteredBiometricAuth", false)
        biometricRegistered.value = hasBio
    }
}
