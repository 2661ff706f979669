@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import app.realm.set.RealmObjectInternal
import app.realm.set.RealmObjectHelper as l1_2
import accessor.PropertyKeys as ConstantNames
import accessor.ValueBuffers as CameraUtils
import helper.HashUtil
import io.realm.kotlin.internal.RealmObjectReference as p1_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.cPtr
import io.realm.kotlin.internal.interop.j_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// Realm model of an account's balance record (残高). The accessors read from or write to the
// underlying Realm object when one is attached and otherwise use the plain stored values; they are
// written out here and in RealmModelSupport, in place of the Realm compiler plugin.
open class BalanceRealmModel : RealmObject, RealmObjectInternal {
    /**
     * Attaches the live Realm object. From then on every setter writes through to the database
     * instead of the plain backing field.
     */
    override fun u(obj: p1_2<out BaseRealmObject>?) {
        this.realmReference = obj as p1_2<BalanceRealmModel>?
    }

    override fun q(): p1_2<out BaseRealmObject>? = realmReference

    /**
     * Every property has a default, so Realm can build the object with no arguments. Renaming,
     * retyping or removing a property changes the stored schema, which Realm rejects on an
     * existing file unless a migration or schema bump handles it.
     */
    var accountId: String by realmField("") // 口座ID
    var accountName: String by realmField("") // 口座名称
    var branchName: String = ""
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
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "branchName")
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
        }
    /**
     * Reads come from Realm while attached. A stored null, or a column with no value, comes back
     * as null, not as the empty default.
     */
    var branchCode: String = ""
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
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // Only the string part of the stored value is returned.
                return storedValue?.string as String
            }
        }
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "branchCode")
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                // Frees the memory held for the transport value. This has to run after the native
                // call, because the call still reads from it.
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("accountTypeCode").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("accountType").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
    /**
     * Same write-through rule as accountTypeCode. If this column is the primary key, an attached
     * write throws instead of changing it.
     */
    var accountNumber: String = "" // 口座番号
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("accountNumber").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
    var currencyCode: String by realmField("")
    var hasPassbook: Boolean by realmField(false) // 通帳有無
    var baseDate: String by realmField("") // 口座評価基準日付
    var baseTime: String by realmField("") // 口座評価基準時刻
    var currentBalance: Long by realmField(0L) // 現在残高
    var transferBalance: Long by realmField(0L) // 振込可能金額
    var withDrawable: Long by realmField(0L) // 出金可能額
    var jpbankDirectUtilizationFlag: String by realmField("") // ＪＰ銀行ダイレクト利用フラグ
    var jpbankDirectPlusUtilizationFlag: String by realmField("") // ＪＰ銀行ダイレクトプラス利用フラグ
    var hasTaxFlag: String by realmField("") // 有税フラグ
    var jpbankCardUtilizationFlag: String by realmField("") // ＪＰ銀行カード利用フラグ
    var investmentTrustUtilizationFlag: String by realmField("") // 投資信託利用フラグ
    var accountEntryDateTime: String by realmField("") // 口座開設日時
    var mortgageUtilizationFlag: String by realmField("") // 住宅ローンご利用状態フラグ
    var fidoBiometricUtilizationFlag: String by realmField("") // FIDO生体認証利用フラグ
    /**
     * These three default to -1 rather than 0, so an object whose values were never assigned reads
     * -1, not zero.
     */
    var remitteeFreeTime: Long by realmField(-1L) // 無料送金回数
    var remitteeAccumulationAmount: Long by realmField(-1L) // 累計送金額
    var remitteeMaximumAmount: Long by realmField(-1L) // 累計送金可能額
    var individualCorporationCode: String by realmField("")
    var accountNameCanat: String by realmField("")
    var overdraftUtilizationFlag: String by realmField("")
    var overdraftDetailId: String by realmField("")
    /**
     * Nullable column. Unlike the non-null setters, a null value is written as an explicit null
     * rather than as a string.
     */
    var transactionId: String = ""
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
                    val transport = NullTransports.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                } else {
                    // Builds a string transport from the non-null value.
                    val transport = e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                }
                // Runs after either branch, so the transport is freed whether null or a string was
                // written.
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("transactionId").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
    var cmfDebtRetentionFlag: String = ""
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
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "cmfDebtRetentionFlag")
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("specificAccountUtilizationFlag").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("tradeSuspensionJcFlag").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
    var nCode: String by realmField("")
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("addressChangeFlag").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
    var birthDateDoubtFlag: String by realmField("") // 生年月日判定フラグ
    /**
     * Same null handling as transactionId. A null value is stored as an explicit null, not as an
     * empty string.
     */
    var accountNameNameKanji: String? = "" // 口座名称(氏名/漢字)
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
                    val transport = NullTransports.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                } else {
                    val transport = e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                }
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("accountNameNameKanji").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string
            }
        }
    var outerBankRemitteeFreeTimes: String? by realmField("") // 他行宛・被仕向送金フリー回数利用有無
    var jpbankDirectNumber: String? by realmField("") // ＪＰ銀行ダイレクト番号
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("residenceStatusAlertPart").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
    var forcedTransitionAlertPart: String by realmField("")
    var investmentFlag: String by realmField("")
    /**
     * Totals are stored as strings, so callers must parse them and handle empty text before doing
     * any arithmetic.
     */
    var ratingAmountTotal: String? by realmField("")
    /**
     * Nullable but defaulting to "", so a fresh object holds "" and null appears only once
     * assigned.
     */
    var ratingProfitLossTotal: String? by realmField("") // 評価益・評価損金額
    var investmentBaseDate: String? by realmField("") // 投信基準日付
    var investmentPreviousAcquisitionDateTime: String? by realmField("") // 投資信託前回取得日時
    var investmentAcquisitionDateTime: String? by realmField("") // 投信取得日時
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
                    val transport = NullTransports.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                } else {
                    val transport = e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.a0_2.a
                    realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                }
                allocator.c()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                val key = liveRealmObject.f("tellNumber").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.a0_2.a
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string
            }
        }
    /**
     * Defaults to null, unlike the Long balances above, so an unassigned sum stays distinct from
     * zero.
     */
    var depositAmountSum: Long? by realmField(null) // 預入金額合計
    var mortgageBaseDate: String by realmField("") // 住宅ローン基準日付
    var mortgageBaseTime: String by realmField("") // 住宅ローン基準時間
    var foreignExchangeActNonResidentFlag: String by realmField("") // 外為法非居住者フラグ
    var atmBiometricUtilizationStatus: String by realmField("")
    var authenticationEndDate: String? by realmField("")
    var authenticationEndTime: String? by realmField("") // 口座認証日時
    var ocrReadMethodStartExistence: String by realmField("") // OCR読み取り方法起動有無
    var cotraUtilizationPropriety: String by realmField("")
    var cotraEntryStatus: String by realmField("")
    /**
     * Same read rule as branchCode: the getter returns null when nothing is stored, even though
     * the detached default is "".
     */
    var cotraAliasEntryExistence: String = ""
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
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "cotraAliasEntryExistence")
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
                realmcJNI.realm_set_value(pointer, key, cPtr(transport), transport, false)
                allocator.c()
            }
        }
    var cotraRemitteeCapableTimes: String by realmField("")
    var cotraRemitteeCapableAmount: String by realmField("")
    var cotraUtilizationProprietyChangeShowFlag: Boolean by realmField(false)

    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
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

    companion object : RealmObjectCompanion by RealmModelCompanion(BalanceRealmModel::class, { BalanceRealmModel() })
}
