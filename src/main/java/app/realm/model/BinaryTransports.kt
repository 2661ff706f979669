/*
 * Passes a byte array, its labels and the owning object's native pointer to
 * ByteArrayValues.transport, which builds the native realm value with the given allocator.
 */
package app.realm.model

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.realm_value_t
import model.ByteArrayValues

/** The native value of a byte array to write. */
object BinaryTransports {
    /**
     * JvmStatic lets Java callers reach this without INSTANCE.
     */
    @JvmStatic
    fun binaryTransport(allocator: MemTrackingAllocator, value: ByteArray, label: String, objectPointer: NativePointer<*>, objectLabel: String): realm_value_t =
        ByteArrayValues.transport(allocator, value, label, objectPointer, objectLabel)
}
