package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Scopes not bound to a screen, as the side menu starts its work in them. */
object CoroutineScopes {
    @JvmStatic
    fun scopeFor(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** [scopeFor] under the name the remit and setting handlers call. */
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = scopeFor(context)
}
