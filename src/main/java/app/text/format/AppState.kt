package app.text.format

import android.os.Bundle

/**
 * Process-wide mutable fields with no synchronization; access from several threads is not
 * coordinated.
 */
object AppState {
    var isBusy = false
    var isLoggedIn = false
    var errorCode: String? = null
    var errorMessage: String? = null
    var errorTitle: String? = null
    var sessionToken: String = ""
    var userId: String = ""
    var lastMessage: String = ""
    var isRefreshing: Boolean = false
    /** [isRefreshing] under the name the register screen sets it by before the sign-in page opens. */
    var authStarted: Boolean
        get() = isRefreshing
        set(value) { isRefreshing = value }
    var accountNumber: String = ""
    var lastScreen: String = ""
    var extras: Bundle = Bundle()
    var transactionId: String = ""
    var startTimeMillis: Long = 0L
    var isDialogShown = false
    var isNetworkAvailable = false
    var appStatus = AppStatus.APPLICATION_STARTED
    /** [showLoading] under the name the register screens and ErrorHandler read it by. */
    var statusText: String
        get() = showLoading
        set(value) { showLoading = value }
    var pendingAction: LoadingState = LoadingState.None
    /** The web view's name for [pendingAction]. */
    var loadingState: LoadingState
        get() = pendingAction
        set(value) { pendingAction = value }
    var isFirstLaunch: Boolean = false
    var isLocked: Boolean = false
    var applicationStarted: Boolean = false
    /** The account id whose access-token refresh last failed (see AuthNavigationHandler.findAccount). */
    var showLoading: String = ""
    /** Whether the next screen should scroll itself into view; cleared on logout. */
    var autoScrollRequested: Boolean = false

    /**
     * Resets only session fields; error fields, flags and extras keep their values.
     */
    fun clearSessionFields() {
        sessionToken = ""
        userId = ""
        accountNumber = ""
        transactionId = ""
        lastScreen = ""
        startTimeMillis = 0L
        isFirstLaunch = false
    }

    /** The name the walkthrough sets [isFirstLaunch] by. */
    var firstLaunchFlag: Boolean
        get() = isFirstLaunch
        set(value) {
            isFirstLaunch = value
        }

    // Set when the app is started from a link (see MainActivity): the parameter, the screen to
    // open with its arguments, and whether the start was redirected there.
    var launchParam: String = ""
    var mState: String = ""
    var redirectArgs: Bundle = Bundle()
    var isRedirecting: Boolean = false
    var authToken: String? = null

    /** The name the main activity uses for [appStatus]. */
    var state: AppStatus
        get() = appStatus
        set(value) {
            appStatus = value
        }

    /** [isLoggedIn] as the notification screens read it: opened from inside the app, no timeout check. */
    var isApplicationLogin: Boolean
        get() = isLoggedIn
        set(value) { isLoggedIn = value }

    /** [isBusy] as the message screen sets it when it was opened after the background timeout. */
    var contentBusy: Boolean
        get() = isBusy
        set(value) { isBusy = value }

    /** Sets [startTimeMillis], the push message to show at start (0 for none). */
    fun setInitialTime(value: Long) {
        startTimeMillis = value
    }

    /** The name the main activity uses for [clearSessionFields]. */
    fun reset() = clearSessionFields()
}
