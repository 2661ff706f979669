package androidx.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Shrunk names of library calls as the screens use them. */
object b0_2 {
    /** Launches [block] in [scope]; a null [context] means none, [mask] is not used. */
    @JvmStatic
    @JvmOverloads
    fun A(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int = 0): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** The child view with [id] under [view], or null. */
    @JvmStatic
    fun <T : View> q(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

    /** The NavController of [fragment]'s navigation host. */
    @JvmStatic
    fun r(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** Runs [block] in [context] and returns its result (withContext). */
    suspend fun <T> O(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
