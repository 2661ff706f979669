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

    /** [scopeFor] under the names other bindings call: of, scopeOf, createScope. */
    @JvmStatic
    fun of(context: CoroutineContext): CoroutineScope = scopeFor(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = scopeFor(context)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = scopeFor(context)
}
