/*
 * Holds one user's login and account state as a Realm object that works in two modes, chosen by
 * realmReference. While the reference is null the object is unmanaged, and the first eight
 * properties read and write their Kotlin backing fields. Once setRealmObjectReference has attached
 * a reference, their getters look up a property key by name, fill a native value buffer and
 * convert it. Their setters refuse the primary key, build a native transport with a fresh
 * JvmMemTrackingAllocator, call realmc.realm_set_value and then free that allocator. The companion
 * supplies the class name, accessor map, schema, version and factory, and the property name
 * strings there must match those used in the accessors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import accessor.PropertyKeys
import accessor.ValueBuffers
import schema.SchemaProperties as ViewModelConfig
import helper.HashUtil
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.INVALID_CLASS_KEY
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmc
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import model.ByteArrayValues
import io.realm.kotlin.types.BaseRealmObject as RealmModel
import io.realm.kotlin.types.RealmObject as UnmanagedRealmModel
import app.realm.set.RealmClassCompanion
import app.realm.set.RealmObjectHelper
import app.realm.set.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import schema.ClassSchema

/**
 * 暗証番号管理テーブル
 */
open class UserRealmModel : UnmanagedRealmModel, RealmObjectInternal {

    /**
     * Null means unmanaged; any non-null value switches the first eight accessors to native reads
     * and writes, and their backing fields are no longer consulted for reads. Values assigned
     * before attachment therefore remain only in those fields.
     */
    var realmReference: RealmObjectReference<UserRealmModel>? = null


    /**
     * Returns exactly what was last stored in realmReference, so it stays null until a non-null
     * reference is set through setRealmObjectReference or the public property.
     */
    final override fun realmObjectReference(): RealmObjectReference<UserRealmModel>? {
        return realmReference
    }

    final override fun setRealmObjectReference(realmReference: RealmObjectReference<out BaseRealmObject>?) {
        // The cast is unchecked under the file-level UNCHECKED_CAST suppression, so its type
        // argument is not verified at runtime. Passing null puts the object back into unmanaged
        // mode, and the accessors return to their backing fields.
        this.realmReference = realmReference as RealmObjectReference<UserRealmModel>?
    }

