package jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.balance.ActionHandler
import collection.AmountFormatter
import format.ApiEndpoint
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


    /**
     * The submit and busy flags start false before the saved state is read.
     */
    init {
        canSubmit.setValue(false)
        isBusy.setValue(false)
        loadSavedState()
    }


    /**
     * A PIN or pattern counts as set when its stored string is non-empty. The String cast throws
     * if a query returns null or a non-string. The finger and biometric flags default to false
     * when their keys are absent.
     */
    fun loadSavedState() {
        val pin = ActionHandler.Defaults.delegateQuery(
            repository,
            ApiEndpoint.LOGIN_PIN_CODE
        ) as String
        hasPin.setValue(pin.length > 0)

        val pattern = repository.query(
            ApiEndpoint.LOGIN_PATTERN,
            AmountFormatter.DEFAULT
        ) as String
        hasPattern.setValue(pattern.length > 0)

        val preferences = preferences.preferences

        val hasFinger = preferences
            .getBoolean("RegisteredFingerAuth", false)
        fingerRegistered.setValue(hasFinger)

        val hasBio = preferences
            .getBoolean("RegisteredBiometricAuth", false)
        biometricRegistered.setValue(hasBio)
    }
}
