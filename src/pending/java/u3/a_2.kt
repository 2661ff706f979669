@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u3

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.a0_2
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Passed to lazy in b_2, so the native find-all runs only on first access, against the query held
 * in b.e.
 */
class a_2(@JvmField val b: b_2<b4.a_2>) : () -> NativePointer<Any> {
    override fun invoke(): NativePointer<Any> {
        val ptr = (b.e as LongPointerWrapper<*>).ptr
        // Touches the interop class so that it is initialized before the native call
        a0_2.a
        return LongPointerWrapper<Any>(realmcJNI.realm_query_find_all(ptr))
    }
}
