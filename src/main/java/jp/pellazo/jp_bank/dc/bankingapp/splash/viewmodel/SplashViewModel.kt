package jp.pellazo.jp_bank.dc.bankingapp.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.balance.ActionHandler
import app.text.format.ApiEndpoint
import data.RepositoryQuery
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Debug
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Version

/**
 * The splash screen's state. SplashFragment replaces [version] and [debug] with the repository's
 * LiveData when it asks for them, and sets [registerStatus] once the splash animation ends.
 */
class SplashViewModel(val repository: ActionHandler) : ViewModel() {

    /** The server's minimum app version, from the version check. */
    var version = MutableLiveData<Version?>()

    /** The server addresses, read after the version check. */
    var debug = MutableLiveData<Debug?>()

    /** The greeting request's result, replaced with the repository's LiveData after the debug check. */
    var redirect = MutableLiveData<Boolean>()

    /** True once the splash has finished and the next screen is chosen. */
    val registerStatus = MutableLiveData<Boolean>()

    /** Whether this device finished registration (the repository's REGISTER_STATUS). */
    val isRegistered: Boolean
        get() = RepositoryQuery.queryFor(repository, ApiEndpoint.REGISTER_STATUS) as Boolean

    /**
     * Whether the push opt-in question is asked after the splash: on a device that has not
     * registered yet, that is on a first launch. SplashFragment's observer also checks that it was
     * not asked before.
     */
    fun shouldShowPopup(): Boolean = !isRegistered
}
