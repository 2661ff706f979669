/*
 * Keeps the pattern screen's state as live data with starting values, along with the preferences
 * and action handler it was built with. The wrong-entry count is read once from the handler when
 * the view model is made. The saved pattern is read again on each getSavedPattern call. The
 * @JvmField names refer to the same live data objects, so a value set under one name shows under
 * its pair.
 */
package jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.balance.ActionHandler
import app.prefs.AppPreferences as PreferenceStore
import app.router.navigateWithParams
import app.text.format.ApiEndpoint as ApiKey

class PatternViewModel constructor(
    private val preferences: PreferenceStore,
    private val repository: ActionHandler
) : ViewModel() {


    /**
     * The cast throws if the stored value is null or not an Int, so construction fails in that
     * case.
     */
    var failCount = repository.navigateWithParams(ApiKey.LOGIN_FAIL_COUNT) as Int
    /**
     * Starts at 1, like attemptCount and maxStep.
     */
    var stepIndex = MutableLiveData<Int>().apply { value = 1 }
    var patternEnabled = MutableLiveData<Boolean>().apply { value = false }
    var showError = MutableLiveData<Boolean>().apply { value = false }
    var patternInput = MutableLiveData<String>().apply { value = "" }
    var patternSaved: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    var attemptCount = MutableLiveData<Int>().apply { value = 1 }

    var maxStep: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 1
    }
    var isConfirmed: MutableLiveData<Boolean> = MutableLiveData()
    var pattern: MutableLiveData<String> = MutableLiveData()

    var isEnabled = MutableLiveData<Boolean>().apply {
        value = true
    }

    var patternValid = MutableLiveData<Boolean>()

    var statusMessage = MutableLiveData<String>()

    /** The stored preferences under the name the pattern screen's listeners read them by. */
    val prefs: PreferenceStore get() = preferences
    val prefManager: PreferenceStore get() = preferences

    /** The live data above under the names the pattern screen's binding reads them by. */
    @JvmField val mode = stepIndex
    @JvmField val screenType = maxStep
    @JvmField val step = attemptCount
    @JvmField val title = patternInput
    @JvmField val message = statusMessage
    @JvmField val firstPattern = pattern
    @JvmField val isFromSettings = patternSaved
    @JvmField val showForgotPassword = showError
    @JvmField val showButtons = isEnabled
    @JvmField val isPatternEntered = isConfirmed
    @JvmField val isOkEnabled = patternValid
    @JvmField val actionHandler = repository


    /**
     * The cast to String throws if nothing, or a value that is not a string, is stored.
     */
    fun getSavedPattern(): String {
        return repository.navigateWithParams(ApiKey.LOGIN_PATTERN) as String
    }

}
