@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package io.realm.kotlin.internal.interop

// Short names under which the models' written-out accessors (what the Realm compiler plugin
// generates) name parts of this library; each stands for the library's own class or call.

/** Reading [a] loads the native library (RealmInterop's initializer) before a native call. */
object a0_2 {
    @JvmField
    val a: Any = RealmInterop
}

/** A model class's schema entry. */
typealias b_2 = ClassInfo

/** A date-time value as the Realm core stores it. */
typealias x_2 = Timestamp

/** Builds the native values that a write hands to realm_set_value, and frees them with [c]. */
interface j_2 {
    fun e(value: String): realm_value_t
    fun i(value: Boolean): realm_value_t
    fun k(value: Long): realm_value_t
    fun f(value: Double): realm_value_t
    fun b(value: Float): realm_value_t
    fun h(value: Timestamp): realm_value_t
    fun l(value: ByteArray): realm_value_t
    fun n(): realm_value_t
    fun c()
}

/** [j_2] over the library's memory-tracking allocator. */
class h_2 : j_2 {
    private val allocator = JvmMemTrackingAllocator()
    override fun e(value: String): realm_value_t = allocator.stringTransport(value).value
    override fun i(value: Boolean): realm_value_t = allocator.booleanTransport(value).value
    override fun k(value: Long): realm_value_t = allocator.longTransport(value).value
    override fun f(value: Double): realm_value_t = allocator.doubleTransport(value).value
    override fun b(value: Float): realm_value_t = allocator.floatTransport(value).value
    override fun h(value: Timestamp): realm_value_t = allocator.timestampTransport(value).value
    override fun l(value: ByteArray): realm_value_t = allocator.byteArrayTransport(value).value
    override fun n(): realm_value_t = allocator.nullTransport().value
    override fun c() = allocator.free()
}

/** A property's column key ([a]); [m_2.a] tells whether a key is this one. */
class m_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(key: Long, other: m_2): Boolean = key == other.a
    }
}

/** The key of a class not yet added to a realm. */
object o_2 {
    @JvmStatic
    fun c(): ClassKey = INVALID_CLASS_KEY
}

/** The native address of a value, for realmcJNI calls. */
fun cPtr(value: realm_value_t): Long = realm_value_t.getCPtr(value)
