/*
 * Maps one overdraft contract record onto a Realm object whose 32 properties each run in two modes
 * chosen by managedRow: when it is null the Kotlin backing field is read and written, and when it
 * is set native storage is used instead. Managed getters resolve a property key from the name
 * string, read through g_2.a and convert the transport to String, Long or Double. Managed setters
 * resolve the key, refuse the schema's primary key, build a transport from a
 * JvmMemTrackingAllocator, call realmcJNI.realm_set_value and free the allocator. u stores the
 * reference and q returns it, and the companion supplies the class name, KClass, property map,
 * schema and fresh unmanaged instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import helper.HashUtil


import app.realm.model.BinaryTransports
import io.realm.kotlin.types.BaseRealmObject as RealmModel
import io.realm.kotlin.types.RealmObject as UnmanagedRealmModel

import schema.SchemaProperties as OverdraftContractInfoRegisterV1

import accessor.ValueBuffers as CameraUtils
import accessor.PropertyKeys as ConstantNames

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.INVALID_CLASS_KEY
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.RealmValueAddress as realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.Timestamp

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

import app.realm.set.RealmClassCompanion
import app.realm.set.RealmObjectHelper
import app.realm.set.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

import schema.ClassSchema

/**
 * 当座貸越契約情報Realmモデル
 */
open class OverdraftContractInfoRealmModel : UnmanagedRealmModel, RealmObjectInternal {

    /** 口座ID */
    var accountId: String = ""
        get() {
            // While managedRow is null the getter returns the backing field, so a fresh instance
            // from the companion's e() reads "" until assigned. Once a reference is attached the
            // field is ignored and every read goes to native storage.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("accountId").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            // The value from reference.e is cast to LongPointerWrapper to obtain the raw pointer
            // handed to native code. If it is any other type, the cast throws ClassCastException.
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // When g_2.a reports 0, result is null and `null as String` throws instead of yielding
            // "". A managed accountId therefore never comes back as null: it is either the
            // converted text or an exception.
            return result?.f() as String
        }
        set(value) {
            // managedRow is copied into a local because Kotlin cannot smart-cast a mutable
            // property. The copy also keeps the branch test and the later native calls on the same
            // reference.
            val reference = managedRow
            if (reference == null) {
                // In unmanaged mode only the backing field changes. No primary-key check runs on
                // this path, so even the key property can be assigned freely before the object
                // becomes managed.
                field = value
            } else {
                // The setter resolves the key through ConstantNames.propertyKey, while the getter
                // uses reference.f. Both are given the same literal, which must match the
                // "accountId" entry in propertyMap and in the schema built by d().
                val propertyKey = ConstantNames.propertyKey(reference, "accountId")
                val metadata = reference.i
                // If the metadata reports no primary key, primaryKey stays null and the guard
                // below can never throw, so every property is writable.
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    // The exception text is assembled from reference.a, a dot and the name that
                    // HashUtil.propertyName returns for the key. The throw happens before any
                    // allocator exists, so nothing needs freeing on this path.
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is created only after the primary-key guard passes. It owns the
                // string transport built on the next line, and that memory lives until free()
                // below.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                // realm_set_value receives the raw object pointer, the resolved key, the value
                // from realm_value_t.b and the transport itself, so the transport must still be
                // allocated when this call runs.
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() runs only after realm_set_value returns. If the write throws, this call is
                // not reached.
                allocator.free()
            }
        }

