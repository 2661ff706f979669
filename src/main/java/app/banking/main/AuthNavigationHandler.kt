/*
 * Implements the gateway that the main activity uses for token refresh, auth lookup, a device
 * fingerprint and app restarts. Token calls read and fill the shared AccountInfoCache through the
 * auth view model's API client. Navigation calls either move the nav host under fragment_view or
 * relaunch the app with CLEAR_TOP. logout and refresh both run arrangeAppForRestart first, and
 * setSize presets the page and tab indices before handing over to saveToken.
 */
package app.banking.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.navigation.Navigation
import app.bank.info.AccountAuthInfo
import app.bank.info.AccountInfoCache
import app.dialog2.ErrorCallbacks as ErrorDialogState
import app.home.HomeTab
import coroutine.continuation.RefreshAccessTokenAction
import app.state2.SharedUiState
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import app.text.format.ServiceGateway
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity
import model.AccountEntry as Authentication
import jp.pellazo.jp_bank.dc.bankingapp.api2.PostRefreshAccessTokenResponse
import app.api.request2.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.security.MessageDigest
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

internal class AuthNavigationHandler(private val activity: MainActivity) : ServiceGateway {
    /**
     * Takes the cached entry that holds this access token and sends its refresh token. That entry
     * must exist, or the !! throws. The raw response is returned either way, so callers check
     * hasError themselves.
     */
    override fun findAccount(tokenValue: String): ApiResponse {
        val authComponent = activity.authComponentViewModel
        val existing = AccountInfoCache.instance.authInfoByAccountId.values.firstOrNull { it.accessToken == tokenValue }

        val params = mapOf("refresh_token" to existing!!.refreshToken)
        val apiResult = authComponent.apiClient.request(ApiEndpoint.REFRESH_TOKEN, params) as ApiResponse

        // On success, the new token pair, kept under the old account ID, goes with the old entry
        // to RefreshAccessTokenAction on the main thread. The launch is not awaited.
        if (!apiResult.hasError()) {
            val refreshResponse = apiResult.app_service_data as PostRefreshAccessTokenResponse
            val updatedEntry = AccountAuthInfo(
                accountId = existing.accountId,
                accessToken = refreshResponse.accessToken,
                refreshToken = refreshResponse.refreshToken,
            )
            CoroutineScope(Dispatchers.Main).launch(
                block = @Suppress("UNCHECKED_CAST") (RefreshAccessTokenAction(authComponent, updatedEntry, existing, null) as suspend CoroutineScope.() -> Unit)
            )
        } else {
            // On failure, the stale entry's account ID is stored in AppState.showLoading.
            AppState.showLoading = existing.accountId
        }
        return apiResult
    }

    /**
     * Works cache-first: a stored entry is returned at once, and only a miss fetches
     * AUTH_INFORMATION.
     */
    override fun findTransactionResult(accountId: String): AccountAuthInfo {
        val authComponent = activity.authComponentViewModel
        val cache = AccountInfoCache.instance
        var entry = cache.authInfoByAccountId[accountId]

        if (entry != null) return entry

        val params = mapOf("account_id" to accountId)
        val response = authComponent.apiClient.request(ApiEndpoint.AUTH_INFORMATION, params) as Authentication
        entry = AccountAuthInfo(
            accountId = response.accountId,
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
        )
        // Keyed by the requested ID, not by response.accountId, so repeat lookups for that ID hit
        // the cache.
        cache.authInfoByAccountId[accountId] = entry
        return entry
    }

    @SuppressLint("HardwareIds")
    override fun createHash(): String {
        @SuppressLint("HardwareIds")
        val androidId = Settings.Secure.getString(
            activity.contentResolver,
            Settings.Secure.ANDROID_ID,
        )
        val os = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val displayId = Build.ID
        val locale = Locale.getDefault().toString()
        val raw = "${androidId}JPB-FIDO-AUTH-APP"
        val sha256 = MessageDigest
            .getInstance("SHA-256")
            .digest(raw.toByteArray())
        // Each byte gives two lowercase hex digits (0x0a gives 0a), so the 32-byte digest becomes
        // 64 characters.
        val hexStr = sha256.joinToString("") { "%02x".format(it) }
        return "JPB-BankingApp17.0.0|Android$os|$manufacturer|$model $displayId|$locale|$hexStr"
    }

