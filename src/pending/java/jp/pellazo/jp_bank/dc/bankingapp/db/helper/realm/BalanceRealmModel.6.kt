@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import app.realm.CameraUtils
import app.realm.ConstantNames
import app.util.HashUtil
import app.realm.model.g_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import app.realm.set.l1_2
import app.realm.set.o1_2
import app.realm.set.p1_2

// Balance record stored in Realm. The accessors read from or write to the underlying
// Realm object when one is attached and otherwise use the plain stored values.
open class BalanceRealmModel : g_2, o1_2 {
    /**
     * Attaches the live Realm object. From then on every setter writes through to the database
     * instead of the plain backing field.
     */
    override fun u(obj: p1_2<BalanceRealmModel>?) {
        this.realmReference = obj
    }

    /**
     * When detached, the value is only kept in the backing field. When attached, it is written to
     * Realm and the field is left unchanged.
     */
    var accountTypeCode: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The column key is looked up by property name on every write, so the name must
                // match the stored schema exactly.
                val key = ConstantNames.queryLongValue(liveRealmObject, "accountTypeCode")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                // The primary key of a stored object cannot be changed.
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    // Resolves the primary key's property name from the class metadata so the
                    // exception names the class and property that was rejected.
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // Each write gets its own allocator for the native transport value. It must stay
                // alive until realm_set_value has returned.
                val allocator: j_2 = io.realm.kotlin.internal.interop.h_2()
                // Wraps the Kotlin string in a native value that realm_set_value can read.
                val transport = allocator.e(value)
                val objectPointer = liveRealmObject.e
                // The object handle must be a LongPointerWrapper. Any other pointer type fails
                // here with a ClassCastException before anything is written.
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                // The final false tells Realm this is an ordinary write, not one that sets a
                // default value.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                // Frees the memory held for the transport value. This has to run after the native
                // call, because the call still reads from it.
                allocator.c()
            }
        }

    /**
     * Reads come from Realm while attached. A stored null, or a column with no value, comes back
     * as null, not as the empty default.
     */
    var branchCode: String? = ""
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // Looks up the column key for this property by name on every read.
                val key = liveRealmObject.f("branchCode").g()
                val objectPointer = liveRealmObject.e
                // Creates an empty native value for the lookup to fill in.
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                // A result of 0 means no value is stored.
                val storedValue = if (androidx.databinding.g_2.a(value, pointer, key, value) == 0) null else value
                // Only the string part of the stored value is returned.
                return storedValue?.string
            }
        }

    var branchName: String? = ""
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("branchName").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                // Same rule as branchCode: a zero result means nothing is stored, so the getter
                // returns null.
                val storedValue = if (androidx.databinding.g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string
            }
        }

    var cmfDebtRetentionFlag: String? = ""
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("cmfDebtRetentionFlag").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                // Same rule as branchCode: a zero result means nothing is stored, so the getter
                // returns null.
                val storedValue = if (androidx.databinding.g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string
            }
        }

    /**
     * Same write-through rule as accountTypeCode. If this column is the primary key, an attached
     * write throws instead of changing it.
     */
    var accountType: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "accountType")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: j_2 = io.realm.kotlin.internal.interop.h_2()
                val transport = allocator.e(value)
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.c()
            }
        }

    /**
     * Same write-through rule as accountTypeCode. If this column is the primary key, an attached
     * write throws instead of changing it.
     */
    var accountNumber: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "accountNumber")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: j_2 = io.realm.kotlin.internal.interop.h_2()
                val transport = allocator.e(value)
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.c()
            }
        }

    /**
     * Nullable column. Unlike the non-null setters, a null value is written as an explicit null
     * rather than as a string.
     */
    var transactionId: String? = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "transactionId")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator = io.realm.kotlin.internal.interop.h_2()
                val objectPointer = liveRealmObject.e
                // Null and non-null values need different transport builders, but both branches
                // end in the same native write.
                if (value == null) {
                    // Builds a null transport, which clears the stored value instead of storing an
                    // empty string.
                    val transport = androidx.fragment.app.a_2.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    // Builds a string transport from the non-null value.
                    val transport = androidx.core.widget.e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                }
                // Runs after either branch, so the transport is freed whether null or a string was
                // written.
                allocator.c()
            }
        }

    /**
     * Non-null column. The value is always written as a string, never as null.
     */
    var specificAccountUtilizationFlag: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "specificAccountUtilizationFlag")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: j_2 = io.realm.kotlin.internal.interop.h_2()
                val transport = allocator.e(value)
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.c()
            }
        }

    var tradeSuspensionJcFlag: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "tradeSuspensionJcFlag")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: j_2 = io.realm.kotlin.internal.interop.h_2()
                val transport = allocator.e(value)
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.c()
            }
        }

    var addressChangeFlag: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "addressChangeFlag")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: j_2 = io.realm.kotlin.internal.interop.h_2()
                val transport = allocator.e(value)
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.c()
            }
        }

    /**
     * Same null handling as transactionId. A null value is stored as an explicit null, not as an
     * empty string.
     */
    var accountNameNameKanji: String? = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "accountNameNameKanji")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator = io.realm.kotlin.internal.interop.h_2()
                val objectPointer = liveRealmObject.e
                if (value == null) {
                    val transport = androidx.fragment.app.a_2.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    val transport = androidx.core.widget.e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                }
                allocator.c()
            }
        }

    var residenceStatusAlertPart: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "residenceStatusAlertPart")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: j_2 = io.realm.kotlin.internal.interop.h_2()
                val transport = allocator.e(value)
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.c()
            }
        }

    /**
     * Same null handling as transactionId. A null value is stored as an explicit null, not as an
     * empty string.
     */
    var tellNumber: String? = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "tellNumber")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) m_2(primaryKeyProperty.g()) else null
                if (primaryKey != null && m_2.a(key, primaryKey)) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.a)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator = io.realm.kotlin.internal.interop.h_2()
                val objectPointer = liveRealmObject.e
                if (value == null) {
                    val transport = androidx.fragment.app.a_2.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    val transport = androidx.core.widget.e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                }
                allocator.c()
            }
        }

    /**
     * Same read rule as branchCode: the getter returns null when nothing is stored, even though
     * the detached default is "".
     */
    var cotraAliasEntryExistence: String? = ""
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("cotraAliasEntryExistence").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (androidx.databinding.g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string
            }
        }

    /**
     * Delegates to l1_2.e, so the text does not come from the plain backing fields of this class.
     */
    override fun toString(): String {
        return l1_2.e(this)
    }

    /**
     * Null means the object is not attached to a Realm, so accessors fall back to the plain
     * backing fields.
     */
    var realmReference: p1_2<BalanceRealmModel>? = null

}
