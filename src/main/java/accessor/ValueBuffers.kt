package accessor

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t

/** An empty native value for a read of the object at [objectPointer] to fill in. */
object ValueBuffers {
    @JvmStatic
    fun allocate(objectPointer: NativePointer<*>, label: String): realm_value_t {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectPointer, label)
        return realm_value_t()
    }

    @JvmStatic
    fun createValue(objectPointer: NativePointer<*>, label: String): realm_value_t = allocate(objectPointer, label)

    @JvmStatic
    fun allocateValue(objectPointer: NativePointer<*>, label: String): realm_value_t = allocate(objectPointer, label)
}
