/*
 * Wraps a native Realm query pointer for element type E. Results are fetched through a_2, which
 * runs find-all on e at most once, when i is first read. a() wraps those results, and b() gives a
 * c_2 over the same query for first-match access. e(...) never changes this instance; it appends a
 * sort clause to a new native query and returns a new b_2 that shares every field except the
 * pointer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u3

import androidx.activity.z_2
import androidx.core.view.h1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import app.realm.set.a0_2
import app.realm.set.r1_2
import app.realm.set.s0_2
import app.realm.set.s1_2
import v3.d_2

class b_2<E : b4.a_2>(
    @JvmField val b: Long,
    @JvmField val d: s0_2,
    @JvmField val a: r1_2,
    e: LongPointerWrapper<Any>,
    @JvmField val c: KClass<E>
) : z3.a_2<E>, a0_2 {

    @JvmField
    val e: NativePointer<Any> = e

    /**
     * The lazy delegate defers the native find-all until a() first reads i.value, then reuses the
     * same results pointer.
     */
    @JvmField
    val i: Lazy<NativePointer<Any>> = lazy(a_2(this as b_2<b4.a_2>))

    /**
     * simpleName!! throws for a class with no simple name, such as an anonymous one.
     */
    @JvmField
    val j: d_2? = a.c().get(c.simpleName!!)

    fun a(): s1_2<E> {
        val pointer = i.value
        val rr = a
        val mc = c

        val result = s1_2(rr, pointer, mc, d)
        return result
    }

    fun b() = c_2(d, a, e, c)

    override fun delete() {
        // Deletes through the full result set from a(), not just a first match.
        h1_2.i(a()).delete()
    }

    override fun e(s: String, sortOrder: z3.b_2): b_2<E> {
        // For example, s = "amount" with a sortOrder whose name is ASCENDING gives "TRUEPREDICATE
        // SORT(amount ASCENDING)".
        val finalPredicate = "TRUEPREDICATE SORT(" + s + " " + sortOrder.name + ")"

        val allocator = io.realm.kotlin.internal.interop.h_2()
        val r = z_2.r(allocator, arrayOfNulls<Any>(0))

        val qp = (e as LongPointerWrapper<*>).ptr.let {
            // Touches the interop class so that it is initialized before the native call
            io.realm.kotlin.internal.interop.a0_2.a
            val head = r.b
            // The clause is appended to the existing query, so earlier filters stay. The argument
            // list is empty because the predicate has no placeholders, and a null head is passed
            // as 0L.
            val newQuery = realmcJNI.realm_query_append_query(it, finalPredicate, r.a, if (head == null) 0L else head.a, head)

            newQuery
        }.let {
            LongPointerWrapper<Any>(it)
        }

        val result = b_2<E>(b, d, a, qp, c)

        // This runs only after the new query pointer is wrapped, because the argument list r came
        // from this allocator.
        allocator.c()

        return result
    }
}
