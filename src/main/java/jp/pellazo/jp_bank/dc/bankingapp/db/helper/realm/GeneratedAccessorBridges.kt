@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.ext.isManaged
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.internal.getIdentifierOrNull
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.BaseRealmObject

// Short names under which the models' written-out accessors (what the Realm compiler plugin
// generates, see UserRealmModel and OverdraftContractInfoRealmModel) call the Realm library; each
// stands for the library's own member or call.

/** A native object pointer of the library, for `as LongPointerWrapper` without type arguments. */
typealias LongPointerWrapper = io.realm.kotlin.internal.interop.LongPointerWrapper<*>

fun io.realm.kotlin.internal.interop.LongPointerWrapper<*>.`getPtr$cinterop_release`(): Long = ptr

val RealmObjectReference<*>.a: String get() = className
val RealmObjectReference<*>.e: NativePointer<*> get() = objectPointer
val RealmObjectReference<*>.i: ClassMetadata get() = metadata
fun RealmObjectReference<*>.f(propertyName: String): PropertyMetadata = propertyInfoOrThrow(propertyName)
fun RealmObjectReference<*>.propertyOrThrow(propertyName: String): PropertyMetadata = propertyInfoOrThrow(propertyName)

fun ClassMetadata.property(propertyName: String): PropertyMetadata = getOrThrow(propertyName)
fun ClassMetadata.primaryKeyProperty(): PropertyMetadata? = primaryKeyProperty
fun PropertyMetadata.key(): Long = key.key

/** The stored value as a string, an integer, a boolean; its native address. */
fun realm_value_t.f(): String = string
fun realm_value_t.d(): Long = integer
fun realm_value_t.i(): Boolean = _boolean
val realm_value_t.a: Long get() = RealmValueAddressAccess.of(this)

/** Reads a property's stored value into [out]; returns its type, 0 when nothing is stored. */
object g_2 {
    @JvmStatic
    fun a(value: realm_value_t, objectPointer: Long, key: Long, out: realm_value_t): Int {
        realmc.realm_get_value(objectPointer, key, out)
        return value.type
    }
}

/** The native value of a string to write. */
object e_2 {
    @JvmStatic
    fun b(allocator: MemTrackingAllocator, value: String, label: String, objectPointer: NativePointer<*>, objectLabel: String): realm_value_t {
        val transport = allocator.stringTransport(value).value
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transport, label)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectPointer, objectLabel)
        return transport
    }
}

/** The native value of a long to write. */
object LongTransports {
    @JvmStatic
    fun b(allocator: MemTrackingAllocator, value: Long, label: String, objectPointer: NativePointer<*>, objectLabel: String): realm_value_t {
        val transport = allocator.longTransport(value).value
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transport, label)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectPointer, objectLabel)
        return transport
    }

    /** The native value of a long alone, for Java, which cannot call the allocator's transports (their JVM names are mangled). */
    @JvmStatic
    fun of(allocator: MemTrackingAllocator, value: Long): realm_value_t = allocator.longTransport(value).value
}

/** Equality of stored objects: both managed, equally valid, and the same stored object. */
object z_2 {
    @JvmStatic
    fun G(obj: Any): Boolean = (obj as BaseRealmObject).isManaged()

    @JvmStatic
    fun I(obj: Any): Boolean = (obj as BaseRealmObject).isValid()
}

object h1_2 {
    @JvmStatic
    fun s(obj: Any): Any? = (obj as BaseRealmObject).getIdentifierOrNull()
}

/** The native null value to write. */
object NullTransports {
    @JvmStatic
    fun b(allocator: MemTrackingAllocator, label: String, objectPointer: NativePointer<*>, objectLabel: String): realm_value_t {
        val transport = allocator.nullTransport().value
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transport, label)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(objectPointer, objectLabel)
        return transport
    }
}

fun ClassMetadata.f(): PropertyMetadata? = primaryKeyProperty
fun PropertyMetadata.g(): Long = key.key

/** The native address of a value, for realmcJNI calls (imported as realm_value_t by the models). */
object RealmValueAddress {
    @JvmStatic
    fun b(transport: realm_value_t): Long = RealmValueAddressAccess.of(transport)

    @JvmStatic
    fun getCPtr(transport: realm_value_t): Long = RealmValueAddressAccess.of(transport)
}

/**
 * Reaches realm_value_t.getCPtr, which SWIG declares protected: outside the library's package only
 * a subclass may call it (any other caller fails with IllegalAccessError), so this class extends
 * realm_value_t for that alone and is never instantiated.
 */
private abstract class RealmValueAddressAccess private constructor() : realm_value_t() {
    companion object {
        fun of(value: realm_value_t): Long = getCPtr(value)
    }
}