    // dateOfBirth: 生年月日
    var dateOfBirth: String = ""
        get() {
            // Read once into a local so that the null test and the native path below both use the
            // same reference, even if realmReference is reassigned meanwhile.
            val reference = this.realmReference
            return if (reference == null) {
                field
            } else {
                // The key is looked up from the property name, so this string must match the
                // "dateOfBirth" entries in propertyAccessors and realmSchema(). A mismatch only
                // shows up at runtime when the property is read.
                val key = reference.propertyOrThrow("dateOfBirth").key()
                val objectPointer = reference.objectPointer
                // The same buffer object is passed twice to g_2.a below, and on a nonzero result
                // it is the value that gets converted.
                val buffer = ValueBuffers.allocate(objectPointer, "obj")
                // This assumes the object pointer is a LongPointerWrapper; any other pointer type
                // throws ClassCastException here, before anything is read.
                val pointer = (objectPointer as LongPointerWrapper).ptr
                // A bare reference to the RealmInterop object; its value is not used by the lines
                // that follow.
                RealmInterop
                // 1 when no value could be read
                val isNull = if (g_2.a(buffer, pointer, key, buffer) == 0) 1 else 0
                // isNull can only be 0 or 1, so the else branch is never reached. A zero result
                // from g_2.a yields null, and any other result yields the filled buffer.
                val value: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> buffer
                    else -> throw NoWhenBranchMatchedException()
                }
                // When the read produced null, casting it to the non-null String type throws
                // instead of returning the empty default. A managed read therefore either yields a
                // String or fails.
                value?.f() as String
            }
        }
        set(value) {
            // The setter takes the same two paths as the getter: an unmanaged object only updates
            // the backing field and touches no native memory.
            val reference = this.realmReference
            if (reference == null) {
                field = value
            } else {
                // The setter resolves its key through PropertyKeys.keyOf, whereas the getter uses
                // propertyOrThrow. Both receive the same name string, which must stay in step with
                // the companion.
                val key = PropertyKeys.keyOf(reference, "dateOfBirth")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                // If the metadata reports no primary key property, primaryKey is null and the
                // guard below is skipped entirely.
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                // The check runs before the allocator is created, so rejecting a write to the
                // primary key leaves no native memory to release.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    // The property name for the error message is taken from metadata by key, and
                    // the message is assembled from the class name and that name.
                    val name = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.className, '.', name, '\'')
                    )
                }
                // A fresh allocator is created for every write, so its free() below releases only
                // what this one write allocated.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                // Converts the Kotlin String into a native realm_value_t; .value is the struct
                // handed to realm_set_value.
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.objectPointer
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                // Stores the transport in the column identified by key on the object at pointer.
                realmc.realm_set_value(pointer, key, transport, false)
                // The transport was built by this allocator, so free() runs only after
                // realm_set_value has been given it. If the native write throws, this line is
                // skipped.
                allocator.free()
            }
        }

    // selectedAccountId: 選択アカウントID
    var selectedAccountId: String = ""
        get() {
            val reference = this.realmReference
            return if (reference == null) {
                field
            } else {
                // Same read path as dateOfBirth; only the name differs, and it must match the
                // "selectedAccountId" entries in propertyAccessors and realmSchema().
                val key = reference.propertyOrThrow("selectedAccountId").key()
                val objectPointer = reference.objectPointer
                val buffer = ValueBuffers.allocate(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                // 1 when no value could be read
                val isNull = if (g_2.a(buffer, pointer, key, buffer) == 0) 1 else 0
                val value: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> buffer
                    else -> throw NoWhenBranchMatchedException()
                }
                // As with dateOfBirth, a failed read reaches the non-null String cast and throws.
                value?.f() as String
            }
        }
        set(value) {
            val reference = this.realmReference
            if (reference == null) {
                field = value
            } else {
                // Same guard and write sequence as dateOfBirth; a failure anywhere before
                // realm_set_value leaves the stored value unchanged.
                val key = PropertyKeys.keyOf(reference, "selectedAccountId")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val name = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.className, '.', name, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.objectPointer
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                realmc.realm_set_value(pointer, key, transport, false)
                allocator.free()
            }
        }

    // pendingAccountId: 保留アカウントID
    var pendingAccountId: String = ""
        get() {
            val reference = this.realmReference
            return if (reference == null) {
                field
            } else {
                // Third String property with the identical read path; only the looked-up name
                // changes.
                val key = reference.propertyOrThrow("pendingAccountId").key()
                val objectPointer = reference.objectPointer
                val buffer = ValueBuffers.allocate(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                // 1 when no value could be read
                val isNull = if (g_2.a(buffer, pointer, key, buffer) == 0) 1 else 0
                val value: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> buffer
                    else -> throw NoWhenBranchMatchedException()
                }
                value?.f() as String
            }
        }
        set(value) {
            val reference = this.realmReference
            if (reference == null) {
                field = value
            } else {
                // The primary key guard is repeated in every setter because each one resolves its
                // own key independently.
                val key = PropertyKeys.keyOf(reference, "pendingAccountId")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val name = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.className, '.', name, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.objectPointer
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                realmc.realm_set_value(pointer, key, transport, false)
                allocator.free()
            }
        }

    // loginPinCode: ログイン暗証番号
    var loginPinCode: String = ""
        get() {
            val reference = this.realmReference
            return if (reference == null) {
                field
            } else {
                // The login PIN is read as a plain String through the same buffer conversion as
                // the other text properties.
                val key = reference.propertyOrThrow("loginPinCode").key()
                val objectPointer = reference.objectPointer
                val buffer = ValueBuffers.allocate(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                // 1 when no value could be read
                val isNull = if (g_2.a(buffer, pointer, key, buffer) == 0) 1 else 0
                val value: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> buffer
                    else -> throw NoWhenBranchMatchedException()
                }
                value?.f() as String
            }
        }
        set(value) {
            val reference = this.realmReference
            if (reference == null) {
                field = value
            } else {
                // The PIN is written as whatever String is passed in, through stringTransport,
                // with no transformation in this setter.
                val key = PropertyKeys.keyOf(reference, "loginPinCode")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val name = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.className, '.', name, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.objectPointer
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                realmc.realm_set_value(pointer, key, transport, false)
                allocator.free()
            }
        }

    // loginPattern: ログインパターン
    var loginPattern: String = ""
        get() {
            val reference = this.realmReference
            return if (reference == null) {
                field
            } else {
                // Same read path; the name "loginPattern" must stay consistent with the companion
                // entries.
                val key = reference.propertyOrThrow("loginPattern").key()
                val objectPointer = reference.objectPointer
                val buffer = ValueBuffers.allocate(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                // 1 when no value could be read
                val isNull = if (g_2.a(buffer, pointer, key, buffer) == 0) 1 else 0
                val value: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> buffer
                    else -> throw NoWhenBranchMatchedException()
                }
                value?.f() as String
            }
        }
        set(value) {
            val reference = this.realmReference
            if (reference == null) {
                field = value
            } else {
                // Identical write sequence to the other String setters: resolve the key, check the
                // primary key, convert, write, free.
                val key = PropertyKeys.keyOf(reference, "loginPattern")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val name = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.className, '.', name, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.objectPointer
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                realmc.realm_set_value(pointer, key, transport, false)
                allocator.free()
            }
        }

    // loginFailCount: ログイン失敗回数
    var loginFailCount: Int = 0
        get() {
            val reference = this.realmReference
            return if (reference == null) {
                field
            } else {
                // The key lookup and buffer read match the String properties; only the conversion
                // at the end differs.
                val key = reference.propertyOrThrow("loginFailCount").key()
                val objectPointer = reference.objectPointer
                val buffer = ValueBuffers.allocate(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                // 1 when no value could be read
                val isNull = if (g_2.a(buffer, pointer, key, buffer) == 0) 1 else 0
                val value: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> buffer
                    else -> throw NoWhenBranchMatchedException()
                }
                // A failed read leaves value null, and !! then throws a NullPointerException
                // rather than returning the default 0.
                value?.d()?.toInt()!!
            }
        }
        set(value) {
            val reference = this.realmReference
            if (reference == null) {
                field = value
            } else {
                // Widens the Int before any type test; for example, 3 becomes 3L and -1 becomes
                // -1L.
                val boxed: Long = value.toLong()
                val key = PropertyKeys.keyOf(reference, "loginFailCount")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val name = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.className, '.', name, '\'')
                    )
                }
                // A single allocator is shared by whichever branch of the type test runs, and it
                // is freed once after the if-chain.
                val allocator = JvmMemTrackingAllocator()
                val objectPointer = reference.objectPointer
                if ((boxed as Any) is String) {
                    val transport = e_2.b(allocator, (boxed as Any) as String, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    RealmInterop
                    realmc.realm_set_value(pointer, key, transport, false)
                } else if ((boxed as Any) is ByteArray) {
                    val transport = ByteArrayValues.transport(allocator, (boxed as Any) as ByteArray, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    RealmInterop
                    realmc.realm_set_value(pointer, key, transport, false)
                } else {
                    // The widened Long arrives in this branch. LongTransports.b is handed the same
                    // allocator whose free() follows the if-chain.
                    val transport = LongTransports.b(allocator, boxed, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    RealmInterop
                    realmc.realm_set_value(pointer, key, transport, false)
                }
                allocator.free()
            }
        }

    // isFinishedRegister: 新規登録完了フラグ
    var isFinishedRegister: Boolean = false
        get() {
            val reference = this.realmReference
            return if (reference == null) {
                field
            } else {
                // Same key lookup and buffer read as the other properties; only the final
                // conversion is Boolean-specific.
                val key = reference.propertyOrThrow("isFinishedRegister").key()
                val objectPointer = reference.objectPointer
                val buffer = ValueBuffers.allocate(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                // 1 when no value could be read
                val isNull = if (g_2.a(buffer, pointer, key, buffer) == 0) 1 else 0
                val value: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> buffer
                    else -> throw NoWhenBranchMatchedException()
                }
                // As with loginFailCount, a failed read makes !! throw instead of yielding the
                // default false.
                value?.i()!!
            }
        }
        set(value) {
            val reference = this.realmReference
            if (reference == null) {
                field = value
            } else {
                // boxed is the unchanged Boolean, and the if-chain below tests its runtime type to
                // choose how the transport is built.
                val boxed: Boolean = value
                val key = PropertyKeys.keyOf(reference, "isFinishedRegister")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val name = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.className, '.', name, '\'')
                    )
                }
                // As in loginFailCount, this allocator serves every branch and is released once at
                // the end.
                val allocator = JvmMemTrackingAllocator()
                val objectPointer = reference.objectPointer
                if ((boxed as Any) is String) {
                    val transport = e_2.b(allocator, (boxed as Any) as String, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    RealmInterop
                    realmc.realm_set_value(pointer, key, transport, false)
                } else if ((boxed as Any) is ByteArray) {
                    val transport = ByteArrayValues.transport(allocator, (boxed as Any) as ByteArray, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    RealmInterop
                    realmc.realm_set_value(pointer, key, transport, false)
                } else if ((boxed as Any) is Long) {
                    val transport = LongTransports.b(allocator, (boxed as Any) as Long, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    RealmInterop
                    realmc.realm_set_value(pointer, key, transport, false)
                } else {
                    // booleanTransport wraps the Boolean, and its .value is passed to
                    // realm_set_value in the same way as the string setters.
                    val transport = allocator.booleanTransport(boxed).value
                    val pointer = (objectPointer as LongPointerWrapper).ptr
                    RealmInterop
                    realmc.realm_set_value(pointer, key, transport, false)
                }
                allocator.free()
            }
        }

    // codeVerifier: コードベリファイア
    var codeVerifier: String = ""
        get() {
            val reference = this.realmReference
            return if (reference == null) {
                field
            } else {
                // Same read path as the other String properties, keyed by the name "codeVerifier".
                val key = reference.propertyOrThrow("codeVerifier").key()
                val objectPointer = reference.objectPointer
                val buffer = ValueBuffers.allocate(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                // 1 when no value could be read
                val isNull = if (g_2.a(buffer, pointer, key, buffer) == 0) 1 else 0
                val value: realm_value_t? = when (isNull) {
                    1 -> null
                    0 -> buffer
                    else -> throw NoWhenBranchMatchedException()
                }
                value?.f() as String
            }
        }
        set(value) {
            val reference = this.realmReference
            if (reference == null) {
                field = value
            } else {
                // Same guarded write as the other String setters; the verifier String is stored
                // unchanged.
                val key = PropertyKeys.keyOf(reference, "codeVerifier")
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.key()) else null
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val name = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), reference.className, '.', name, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = reference.objectPointer
                val pointer = (objectPointer as LongPointerWrapper).ptr
                RealmInterop
                realmc.realm_set_value(pointer, key, transport, false)
                allocator.free()
            }
        }


    /** [dateOfBirth] under the name RealmManager saves and reads it by (registration stores the birth date first). */
    var userName: String
        get() = dateOfBirth
        set(value) { dateOfBirth = value }

    // accountId, userId, accessToken: the signed-in user as RealmManager saves and reads it
    // (accessors as in RealmModelSupport)

    var accountId: String = ""

        get() = realmGet("accountId", field)

        set(value) { field = realmSet("accountId", value) }

    /**
     * Like accountId, the getter passes the name together with the current backing field, and the
     * setter stores realmSet's return value back into that field on every assignment.
     */
    var userId: String = ""

        get() = realmGet("userId", field)

        set(value) { field = realmSet("userId", value) }

    /**
     * Same pattern as accountId and userId; the name "accessToken" must match its entries in
     * propertyAccessors and realmSchema().
     */
    var accessToken: String = ""

        get() = realmGet("accessToken", field)

        set(value) { field = realmSet("accessToken", value) }


    /**
     * Equality works in stages: identity returns true at once, and otherwise both objects must
     * have the same runtime class. Because the class is open, a subclass instance never equals a
     * base instance.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && this.javaClass == other.javaClass) {
            val otherModel = other as RealmModel
            // Further comparison proceeds only when the z_2 checks pass; then the result is the
            // equality of the h1_2 results for both objects. Any earlier failed stage falls
            // through to false.
            if (z_2.G(otherModel) && z_2.I(this) == z_2.I(otherModel)) {
                return h1_2.s(this) == h1_2.s(otherModel)
            }
        }
        return false
    }
    /**
     * Delegated to RealmObjectHelper, while equals uses other helpers, so a change to either must
     * keep equal objects hashing to the same value.
     */
    final override fun hashCode(): Int = RealmObjectHelper.hashCodeOf(this)
    final override fun toString(): String = RealmObjectHelper.toStringOf(this)

    /**
     * Serves as this class's RealmClassCompanion; the overrides below return the vals declared
     * here, so each value is defined in one place.
     */
    companion object : RealmClassCompanion {
        val modelClass: KClass<UserRealmModel> = UserRealmModel::class
        // Used both by realmClassName and as the name in the ClassInfo built by realmSchema, so
        // the two always agree.
        val className: String = "UserRealmModel"
        // Returned unchanged by realmSchemaVersion.
        val schemaVersion: Int = 1
        // Maps all 11 property names to their Kotlin accessors, in the same order as
        // realmSchema(). The cast is unchecked, so a value of the wrong type fails only when an
        // accessor's setter runs. With mapOf, a duplicated name would keep only the last pair, so
        // each name must appear once.
        val propertyAccessors: Map<String, KMutableProperty1<UnmanagedRealmModel, Any?>> =
            mapOf(
                Pair("dateOfBirth", UserRealmModel::dateOfBirth),
                Pair("selectedAccountId", UserRealmModel::selectedAccountId),
                Pair("pendingAccountId", UserRealmModel::pendingAccountId),
                Pair("loginPinCode", UserRealmModel::loginPinCode),
                Pair("loginPattern", UserRealmModel::loginPattern),
                Pair("loginFailCount", UserRealmModel::loginFailCount),
                Pair("isFinishedRegister", UserRealmModel::isFinishedRegister),
                Pair("codeVerifier", UserRealmModel::codeVerifier),
                Pair("accountId", UserRealmModel::accountId),
                Pair("userId", UserRealmModel::userId),
                Pair("accessToken", UserRealmModel::accessToken),
            ) as Map<String, KMutableProperty1<UnmanagedRealmModel, Any?>>

        override fun realmClassName(): String = className
        override fun realmClass(): KClass<UserRealmModel> = modelClass
        // Returns the same map instance on every call rather than building a new one.
        override fun realmFields(): Map<String, KMutableProperty1<UnmanagedRealmModel, Any?>> = propertyAccessors
        // Builds a new ClassSchema on each call, from the ClassInfo and one property entry per
        // accessor-map name. Each entry passes false as its third argument, and the numeric codes
        // are passed as given. Adding a property needs an entry here, one in propertyAccessors and
        // a matching accessor.
        override fun realmSchema(): ClassSchema = ClassSchema(
            ClassInfo(className, "", 11L, 0L, INVALID_CLASS_KEY, 0),
            listOf(
                ViewModelConfig.property("dateOfBirth", 3, false),
                ViewModelConfig.property("selectedAccountId", 3, false),
                ViewModelConfig.property("pendingAccountId", 3, false),
                ViewModelConfig.property("loginPinCode", 3, false),
                ViewModelConfig.property("loginPattern", 3, false),
                ViewModelConfig.property("loginFailCount", 1, false),
                ViewModelConfig.property("isFinishedRegister", 2, false),
                ViewModelConfig.property("codeVerifier", 3, false),
                ViewModelConfig.property("accountId", 3, false),
                ViewModelConfig.property("userId", 3, false),
                ViewModelConfig.property("accessToken", 3, false),
            )
        )
        // Returns an unmanaged instance: realmReference is null, so every property starts at its
        // declared default of an empty string, 0 or false.
        override fun newInstance(): Any = UserRealmModel()
        override fun realmPrimaryKey(): Unit {
            val companion = UserRealmModel.Companion
        }
        override fun realmSchemaVersion(): Int = schemaVersion
    }
}
