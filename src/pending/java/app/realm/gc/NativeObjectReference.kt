package app.realm.gc

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.a0_2
import io.realm.kotlin.internal.interop.realmcJNI
import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Phantom reference to a [LongPointerWrapper] that releases the wrapped native pointer once the
 * wrapper has been collected. Live references are kept reachable in a doubly linked list until
 * they are released.
 */
internal class NativeObjectReference(wrapper: LongPointerWrapper<*>, queue: ReferenceQueue<LongPointerWrapper<*>>) : PhantomReference<LongPointerWrapper<*>>(wrapper, queue) {

    private val released: AtomicBoolean
    private val ptr: Long
    // Shared lock object, the same for every instance.
    private val lock = ReleaseLock
    private var prev: NativeObjectReference? = null
    private var next: NativeObjectReference? = null

    init {
        // Copies the flag and pointer now, because a phantom reference cannot reach its wrapper
        // once it is collected.
        this.released = wrapper.released
        this.ptr = wrapper.ptr

        // The static list keeps this reference strongly reachable; a phantom reference that is
        // itself unreachable is never enqueued.
        synchronized(finalizer) {
            prev = null
            next = finalizer.first
            if (finalizer.first != null) {
                finalizer.first!!.prev = this
            }
            finalizer.first = this
        }
    }

    fun release() {
        synchronized(lock) {
            // compareAndSet lets only the first release for this flag free the native pointer.
            if (released.compareAndSet(false, true)) {
                // Reads a static field of the interop class before the native call.
                a0_2.a
                realmcJNI.realm_release(ptr)
            }
        }

        // Unlinks this entry in constant time; when it is the head, the head moves to the next
        // entry.
        synchronized(finalizer) {
            val tmpNext: NativeObjectReference?
            val tmpPrev: NativeObjectReference?
            tmpNext = next
            tmpPrev = prev
            next = null
            prev = null

            if (tmpPrev != null) {
                tmpPrev.next = tmpNext
            } else {
                finalizer.first = tmpNext
            }
            if (tmpNext != null) {
                tmpNext.prev = tmpPrev
            }
        }
    }

    internal class ListHead {
        var first: NativeObjectReference? = null
    }

    companion object {
        private val finalizer = ListHead()
    }
}
