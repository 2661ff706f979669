/*
 * Records resume values in a lock-free state field, or marks that field cancelled. All changes go
 * through compare-and-set on one volatile field: null or the registering marker becomes a
 * one-element list, and later values produce a new list with the value appended. Cancellation
 * replaces any state except the completed marker with the cancelled marker. tryResume succeeds
 * only when updateState appended the value, and invoke simply forwards to cancel.
 */
package coroutine.impl

import androidx.transition.StateSymbols
import coroutinecore.CancellationAware
import coroutinecore.ContinuationBase
import coroutinecore.DisposeHandle
import coroutinecore.PendingNode
import debounce.DebounceNode
import handles.HandleRegistry
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

class CancellableContinuation<R> : ContinuationBase(), ContinuationHandler<R>, CancellationAware {

    // 状態
    class CancelledState<R>

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            CancellableContinuation::class.java, Any::class.java, "state"
        )
    }

    @JvmField
    var handle: DisposeHandle? = null

    override fun setHandle(handle: HandleRegistry.Registration) {
        this.handle = handle
    }

    override fun tryResume(value: R, idempotent: Any?): Boolean {
        return updateState(value) == 1
    }

    /**
     * Holds null, a marker, a PendingNode, a CancelledState or an immutable list of recorded
     * values, and is written only through stateUpdater.
     */
    @Volatile
    private var state: Any? = null

    override fun cancel(cause: Throwable?) {
        while (true) {
            val state = stateUpdater.get(this)
            // A completed continuation is never cancelled, and an already cancelled one is simply
            // set to the cancelled marker again.
            if (state === StateSymbols.STATE_COMPLETED) return

            val caseCancelled = StateSymbols.STATE_CANCELLED
            while (true) {
                // If the compare-and-set fails but the state is unchanged, it retries. If the
                // state changed, the outer loop re-reads it so the completed check runs again.
                if (stateUpdater.compareAndSet(this, state, caseCancelled)) return
                // 状態が変わっていれば読み直す
                if (stateUpdater.get(this) !== state) break
            }
        }
    }

    override fun onCancellation(node: DebounceNode<*>, index: Int) {

    }

    override fun getContext(): CoroutineContext? {
        return null
    }

    override fun invoke(cause: Throwable?) {
        // The cause is passed on to cancel, which does not store it.
        cancel(cause)
    }

    // 戻り値: 1 = 登録, 2 = キャンセル済み, 3 = 完了済み
    fun updateState(value: Any?): Int {
        while (true) {
            val state = stateUpdater.get(this)
            // While a PendingNode is installed, the loop spins without yielding until another
            // thread replaces it.
            if (state is PendingNode) {
                continue
            }

            // A CancelledState counts as completed and returns 3, not the 2 used for the cancelled
            // marker.
            if (state == StateSymbols.STATE_COMPLETED || state is CancelledState<*>) {
                return 3
            }

            if (state == StateSymbols.STATE_CANCELLED) {
                return 2
            }

            // The first value replaces the empty state or the registering marker with a one-element
            // list, e.g. [v].
            if (state == null || state == StateSymbols.STATE_REGISTERING) {
                val observerBlock: List<Any?> = listOf(value)
                do {
                    if (stateUpdater.compareAndSet(this, state, observerBlock)) {
                        return 1
                    }
                } while (stateUpdater.get(this) === state)
                // A compare-and-set that lost the race to a different state restarts the loop so
                // the new state is classified from scratch.
                continue
            }

            // Only null, markers, pending nodes and lists are valid states here.
            if (state !is List<*>) {
                throw IllegalStateException("Unexpected state: $state")
            }
            // Appending builds a new list, so readers holding the old one never see it change: for
            // example, [a] plus b becomes [a, b] and the call returns 1.
            val newObserverList = state + value
            do {
                if (stateUpdater.compareAndSet(this, state, newObserverList)) {
                    return 1
                }
            } while (stateUpdater.get(this) === state)
        }
    }
}
