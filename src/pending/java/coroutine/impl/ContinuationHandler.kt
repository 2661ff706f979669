/*
 * Contract for a continuation that takes a disposal handle, accepts resume attempts, and may
 * expose a context.
 */
package coroutine.impl

import handles.HandleRegistry
import kotlin.coroutines.CoroutineContext

interface ContinuationHandler<R> {

    // ハンドルを設定します
    fun setHandle(handle: HandleRegistry.Registration)

    fun tryResume(value: R, idempotent: Any?): Boolean

    fun getContext(): CoroutineContext?
}
