/*
 * Runs a native find-first on query pointer b and turns a hit into an o1_2 via h1_2.O, using the
 * stored class, d and a. No match yields null rather than an error. A match whose value is not a
 * link fails the check. delete() removes that first match and does nothing when the query matches
 * nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u3

import androidx.core.view.h1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import app.realm.set.a0_2
import app.realm.set.o1_2
import app.realm.set.r1_2
import app.realm.set.s0_2
import v.i_2

class c_2<E : b4.a_2>(
    @JvmField val d: s0_2,
    @JvmField val a: r1_2,
    @JvmField val b: NativePointer<Any>,
    @JvmField val c: KClass<E>
) : n3.b_2, a0_2 {

    fun a(): o1_2? {
        // The native call fills value as an out-parameter and sets found[0] to true only when a
        // row matched.
        val value = realm_value_t()
        val jpw = b

        val res: i_2? = (jpw as LongPointerWrapper<*>).ptr.let {
            booleanArrayOf(false).let { found ->
                // Touches the interop class so that it is initialized before the native call
                io.realm.kotlin.internal.interop.a0_2.a
                realmcJNI.realm_query_find_first(it, realm_value_t.b(value), value, found)
                // With no match, null is returned without reading value. Otherwise check throws
                // IllegalStateException naming the actual type.
                when (found[0]) {
                    true -> {
                        // 10 is the value type of a link
                        check(value.g() == 10) { "Query did not return link but " + value.g() }
                        o_2.a(value)
                    }
                    false -> null
                }
            }
        }

        // A null here passes straight through, so callers must handle a() returning null.
        return res?.let {
            val o = h1_2.O(it, c, d, a)

            o
        }
    }

    override fun delete() {
        // Because of the safe calls, an empty query deletes nothing and does not throw.
        a()?.let { h1_2.w(it) }?.delete()
    }
}