    /** 当座貸越登録 */
    var overdraftRegister: String = ""
        get() {
            // Uses the same two-mode read as every other property. For example, an unmanaged
            // object assigned "1" returns "1" straight from the field, with no native call at all.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("overdraftRegister").key()
            val objectPointer = reference.e
            // CameraUtils.allocateValue receives the same pointer object plus a label string. Its
            // result is passed to g_2.a twice, as the first and last arguments, and f() is later
            // read from it.
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A non-zero result from g_2.a returns whatever transport.f() yields cast to String. A
            // zero result makes the cast throw.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // This name string must stay identical to the propertyMap key and the d() entry,
                // because it is the only link between this Kotlin property and its stored column.
                val propertyKey = ConstantNames.propertyKey(reference, "overdraftRegister")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() comes after the native write because realm_set_value reads the transport
                // this allocator created. Moving the call earlier would release memory the write
                // still needs.
                allocator.free()
            }
        }

    /** 融資残高 */
    var borrowingBalance: Long = 0L
        get() {
            // This is a Long property: the unmanaged default is 0L, and a managed read converts
            // the transport with d() rather than f().
            val reference = managedRow ?: return field
            val propertyKey = reference.f("borrowingBalance").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A zero result from g_2.a turns into `null as Long`, which throws, so callers get a
            // Long only when the native read reported a value.
            return result?.d() as Long
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The Long is boxed to Any so that the when below can test its runtime type. The
                // original value is still used in the branch that builds the Long transport.
                val boxed: Any = value
                val propertyKey = ConstantNames.propertyKey(reference, "borrowingBalance")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // One allocator serves the branch taken; free() is called once after the when
                // finishes.
                val allocator = JvmMemTrackingAllocator()
                // reference.e is read once and shared by whichever branch of the when runs, so
                // each branch converts the same object to a raw pointer.
                val objectPointer = reference.e
                when (boxed) {
                    is String -> {
                        val transport = e_2.b(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is ByteArray -> {
                        val transport = BinaryTransports.binaryTransport(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    else -> {
                        // LongTransports.b receives the allocator, the unboxed value, the pointer
                        // object and two label strings. Its result is both wrapped by
                        // realm_value_t.b and passed along as the transport argument.
                        val transport = LongTransports.b(allocator, value, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                }
                // A single free() releases whatever the chosen branch allocated. If
                // realm_set_value throws, execution never reaches this line.
                allocator.free()
            }
        }

    /** 融資可能残高 */
    var borrowingCapableBalance: String = ""
        get() {
            // This property is typed String, unlike borrowingBalance, so reads go through f() and
            // writes through stringTransport. Changing its type means changing the getter, the
            // setter, the default and the d() entry together.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("borrowingCapableBalance").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The native text is returned as-is. When g_2.a reports 0, the cast throws instead of
            // falling back to the "" default.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The key lookup is repeated on every assignment. Nothing is cached on the
                // instance, so each write pays for the lookup again.
                val propertyKey = ConstantNames.propertyKey(reference, "borrowingCapableBalance")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // A new JvmMemTrackingAllocator is created per assignment, so transports never
                // outlive a single set call.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Releases the string transport only after the value has been written. An
                // exception thrown by the write skips this call.
                allocator.free()
            }
        }

    /** 延滞利息 */
    var interestDelayAmount: String = ""
        get() {
            // Reads of interestDelayAmount follow the same path as the other String properties.
            // The backing field only matters while managedRow is null.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("interestDelayAmount").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A null result here means g_2.a returned 0, and the String cast then raises an
            // exception rather than returning an empty value.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Keep this literal in step with the interestDelayAmount entries in propertyMap
                // and in the schema list, since all three must agree for reads and writes to reach
                // the same stored property.
                val propertyKey = ConstantNames.propertyKey(reference, "interestDelayAmount")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is local to this setter call and is not shared with the getter,
                // which takes its transport from CameraUtils.allocateValue instead.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() must follow realm_set_value: the transport passed to it came from this
                // allocator.
                allocator.free()
            }
        }

    /** 当座貸越極度額 */
    var extremelyAmount: Long = 0L
        get() {
            // extremelyAmount is a Long: 0L while unmanaged, and read through d() once managed.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("extremelyAmount").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The transport's d() result is cast to Long. A zero status from g_2.a leaves result
            // null, and the cast then throws.
            return result?.d() as Long
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The value is boxed to Any so the when can dispatch on its runtime type. The
                // original value is still what the Long branch passes on.
                val boxed: Any = value
                val propertyKey = ConstantNames.propertyKey(reference, "extremelyAmount")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // One allocator serves whichever branch runs and is released once after the when
                // completes.
                val allocator = JvmMemTrackingAllocator()
                val objectPointer = reference.e
                when (boxed) {
                    is String -> {
                        val transport = e_2.b(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is ByteArray -> {
                        val transport = BinaryTransports.binaryTransport(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    else -> {
                        // LongTransports.b gets the unboxed value together with the allocator and
                        // the pointer object. The transport it returns is what realm_set_value
                        // writes.
                        val transport = LongTransports.b(allocator, value, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                }
                // Frees every allocation made in the branch above. It is only reached when the
                // native write returns normally.
                allocator.free()
            }
        }

    /** 適用金利 */
    var applicationRate: Double = 0.0
        get() {
            // applicationRate is the only Double property. Unmanaged instances start at 0.0 and
            // return the field until a reference is attached.
            val reference = managedRow ?: return field
            // Unlike the other getters, this one resolves its key through
            // reference.i.property(name), the same metadata object the setters query for the
            // primary key.
            val propertyKey = reference.i.property("applicationRate").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // When g_2.a reports a value, the Double is extracted with
            // realmcJNI.realm_value_t_dnum_get using it.a and the transport. When it reports 0,
            // let is skipped and the Double cast throws.
            return result?.let { realmcJNI.realm_value_t_dnum_get(it.a, it) } as Double
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Boxing lets the when choose a transport builder by runtime type. The final else
                // branch is the one that handles a Double.
                val boxed: Any = value
                val propertyKey = ConstantNames.propertyKey(reference, "applicationRate")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // One allocator serves whichever branch runs, and free() is called once after the
                // when.
                val allocator = JvmMemTrackingAllocator()
                // The pointer object is fetched once, before the when, and each branch converts it
                // to a raw pointer on its own.
                val objectPointer = reference.e
                when (boxed) {
                    is String -> {
                        val transport = e_2.b(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is ByteArray -> {
                        val transport = BinaryTransports.binaryTransport(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is Long -> {
                        val transport = LongTransports.b(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is Boolean -> {
                        val transport = allocator.booleanTransport(boxed).value
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is Timestamp -> {
                        val transport = allocator.timestampTransport(boxed).value
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is Float -> {
                        val transport = allocator.floatTransport(boxed).value
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    else -> {
                        // The Double path hands the unboxed value to allocator.doubleTransport,
                        // and .value extracts the transport that realm_set_value writes.
                        val transport = allocator.doubleTransport(value).value
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                }
                // One free() covers the transport of whichever branch ran. A throw from
                // realm_set_value bypasses it.
                allocator.free()
            }
        }

    /** 当座貸越保証番号 */
    var overdraftGuaranteeNumber: String = ""
        get() {
            // Unmanaged reads return the backing field. For example, after
            // overdraftGuaranteeNumber = "G1" on an unmanaged object the getter returns "G1"
            // without any native call.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("overdraftGuaranteeNumber").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // This converts with f() and casts to String. A zero read status leaves result null,
            // so the cast throws.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // This literal has to match the d() entry for overdraftGuaranteeNumber. The getter
                // looks up the same string through reference.f.
                val propertyKey = ConstantNames.propertyKey(reference, "overdraftGuaranteeNumber")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is scoped to this one write. It is created only after the
                // primary-key guard has passed.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() runs only after realm_set_value returns, because that call reads the
                // transport owned by this allocator.
                allocator.free()
            }
        }

    /** 当座貸越情報詳細ID */
    var overdraftDetailId: String = ""
        get() {
            // overdraftDetailId follows the standard String accessor pattern: field while
            // unmanaged, native read keyed by name once managed.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("overdraftDetailId").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // If the native read yields nothing, the getter throws at the cast instead of
            // returning the "" default.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Unless the metadata names overdraftDetailId as the primary key, this write
                // proceeds to the native call.
                val propertyKey = ConstantNames.propertyKey(reference, "overdraftDetailId")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // Each assignment allocates its own string transport and releases it after the
                // write.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Releasing here, after the native write, keeps the transport valid for the whole
                // realm_set_value call.
                allocator.free()
            }
        }

    /** 随時返済可否区分 */
    var occasionalReturnAdvisabilityPart: String = ""
        get() {
            // occasionalReturnAdvisabilityPart reads through the same key, pointer and g_2.a
            // sequence as the other text properties.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("occasionalReturnAdvisabilityPart").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The native text comes back through f(). A zero status from g_2.a makes this cast
            // throw.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // This string must match the propertyMap key and the schema entry exactly,
                // including case, because lookups are by name.
                val propertyKey = ConstantNames.propertyKey(reference, "occasionalReturnAdvisabilityPart")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator created here backs the transport handed to realm_set_value and
                // must outlive that call.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Frees this write's transport after the value has been stored.
                allocator.free()
            }
        }

    /** 返済可能額（下位） */
    var paybackLowAmount: Long = 0L
        get() {
            // paybackLowAmount is Long-typed with a 0L default. For example, an unmanaged
            // paybackLowAmount = 1000L stores 1000 in the field, and reads return 1000 until a
            // reference is attached.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("paybackLowAmount").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A managed read returns d() cast to Long. A missing value makes the cast throw rather
            // than yield 0.
            return result?.d() as Long
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The value is boxed so the when can test its runtime type. The Long branch below
                // still receives the original value.
                val boxed: Any = value
                val propertyKey = ConstantNames.propertyKey(reference, "paybackLowAmount")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is shared across the when branches and freed once afterwards.
                val allocator = JvmMemTrackingAllocator()
                val objectPointer = reference.e
                when (boxed) {
                    is String -> {
                        val transport = e_2.b(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is ByteArray -> {
                        val transport = BinaryTransports.binaryTransport(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    else -> {
                        // The Long transport is built from the unboxed value, the allocator and
                        // the pointer object, then written by realm_set_value.
                        val transport = LongTransports.b(allocator, value, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                }
                // Runs once after whichever branch executed. It is skipped if the native write
                // throws.
                allocator.free()
            }
        }

    /** 返済可能額（上位） */
    var paybackHighAmount: Long = 0L
        get() {
            // paybackHighAmount mirrors paybackLowAmount: Long, 0L default, d() conversion. No
            // ordering between the two values is checked anywhere in this class.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("paybackHighAmount").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A zero result from g_2.a leaves result null, and `null as Long` then throws.
            return result?.d() as Long
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Boxing to Any feeds the runtime-type when below. The Long branch is built from
                // the unboxed value.
                val boxed: Any = value
                val propertyKey = ConstantNames.propertyKey(reference, "paybackHighAmount")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // A single allocator covers the branch that runs. The pointer object on the next
                // line is fetched once for all branches.
                val allocator = JvmMemTrackingAllocator()
                val objectPointer = reference.e
                when (boxed) {
                    is String -> {
                        val transport = e_2.b(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is ByteArray -> {
                        val transport = BinaryTransports.binaryTransport(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    else -> {
                        // The unboxed value goes to LongTransports.b, and its transport is written
                        // by realm_set_value with the resolved key.
                        val transport = LongTransports.b(allocator, value, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                }
                // Frees the transport after the write has completed normally.
                allocator.free()
            }
        }

    /** 銀行処理日 */
    var bankProcessingDate: String = ""
        get() {
            // bankProcessingDate is stored as a String and is not parsed or validated anywhere in
            // this class.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("bankProcessingDate").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // Returns the native text through f(). The cast throws when g_2.a reports 0.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Keep this literal identical to the schema entry in d(). The getter resolves the
                // same name through reference.f.
                val propertyKey = ConstantNames.propertyKey(reference, "bankProcessingDate")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // A fresh allocator per assignment keeps the string transport scoped to this
                // write.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Placed after realm_set_value so that the transport stays allocated while it is
                // read.
                allocator.free()
            }
        }

    /** 銀行処理時刻 */
    var bankProcessingTime: String = ""
        get() {
            // bankProcessingTime is plain text like bankProcessingDate, and the two are stored as
            // separate properties.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("bankProcessingTime").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The String comes from f() on the transport. An empty native read throws here.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // This name must match the propertyMap key "bankProcessingTime" and the d() entry.
                val propertyKey = ConstantNames.propertyKey(reference, "bankProcessingTime")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is created only after the guard above, so a rejected write
                // allocates nothing.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Releases the string transport once the native write has returned.
                allocator.free()
            }
        }

    /** 随時返済ボタン区分 */
    var occasionalReturnButtonPart: String = ""
        get() {
            // occasionalReturnButtonPart uses the standard String read: field while unmanaged,
            // native read once managed.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("occasionalReturnButtonPart").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A zero status from g_2.a nulls result, and the String cast then throws.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The key is resolved on every set call, and the literal must stay in step with
                // the schema list.
                val propertyKey = ConstantNames.propertyKey(reference, "occasionalReturnButtonPart")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator owns the transport from stringTransport until free() is called
                // below.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() follows the write, since realm_set_value reads this allocator's
                // transport.
                allocator.free()
            }
        }

    /** 返済金額可否区分 */
    var paybackAmountAdvisabilityPart: String = ""
        get() {
            // paybackAmountAdvisabilityPart is stored as text and follows the same two-mode read
            // as the other String properties.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("paybackAmountAdvisabilityPart").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // Converted with f() and cast to String. The cast throws if the native read returned
            // 0.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Guarded like every setter: an attempt to write the primary key throws before any
                // native memory is allocated.
                val propertyKey = ConstantNames.propertyKey(reference, "paybackAmountAdvisabilityPart")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // Each write gets its own allocator, so no transport is reused between
                // assignments.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // The transport is freed only after it has been written.
                allocator.free()
            }
        }

    /** 当座貸越融資残高 */
    var overdraftBorrowingBalance: Long = 0L
        get() {
            // overdraftBorrowingBalance is a Long (default 0L), while borrowingCapableBalance is a
            // String, so the two are read through different conversions.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("overdraftBorrowingBalance").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A managed read returns d() cast to Long. When g_2.a returns 0, the cast throws.
            return result?.d() as Long
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Boxing allows the when to choose a transport builder by runtime type. The Long
                // path uses the unboxed value.
                val boxed: Any = value
                val propertyKey = ConstantNames.propertyKey(reference, "overdraftBorrowingBalance")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator serves the branch that runs and is released once after the when.
                val allocator = JvmMemTrackingAllocator()
                val objectPointer = reference.e
                when (boxed) {
                    is String -> {
                        val transport = e_2.b(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    is ByteArray -> {
                        val transport = BinaryTransports.binaryTransport(allocator, boxed, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                    else -> {
                        // Builds the Long transport from the unboxed value and writes it through
                        // realm_set_value using the raw pointer.
                        val transport = LongTransports.b(allocator, value, "transport", objectPointer, "obj")
                        val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                        RealmInterop
                        realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                    }
                }
                // Frees whatever the branch allocated, once the native write has returned.
                allocator.free()
            }
        }

    /** CMSメッセージ1 */
    var cmsMessage1: String = ""
        get() {
            // cmsMessage1 through cmsMessage14 are fourteen separate String properties with
            // identical accessors, differing only in the name literal used for key lookup.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage1").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // Returns the text from f(). A missing native value makes the cast throw.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Each numbered message has its own key. Copying this block for a new message
                // requires changing the literal here and in the getter, propertyMap and d().
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage1")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is scoped to this write and backs the string transport below.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() comes after realm_set_value, which reads the transport it releases.
                allocator.free()
            }
        }

    /** CMSメッセージ2 */
    var cmsMessage2: String = ""
        get() {
            // Unmanaged reads of cmsMessage2 return the backing field, and managed reads go to
            // native storage under the "cmsMessage2" key.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage2").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The cast throws when g_2.a reports 0, so a managed message is never returned as
            // null.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // This literal must match the d() entry and propertyMap key for cmsMessage2.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage2")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The transport is built from value only after the primary-key guard passes.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Releases the transport after the write has returned.
                allocator.free()
            }
        }

    /** CMSメッセージ3 */
    var cmsMessage3: String = ""
        get() {
            // cmsMessage3 reads the same way as the other messages, with its own key looked up by
            // name on every access.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage3").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The native text comes back through f(). An empty read throws at the cast.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The name here and in the getter must be identical for reads and writes to reach
                // the same property.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage3")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // A fresh allocator per assignment ties the transport's lifetime to this call.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Placed after the native write so the transport remains valid during it.
                allocator.free()
            }
        }

    /** CMSメッセージ4 */
    var cmsMessage4: String = ""
        get() {
            // A managed cmsMessage4 read allocates a value with CameraUtils.allocateValue before
            // calling g_2.a.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage4").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // Returns f() cast to String. A zero status leaves null, and the cast throws.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The key is looked up by the literal "cmsMessage4", which must match the schema
                // list.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage4")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator owns the transport built from value until free() below.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Frees the transport after realm_set_value has used it.
                allocator.free()
            }
        }

    /** CMSメッセージ5 */
    var cmsMessage5: String = ""
        get() {
            // cmsMessage5 follows the standard text accessor; the backing field is used only while
            // unmanaged.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage5").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // If g_2.a returns 0, result is null and this cast throws.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Keep "cmsMessage5" identical across the getter, this setter, propertyMap and
                // d().
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage5")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // This allocator exists only for this one write.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Release after the write, because realm_set_value reads this transport.
                allocator.free()
            }
        }

    /** CMSメッセージ6 */
    var cmsMessage6: String = ""
        get() {
            // cmsMessage6 reads via reference.f with its own name and converts with f().
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage6").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A managed read either returns the stored text or throws at this cast when no value
            // was reported.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The primary-key check below compares this key with the one from
                // metadata.primaryKeyProperty().
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage6")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The string transport comes from this allocator and must stay allocated until
                // after the native write.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() runs once the value has been written.
                allocator.free()
            }
        }

    /** CMSメッセージ7 */
    var cmsMessage7: String = ""
        get() {
            // For example, an unmanaged cmsMessage7 = "abc" returns "abc" from the field, with no
            // native call involved.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage7").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The cast to String throws if the native read reported no value.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // This literal must agree with the propertyMap key and the d() entry for
                // cmsMessage7.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage7")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is created per assignment and freed at the end of this branch.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Releases the transport only after realm_set_value has returned.
                allocator.free()
            }
        }

    /** CMSメッセージ8 */
    var cmsMessage8: String = ""
        get() {
            // cmsMessage8 uses the same lookup, pointer and read sequence as its neighbouring
            // message properties.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage8").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // f() supplies the String. A zero status from g_2.a makes the cast throw.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The setter's key comes from ConstantNames.propertyKey, while the getter's comes
                // from reference.f with the same literal.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage8")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // This allocator backs the transport handed to realm_set_value below.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() follows the native write so that the transport outlives that call.
                allocator.free()
            }
        }

    /** CMSメッセージ9 */
    var cmsMessage9: String = ""
        get() {
            // cmsMessage9 starts at "" and reads the backing field until a reference is attached
            // through u.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage9").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The value is returned only when g_2.a reports one. Otherwise the cast throws.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The name must be identical to the d() entry, or the two refer to different
                // properties.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage9")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // Each write allocates a new transport, scoped to this call.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Frees after the write, since the write reads this transport.
                allocator.free()
            }
        }

    /** CMSメッセージ10 */
    var cmsMessage10: String = ""
        get() {
            // cmsMessage10 reads through the same two-mode pattern, keyed by its own name.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage10").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A zero status from g_2.a leaves result null, and the String cast then throws.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Update this literal together with the getter, propertyMap and d() if the
                // property is renamed.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage10")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator owns the string transport until free() at the end of the branch.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Releases memory only after realm_set_value has returned.
                allocator.free()
            }
        }

    /** CMSメッセージ11 */
    var cmsMessage11: String = ""
        get() {
            // cmsMessage11 uses the standard text accessor: field while unmanaged, native read by
            // name once managed.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage11").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // Returns f() as String. The cast throws when no value was read.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // A write to this property is rejected only if the metadata names it as the
                // primary key.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage11")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is local to this assignment and is not reused between calls.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() comes after the write that consumes the transport.
                allocator.free()
            }
        }

    /** CMSメッセージ12 */
    var cmsMessage12: String = ""
        get() {
            // cmsMessage12 reads via reference.f("cmsMessage12") and converts with f().
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage12").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The cast throws when g_2.a reports 0, instead of returning the field default.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // This literal must match the schema entry for cmsMessage12.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage12")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The transport is built from value only after the primary-key guard passes.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Frees the transport once realm_set_value has returned.
                allocator.free()
            }
        }

    /** CMSメッセージ13 */
    var cmsMessage13: String = ""
        get() {
            // cmsMessage13 follows the same pattern as the other numbered messages, with only the
            // name literal changed.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage13").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // The text returned comes from f(). A missing native value throws here.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // Keep the name in step with the getter's literal and the d() entry.
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage13")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // This allocator is created per write and holds the string transport.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Placed after the native write so that the transport is still valid during it.
                allocator.free()
            }
        }

    /** CMSメッセージ14 */
    var cmsMessage14: String = ""
        get() {
            // cmsMessage14 is the last numbered message. Its accessors are identical to
            // cmsMessage1 apart from the name.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("cmsMessage14").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // A zero read status makes result null, and this cast throws.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // The literal must match the "cmsMessage14" entries in propertyMap and d().
                val propertyKey = ConstantNames.propertyKey(reference, "cmsMessage14")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator scopes the string transport to this one write.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // Released after realm_set_value, which reads the transport.
                allocator.free()
            }
        }

    /** 銀行処理番号 */
    var bankProcessingNumber: String = ""
        get() {
            // bankProcessingNumber is the last property in both the propertyMap and the schema
            // list, and it uses the standard String accessor.
            val reference = managedRow ?: return field
            val propertyKey = reference.f("bankProcessingNumber").key()
            val objectPointer = reference.e
            val transport = CameraUtils.allocateValue(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            RealmInterop
            // 取得結果が 0 の場合は値なし
            val result = if (g_2.a(transport, pointer, propertyKey, transport) == 0) null else transport
            // Returns f() cast to String. If g_2.a reports 0, the cast throws.
            return result?.f() as String
        }
        set(value) {
            val reference = managedRow
            if (reference == null) {
                field = value
            } else {
                // This literal must be identical to the propertyMap key and the d() entry.
                val propertyKey = ConstantNames.propertyKey(reference, "bankProcessingNumber")
                val metadata = reference.i
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // 主キーは更新できない
                if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                    val keyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.a, '.', keyName, '\'')
                    )
                }
                // The allocator is created only after the primary-key guard has passed.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.e
                val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
                RealmInterop
                realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
                // free() comes last because the native write reads the transport this allocator
                // owns.
                allocator.free()
            }
        }

    /** 内部管理 */
    @JvmField
    var managedRow: RealmObjectReference<OverdraftContractInfoRealmModel>? = null

    /**
     * オブジェクトの等価性
     */
    final override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself, without any native calls.
        return if (this === other) {
            true
        } else {
            // The classes must match exactly, so an instance of a subclass of this open class
            // never equals a direct instance.
            if (other != null && javaClass == other.javaClass) {
                // This cast cannot fail, because the class check above has already matched.
                other as RealmModel
                // Two distinct instances can be equal only when z_2.G(other) holds and z_2.I gives
                // the same value for both. Otherwise control falls through to false.
                if (z_2.G(other) && z_2.I(this) == z_2.I(other)) {
                    // The final result compares h1_2.s for the two objects, and equality holds
                    // only if those values are equal.
                    return h1_2.s(this) == h1_2.s(other)
                }
            }
            // Reached for a null other, a different runtime class, or a failed z_2 check.
            false
        }
    }

    /**
     * ハッシュコード
     */
    final override fun hashCode(): Int = RealmObjectHelper.d(this)

    /**
     * 変換
     */
    final override fun toString(): String = RealmObjectHelper.e(this)

    /**
     * Attaching a reference switches every accessor to native mode, and passing null switches back
     * to the backing fields. Those fields are not updated by managed writes, so after detaching
     * they still hold their last unmanaged values. The generic cast is unchecked, so a reference
     * of another model type is not caught here.
     */
    final override fun u(reference: RealmObjectReference<out BaseRealmObject>?) {
        this.managedRow = reference as RealmObjectReference<OverdraftContractInfoRealmModel>?
    }
    /**
     * Returns the stored reference, which is null while the instance is unmanaged.
     */
    final override fun q(): RealmObjectReference<OverdraftContractInfoRealmModel>? = this.managedRow

    /**
     * A companion object for [RealmClassCompanion].
     */
    public companion object : RealmClassCompanion {

        /**
         * The name of the model class without package name.
         */
        const val className = "OverdraftContractInfoRealmModel"
        /**
         * Must stay equal to the class name passed to ClassInfo in d().
         */
        override fun a(): String = className

        /**
         * A reference to the model class.
         */
        @JvmField
        val modelClass: KClass<OverdraftContractInfoRealmModel> = OverdraftContractInfoRealmModel::class
        /**
         * Returns the KClass cached in modelClass, so the same object is returned on every call.
         */
        override fun b(): KClass<OverdraftContractInfoRealmModel> = modelClass

        /**
         * A map of all the properties with their name as the key and their reference returning the
         * value of a property of type [Any] as the value.
         */
        @JvmField
        val propertyMap = mapOf(
            "accountId" to OverdraftContractInfoRealmModel::accountId,
            "overdraftRegister" to OverdraftContractInfoRealmModel::overdraftRegister,
            "borrowingBalance" to OverdraftContractInfoRealmModel::borrowingBalance,
            "borrowingCapableBalance" to OverdraftContractInfoRealmModel::borrowingCapableBalance,
            "interestDelayAmount" to OverdraftContractInfoRealmModel::interestDelayAmount,
            "extremelyAmount" to OverdraftContractInfoRealmModel::extremelyAmount,
            "applicationRate" to OverdraftContractInfoRealmModel::applicationRate,
            "overdraftGuaranteeNumber" to OverdraftContractInfoRealmModel::overdraftGuaranteeNumber,
            "overdraftDetailId" to OverdraftContractInfoRealmModel::overdraftDetailId,
            "occasionalReturnAdvisabilityPart" to OverdraftContractInfoRealmModel::occasionalReturnAdvisabilityPart,
            "paybackLowAmount" to OverdraftContractInfoRealmModel::paybackLowAmount,
            "paybackHighAmount" to OverdraftContractInfoRealmModel::paybackHighAmount,
            "bankProcessingDate" to OverdraftContractInfoRealmModel::bankProcessingDate,
            "bankProcessingTime" to OverdraftContractInfoRealmModel::bankProcessingTime,
            "occasionalReturnButtonPart" to OverdraftContractInfoRealmModel::occasionalReturnButtonPart,
            "paybackAmountAdvisabilityPart" to OverdraftContractInfoRealmModel::paybackAmountAdvisabilityPart,
            "overdraftBorrowingBalance" to OverdraftContractInfoRealmModel::overdraftBorrowingBalance,
            "cmsMessage1" to OverdraftContractInfoRealmModel::cmsMessage1,
            "cmsMessage2" to OverdraftContractInfoRealmModel::cmsMessage2,
            "cmsMessage3" to OverdraftContractInfoRealmModel::cmsMessage3,
            "cmsMessage4" to OverdraftContractInfoRealmModel::cmsMessage4,
            "cmsMessage5" to OverdraftContractInfoRealmModel::cmsMessage5,
            "cmsMessage6" to OverdraftContractInfoRealmModel::cmsMessage6,
            "cmsMessage7" to OverdraftContractInfoRealmModel::cmsMessage7,
            "cmsMessage8" to OverdraftContractInfoRealmModel::cmsMessage8,
            "cmsMessage9" to OverdraftContractInfoRealmModel::cmsMessage9,
            "cmsMessage10" to OverdraftContractInfoRealmModel::cmsMessage10,
            "cmsMessage11" to OverdraftContractInfoRealmModel::cmsMessage11,
            "cmsMessage12" to OverdraftContractInfoRealmModel::cmsMessage12,
            "cmsMessage13" to OverdraftContractInfoRealmModel::cmsMessage13,
            "cmsMessage14" to OverdraftContractInfoRealmModel::cmsMessage14,
            "bankProcessingNumber" to OverdraftContractInfoRealmModel::bankProcessingNumber
        )

        /**
         * The cast is unchecked: the map's property references are typed on this class, and
         * nothing verifies the wider type at runtime. Callers must only pass instances of this
         * model to them.
         */
        @Suppress("UNCHECKED_CAST")
        override fun c(): Map<String, KMutableProperty1<UnmanagedRealmModel, Any?>> =
            propertyMap as Map<String, KMutableProperty1<UnmanagedRealmModel, Any?>>

        /** クラス種別 */
        const val classKind: Int = 1

        /**
         * Returns the property info for the schema of the model.
         */
        override fun d(): ClassSchema {
            // The name given to ClassInfo must stay equal to className, which a() returns.
            val schema = ClassInfo("OverdraftContractInfoRealmModel", "", 32L, 0L, INVALID_CLASS_KEY, 0)
            // This lists all 32 properties in the same order as propertyMap. Each name must match
            // the literal its accessors use.
            val properties = listOf(
                OverdraftContractInfoRegisterV1.propertyInfo("accountId", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("overdraftRegister", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("borrowingBalance", 1, false),
                OverdraftContractInfoRegisterV1.propertyInfo("borrowingCapableBalance", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("interestDelayAmount", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("extremelyAmount", 1, false),
                OverdraftContractInfoRegisterV1.propertyInfo("applicationRate", 8, false),
                OverdraftContractInfoRegisterV1.propertyInfo("overdraftGuaranteeNumber", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("overdraftDetailId", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("occasionalReturnAdvisabilityPart", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("paybackLowAmount", 1, false),
                OverdraftContractInfoRegisterV1.propertyInfo("paybackHighAmount", 1, false),
                OverdraftContractInfoRegisterV1.propertyInfo("bankProcessingDate", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("bankProcessingTime", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("occasionalReturnButtonPart", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("paybackAmountAdvisabilityPart", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("overdraftBorrowingBalance", 1, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage1", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage2", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage3", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage4", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage5", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage6", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage7", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage8", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage9", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage10", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage11", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage12", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage13", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("cmsMessage14", 3, false),
                OverdraftContractInfoRegisterV1.propertyInfo("bankProcessingNumber", 3, false)
            )
            // Combines the class info and property list into the schema. A new ClassSchema is
            // built on every call.
            return ClassSchema(schema, properties)
        }
        /**
         * Creates an unmanaged instance: managedRow is null, String properties are "", Long
         * properties are 0L and applicationRate is 0.0.
         */
        override fun e(): Any = OverdraftContractInfoRealmModel()
        /**
         * Has an empty body, so calling it has no effect.
         */
        override fun f() {}
        /**
         * Returns the constant classKind, which is 1.
         */
        override fun g(): Int = classKind
    }
}
