package androidx.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.state2.SharedUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Shrunk names of library calls as the screens use them. */
object b0_2 {
    /** Launches [block] in [scope]; a null [context] means none, [mask] is not used. */
    @JvmStatic
    @JvmOverloads
    fun A(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int = 0): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** [A] for a coroutine body written as a plain Function2 (scope, continuation) class. */
    @JvmStatic
    @JvmOverloads
    @JvmName("launchBody")
    @Suppress("UNCHECKED_CAST")
    fun A(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Continuation<*>, Any?>, mask: Int = 0): Job =
        A(scope, context, block as suspend CoroutineScope.() -> Unit, mask)

    /** Starts [block] in [scope] and hands back its result to await (async). */
    @JvmStatic
    fun <T> d(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(block = block)

    /** The child view with [id] under [view], or null. */
    @JvmStatic
    fun <T : View> q(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

    /** The NavController of [fragment]'s navigation host. */
    @JvmStatic
    fun r(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Runs [block] in [context] and returns its result (withContext). */
    suspend fun <T> O(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * Hands an authentication request to the installed auth app (the callers check that it is
     * installed and open its store page themselves when it is not): opens [appUrl] (the app's
     * link, AppConfig.FIDO_APP_URL) in the app [appPackage] (AppConfig.FIDO_APP_PACKAGE) in a new
     * task, with the screen's request hash as "hash" (the app hands it back and the screen's
     * "localBroadcast.action" receiver matches it) and the server's request data as "rawdata".
     */
    @JvmStatic
    fun L(context: Context?, appPackage: String, appUrl: String, hash: String?, rawdata: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
        intent.setPackage(appPackage)
        intent.putExtra("hash", hash)
        intent.putExtra("rawdata", rawdata)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context!!.startActivity(intent)
    }

    /** [L] under the names its callers import it by (as FidoAppLauncher, FidoLauncher, ExternalAppLauncher). */
    @JvmStatic
    fun launch(context: Context?, appPackage: String, appUrl: String, hash: String?, rawdata: String?) =
        L(context, appPackage, appUrl, hash, rawdata)

    @JvmStatic
    fun openFidoApp(context: Context?, appPackage: String, appUrl: String, hash: String?, rawdata: String?) =
        L(context, appPackage, appUrl, hash, rawdata)

    @JvmStatic
    fun launchFidoApp(context: Context?, appPackage: String, appUrl: String, hash: String?, rawdata: String?) =
        L(context, appPackage, appUrl, hash, rawdata)

    // Bottom tabs as the menu holds them (SharedUiState.selectedTab): 0 current balance (home),
    // 1 balance summary (history), 2 remit, 3 balance graph (chart), 4 asset management.

    /** Marks the asset management tab as the selected bottom tab. */
    @JvmStatic
    fun F() = SharedUiState.selectedTab.k(4)

    /** Marks the home (current balance) tab as the selected bottom tab. */
    @JvmStatic
    fun G() = SharedUiState.selectedTab.k(0)

    /** Resets the tab index inside a screen (as after setSize) to its first tab. */
    @JvmStatic
    fun H() = SharedUiState.tabIndex.k(0)

    /** Marks the history (balance summary) tab as the selected bottom tab. */
    @JvmStatic
    fun J() = SharedUiState.selectedTab.k(1)

    /** Marks the remit tab as the selected bottom tab (before returning to it, RETURN_REMIT_TAB). */
    @JvmStatic
    fun I() = SharedUiState.selectedTab.k(2)
}