    override fun clearSession() {
        ViewHandlerHolder.viewHandler.resetView()
        AccountInfoCache.instance.session.notificationAutoTransitionFlag = false

        val args = Bundle().apply {
            putBoolean("isRefreshToken", true)
        }
        val fragmentView = activity.binding.root.findViewById<View>(R.id.fragment_view)
        Navigation.findNavController(fragmentView)
            .navigate(R.id.registerFragment, args, null)
    }

    override fun logout() {
        arrangeAppForRestart()
        val launchIntent = activity
            .baseContext
            .packageManager
            .getLaunchIntentForPackage(activity.packageName)!!
            .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        // These AppState values and registeredFlag are set before startActivity, so they are
        // already in place when the relaunch starts.
        AppState.autoScrollRequested = false
        AppState.appStatus = AppStatus.APPLICATION_STARTED
        AccountInfoCache.instance.session.registeredFlag = false
        activity.startActivity(launchIntent)
    }

    /**
     * q is stored as lastScreen and picks which tab state to prepare before the relaunch.
     * RETURN_PREVIOUS_TAB and any unmatched value leave the tab state as it is.
     */
    override fun saveToken(q: String) {
        ErrorDialogState.isShowing.set(false)
        ViewHandlerHolder.isDrawerOpen = false
        AppState.lastScreen = q

        when (q) {
            HomeTab.RETURN_PREVIOUS_TAB.value -> { }
            HomeTab.RETURN_CURRENT_BALANCE_TAB.value -> {
                SharedUiState.resetStepIndex()
            }
            HomeTab.RETURN_BALANCE_SUMMARY_TAB.value -> {
                SharedUiState.selectHistoryTab()
            }
            HomeTab.RETURN_REMIT_TAB.value -> {
                SharedUiState.currentTab.value = 2
            }
            HomeTab.RETURN_BALANCE_GRAPH_TAB.value -> {
                SharedUiState.currentTab.value = 3
                SharedUiState.resetTabIndex()
            }
            HomeTab.RETURN_ASSET_MANAGEMENT_TAB.value -> {
                SharedUiState.selectAssetManagementTab()
            }
        }

        AppState.isFirstLaunch = true

        val relaunchIntent = activity
            .baseContext
            .packageManager
            .getLaunchIntentForPackage(activity.packageName)!!
            .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        activity.startActivity(relaunchIntent)
    }

    override fun refresh() {
        arrangeAppForRestart()
        activity.finishAndRemoveTask()
        // Ends the process, so nothing after this call runs.
        exitProcess(0)
    }

    /**
     * Example: setSize(1, 2) stores page 1 and tab 2, then relaunches toward the balance summary
     * tab, which also calls selectHistoryTab.
     */
    override fun setSize(page: Int, tab: Int) {
        SharedUiState.pageIndex.value = page
        SharedUiState.tabIndex.value = tab
        saveToken(HomeTab.RETURN_BALANCE_SUMMARY_TAB.value)
    }

    /**
     * Clears the return screen, drawer, step, attention and bell state that logout and refresh
     * both rely on.
     */
    private fun arrangeAppForRestart() {
        AppState.lastScreen = ""
        ViewHandlerHolder.isDrawerOpen = false
        SharedUiState.resetStepIndex()

        ViewHandlerHolder.viewHandler.resetView()
        activity.prefManager
            .editor
            .apply {
                putBoolean("IsLaunchApp", true)
                // commit writes synchronously, so the flag is stored before refresh ends the
                // process.
                commit()
            }

        with(AccountInfoCache.instance.session) {
            isAttentionMessageProcessed = false
            attentionAccountInfoList.clear()
            showFlag = "0"
        }
        AccountInfoCache.instance.session.animateBellFlag = true
        ErrorDialogState.isShowing.set(false)
    }
}
