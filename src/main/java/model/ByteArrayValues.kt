/*
 * Turns a byte array into the realm value to write, and throws when that value or the object
 * pointer is null.
 */
package model

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.realm_value_t

/** The native value of a byte array to write. */
object ByteArrayValues {
    @JvmStatic
    fun transport(allocator: MemTrackingAllocator, value: ByteArray, label: String, objectPointer: NativePointer<*>, objectLabel: String): realm_value_t {
        val transport = allocator.byteArrayTransport(value).value
        // The thrown error names label for the value and objectLabel for the pointer.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transport, label)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectPointer, objectLabel)
        return transport
    }
}
