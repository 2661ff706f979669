/*
 * Keeps one account's balance record as a Realm object that runs in two modes, chosen by whether
 * realmReference is null. While it is null, every property reads and writes its own Kotlin backing
 * field. Once u has stored a reference, each access goes to the native object instead. Most
 * properties go through the shared realmGet and realmSet helpers, but fourteen carry the native
 * steps inline: find the column key by name, refuse a write to the primary key, build a value
 * transport in a per-call allocator, call realmcJNI.realm_set_value, then free the allocator. The
 * companion gives Realm the class and a no-argument factory, and the suppressions let the file use
 * internal Realm members and make the unchecked reference cast in u.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import app.realm.set.RealmObjectInternal
import app.realm.set.RealmObjectHelper as l1_2
import accessor.PropertyKeys as ConstantNames
import accessor.ValueBuffers as CameraUtils
import helper.HashUtil
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.realmcJNI
import jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm.RealmValueAddress as realm_value_t
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

// Realm model of an account's balance record (残高). The accessors read from or write to the
// underlying Realm object when one is attached and otherwise use the plain stored values; they are
// written out here and in RealmModelSupport, in place of the Realm compiler plugin.
open class BalanceRealmModel : RealmObject, RealmObjectInternal {
    /**
     * Stores the given reference in realmReference, which every accessor below checks first.
     * Passing null puts the object back on its plain backing fields. The cast to this class's own
     * reference type is unchecked, which is why the file suppresses UNCHECKED_CAST.
     */
    override fun u(obj: RealmObjectReference<out BaseRealmObject>?) {
        this.realmReference = obj as RealmObjectReference<BalanceRealmModel>?
    }

    /**
     * Returns exactly what u last stored. It is null for an object that has never been attached,
     * and that is also the case in which the accessors fall back to their backing fields.
     */
    override fun q(): RealmObjectReference<out BaseRealmObject>? = realmReference

    /**
     * Every property has a default, so Realm can build the object with no arguments. Renaming,
     * retyping or removing a property changes the stored schema, which Realm rejects on an
     * existing file unless a migration or schema bump handles it.
     */
    // 口座ID
    var accountId: String = ""
        get() = realmGet("accountId", field)
        set(value) { field = realmSet("accountId", value) }
    // 口座名称
    var accountName: String = ""
        get() = realmGet("accountName", field)
        set(value) { field = realmSet("accountName", value) }
    /**
     * branchName writes out the native read and write in place instead of calling realmGet and
     * realmSet. The other inline properties below repeat the same steps with their own name
     * string, so a change to this pattern has to be mirrored in each of them.
     */
    var branchName: String = ""
        get() {
            // The mutable property is copied into a local so that Kotlin can smart-cast it to
            // non-null in the else branch. A var property read twice could not be smart-cast, and
            // the native calls need the same reference the null test saw.
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                // Unattached case: the backing field is the whole value. A fresh object therefore
                // reads "", and a value assigned before attaching reads back unchanged.
                return field
            } else {
                // The column key comes from the live reference and the literal "branchName". That
                // string must match the stored schema name exactly, independent of the Kotlin
                // property name.
                val key = liveRealmObject.f("branchName").g()
                val objectPointer = liveRealmObject.e
                // value is a buffer made for this one read. It is handed to the call two lines
                // below, and its string is looked at only when that call does not return 0.
                val value = CameraUtils.createValue(objectPointer, "obj")
                // The raw native address is taken out of the pointer wrapper. The cast assumes the
                // reference's pointer is a LongPointerWrapper and throws ClassCastException
                // otherwise.
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // Because branchName is a non-null String, the result is cast to String. Nullable
                // properties such as tellNumber return the safe-call result without this cast.
                return storedValue?.string as String
            }
        }
        set(value) {
            // The setter mirrors the getter: with no reference attached, the backing field simply
            // takes the value and no native memory is touched.
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The setter gets its column key through ConstantNames.queryLongValue, while the
                // getter uses the reference directly. Both are keyed by the same "branchName"
                // string, so both strings must change together.
                val key = ConstantNames.queryLongValue(liveRealmObject, "branchName")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                // primaryKey stays null when the metadata yields no primary-key property. In that
                // case the guard below can never fire and every write goes through.
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // Worked case: if this column's key were 5 and the primary key's were also 5, the
                // two PropertyKey values compare equal and the setter throws. With 7 against 5 it
                // falls through to the write. The check runs before any allocator exists, so a
                // refused write leaves nothing to free.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    // HashUtil.propertyName maps the primary key back to a name from the same
                    // metadata, only to build the exception text.
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // A new allocator is created for every attached write. It owns the native memory
                // behind the transport built on the next line.
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                // stringTransport wraps value for the native call, and its .value is what
                // realm_set_value receives below.
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // Both the native address of transport and the transport object itself are passed.
                // The trailing false is the is_default argument of the Realm C API, so this counts
                // as an ordinary update.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                // free comes only after realm_set_value returns, because the transport must stay
                // valid while the native write reads it. Freeing it any earlier would leave Realm
                // reading released memory.
                allocator.free()
            }
        }
    /**
     * branchCode copies the branchName accessors with only the name string changed. Its getter and
     * its setter each hold their own "branchCode" literal.
     */
    var branchCode: String = ""
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                // Same unattached fallback as branchName: the backing field, "" until assigned.
                return field
            } else {
                val key = liveRealmObject.f("branchCode").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // A result of 0 means no value is stored.
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // As in branchName, this getter casts the string read from the buffer to a
                // non-null String.
                return storedValue?.string as String
            }
        }
        set(value) {
            // Unattached write: only the backing field changes, and realmReference stays null.
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The key is fetched on every write, not cached, so each assignment pays for a
                // lookup by name.
                val key = ConstantNames.queryLongValue(liveRealmObject, "branchCode")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // This is the same primary-key guard as in branchName, checked before any native
                // allocation.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // Each write gets its own allocator, so no native memory is shared between
                // consecutive assignments.
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // The write targets the object at pointer, in the column given by key, with the
                // transport built just above.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                // Releases everything the allocator handed out for this single write.
                allocator.free()
            }
        }
    /**
     * accountTypeCode declares its setter before its getter. In Kotlin the order of accessors has
     * no effect, and the behaviour matches branchName.
     */
    var accountTypeCode: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The column name here is "accountTypeCode", so the setter and the getter further
                // down must keep the same literal.
                val key = ConstantNames.queryLongValue(liveRealmObject, "accountTypeCode")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // The primary key of a stored object cannot be changed.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    // The exception text starts with "Cannot update primary key property '", and
                    // the rest of the message is built by the helper call on the next line.
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // The write happens only after the primary-key guard has passed, since an
                // exception above skips all native work.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // The getter reads from the same "accountTypeCode" column that the setter above
                // writes.
                val key = liveRealmObject.f("accountTypeCode").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // When the call above returns a nonzero result, the buffer's string is returned as
                // the property value.
                return storedValue?.string as String
            }
        }
    /**
     * accountType and accountTypeCode are separate String columns with identical handling. Nothing
     * here links them, so setting one leaves the other unchanged.
     */
    var accountType: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The key lookup uses the literal "accountType", which differs from the
                // accountTypeCode literal only by its suffix, so take care not to swap them.
                val key = ConstantNames.queryLongValue(liveRealmObject, "accountType")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // Here too, writing a key that matches the metadata's primary key throws before
                // the allocator is created.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // The allocator is typed as MemTrackingAllocator, the interface that supplies
                // stringTransport and free.
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // Same native write as the other String setters; only key and transport differ.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // The key is fetched fresh for every read, just as the setter does for every
                // write.
                val key = liveRealmObject.f("accountType").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // storedValue is the filled buffer, or null when the call reports 0.
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
    // 口座番号
    var accountNumber: String = ""
        set(value) {
            // accountNumber's setter runs only the backing-field assignment when the object is
            // unattached.
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The column key for "accountNumber" is resolved through
                // ConstantNames.queryLongValue on each assignment.
                val key = ConstantNames.queryLongValue(liveRealmObject, "accountNumber")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // accountNumber is still run through the primary-key guard. Whether it throws
                // depends only on the metadata of the attached object.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // A separate allocator per call keeps the transport's lifetime tied to this one
                // write.
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                // Every path that reaches the write ends by freeing the allocator.
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // Reads use the same "accountNumber" literal as the setter.
                val key = liveRealmObject.f("accountNumber").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // Non-null String property, so the buffer's string is cast to String.
                return storedValue?.string as String
            }
        }
    /**
     * currencyCode goes through the shared helpers. The setter stores realmSet's return value in
     * the backing field, so while attached the field holds whatever realmSet returns, not
     * necessarily the argument.
     */
    var currencyCode: String = ""
        get() = realmGet("currencyCode", field)
        set(value) { field = realmSet("currencyCode", value) }
    // 通帳有無
    var hasPassbook: Boolean = false
        get() = realmGet("hasPassbook", field)
        set(value) { field = realmSet("hasPassbook", value) }
    // 口座評価基準日付
    var baseDate: String = ""
        get() = realmGet("baseDate", field)
        set(value) { field = realmSet("baseDate", value) }
    // 口座評価基準時刻
    var baseTime: String = ""
        get() = realmGet("baseTime", field)
        set(value) { field = realmSet("baseTime", value) }
    // 現在残高
    var currentBalance: Long = 0L
        get() = realmGet("currentBalance", field)
        set(value) { field = realmSet("currentBalance", value) }
    // 振込可能金額
    var transferBalance: Long = 0L
        get() = realmGet("transferBalance", field)
        set(value) { field = realmSet("transferBalance", value) }
    // 出金可能額
    var withDrawable: Long = 0L
        get() = realmGet("withDrawable", field)
        set(value) { field = realmSet("withDrawable", value) }
    // ＪＰ銀行ダイレクト利用フラグ
    var jpbankDirectUtilizationFlag: String = ""
        get() = realmGet("jpbankDirectUtilizationFlag", field)
        set(value) { field = realmSet("jpbankDirectUtilizationFlag", value) }
    // ＪＰ銀行ダイレクトプラス利用フラグ
    var jpbankDirectPlusUtilizationFlag: String = ""
        get() = realmGet("jpbankDirectPlusUtilizationFlag", field)
        set(value) { field = realmSet("jpbankDirectPlusUtilizationFlag", value) }
    // 有税フラグ
    var hasTaxFlag: String = ""
        get() = realmGet("hasTaxFlag", field)
        set(value) { field = realmSet("hasTaxFlag", value) }
    // ＪＰ銀行カード利用フラグ
    var jpbankCardUtilizationFlag: String = ""
        get() = realmGet("jpbankCardUtilizationFlag", field)
        set(value) { field = realmSet("jpbankCardUtilizationFlag", value) }
    // 投資信託利用フラグ
    var investmentTrustUtilizationFlag: String = ""
        get() = realmGet("investmentTrustUtilizationFlag", field)
        set(value) { field = realmSet("investmentTrustUtilizationFlag", value) }
    // 口座開設日時
    var accountEntryDateTime: String = ""
        get() = realmGet("accountEntryDateTime", field)
        set(value) { field = realmSet("accountEntryDateTime", value) }
    // 住宅ローンご利用状態フラグ
    var mortgageUtilizationFlag: String = ""
        get() = realmGet("mortgageUtilizationFlag", field)
        set(value) { field = realmSet("mortgageUtilizationFlag", value) }
    // FIDO生体認証利用フラグ
    var fidoBiometricUtilizationFlag: String = ""
        get() = realmGet("fidoBiometricUtilizationFlag", field)
        set(value) { field = realmSet("fidoBiometricUtilizationFlag", value) }
    /**
     * These three default to -1 rather than 0, so an object whose values were never assigned reads
     * -1, not zero.
     */
    // 無料送金回数
    var remitteeFreeTime: Long = -1L
        get() = realmGet("remitteeFreeTime", field)
        set(value) { field = realmSet("remitteeFreeTime", value) }
    // 累計送金額
    var remitteeAccumulationAmount: Long = -1L
        get() = realmGet("remitteeAccumulationAmount", field)
        set(value) { field = realmSet("remitteeAccumulationAmount", value) }
    // 累計送金可能額
    var remitteeMaximumAmount: Long = -1L
        get() = realmGet("remitteeMaximumAmount", field)
        set(value) { field = realmSet("remitteeMaximumAmount", value) }
    /**
     * Like the other code and flag fields, this is a non-null String defaulting to "", so an unset
     * value and an explicitly empty one read the same.
     */
    var individualCorporationCode: String = ""
        get() = realmGet("individualCorporationCode", field)
        set(value) { field = realmSet("individualCorporationCode", value) }
    /**
     * The literal "accountNameCanat" is the stored column name. Renaming the Kotlin property
     * without changing the string, or the reverse, breaks the link between them.
     */
    var accountNameCanat: String = ""
        get() = realmGet("accountNameCanat", field)
        set(value) { field = realmSet("accountNameCanat", value) }
    /**
     * This flag is kept as a String rather than a Boolean, so callers compare it against text
     * values.
     */
    var overdraftUtilizationFlag: String = ""
        get() = realmGet("overdraftUtilizationFlag", field)
        set(value) { field = realmSet("overdraftUtilizationFlag", value) }
    /**
     * The id is stored as a String column with default "". It goes through the shared helpers like
     * the other plain properties.
     */
    var overdraftDetailId: String = ""
        get() = realmGet("overdraftDetailId", field)
        set(value) { field = realmSet("overdraftDetailId", value) }
    /**
     * transactionId's setter uses the two-transport layout also used by accountNameNameKanji and
     * tellNumber. It picks a transport by checking the value against null, then frees the
     * allocator once after either branch.
     */
    var transactionId: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The key comes from the literal "transactionId", just as in the getter below.
                val key = ConstantNames.queryLongValue(liveRealmObject, "transactionId")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // The same primary-key guard as in the other inline setters runs before the
                // allocator is created.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // This allocator is left without a type annotation, but it is released through the
                // same free call after the branch.
                val allocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val objectPointer = liveRealmObject.e
                // A null value is packed by NullTransports.b and any other value by e_2.b. Both
                // results go to the same realm_set_value call.
                if (value == null) {
                    val transport = NullTransports.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.RealmInterop
                    // The null branch writes through the same native call as the non-null branch,
                    // with the same key and the same false flag.
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    val transport = e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.RealmInterop
                    // The non-null branch passes value into e_2.b along with the allocator and the
                    // object pointer.
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                }
                // One free after the if/else covers whichever branch ran.
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // Reading uses the same key lookup and buffer pattern as branchName's getter.
                val key = liveRealmObject.f("transactionId").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // transactionId is a non-null String, so the read result is cast to String.
                return storedValue?.string as String
            }
        }
    /**
     * cmfDebtRetentionFlag puts its getter first. Otherwise it matches branchName, including the
     * non-null String cast on read.
     */
    var cmfDebtRetentionFlag: String = ""
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                // An unattached object returns its backing field, "" until assigned.
                return field
            } else {
                val key = liveRealmObject.f("cmfDebtRetentionFlag").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // The read buffer is passed twice to the call on this line, and its contents are
                // used only on a nonzero result.
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                return storedValue?.string as String
            }
        }
        set(value) {
            // With no reference, the assignment stays on the Kotlin side.
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "cmfDebtRetentionFlag")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // The write is refused if this column's key equals the metadata's primary key.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                // The transport is built from value just before the native write and lives until
                // free below.
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                // The allocator is released after the write, so the order of these lines must stay
                // the same.
                allocator.free()
            }
        }
    /**
     * specificAccountUtilizationFlag follows the inline String layout: setter first, then getter,
     * both keyed by the same literal.
     */
    var specificAccountUtilizationFlag: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The literal "specificAccountUtilizationFlag" appears here and again in the
                // getter. Both must match the schema.
                val key = ConstantNames.queryLongValue(liveRealmObject, "specificAccountUtilizationFlag")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // The primary-key comparison is done on PropertyKey values, not on raw numbers, so
                // equality follows PropertyKey's equals.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // A per-call allocator is created only after the guard has passed.
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // The native write is given the raw object address taken from the wrapper cast
                // just above.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // The getter resolves its key through the reference, unlike the setter's
                // ConstantNames.queryLongValue lookup.
                val key = liveRealmObject.f("specificAccountUtilizationFlag").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // The buffer's string is returned cast to a non-null String.
                return storedValue?.string as String
            }
        }
    /**
     * tradeSuspensionJcFlag is another inline String property with the same unattached fallback
     * and primary-key guard.
     */
    var tradeSuspensionJcFlag: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The key lookup on each write uses "tradeSuspensionJcFlag".
                val key = ConstantNames.queryLongValue(liveRealmObject, "tradeSuspensionJcFlag")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // Native memory for this write is tracked by this allocator until free at the end
                // of the branch.
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // The write reads transport through its native address while the transport object
                // is held by the call.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // Reads of this flag resolve the same column key as writes.
                val key = liveRealmObject.f("tradeSuspensionJcFlag").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // A nonzero result from the call above means the buffer holds the stored string
                // returned here.
                return storedValue?.string as String
            }
        }
    /**
     * nCode goes through realmGet and realmSet with the literal "nCode" as its column name.
     */
    var nCode: String = ""
        get() = realmGet("nCode", field)
        set(value) { field = realmSet("nCode", value) }
    /**
     * addressChangeFlag repeats the inline String layout, with the setter before the getter.
     */
    var addressChangeFlag: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The "addressChangeFlag" literal must match the getter's literal and the schema.
                val key = ConstantNames.queryLongValue(liveRealmObject, "addressChangeFlag")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // The guard throws IllegalArgumentException if this column is the primary key of
                // the attached object.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // The transport for value is built only after the guard has passed.
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                // Frees the allocator once the native write has returned.
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // The getter looks up the column by the same name each time it is called.
                val key = liveRealmObject.f("addressChangeFlag").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // Non-null String property, so the stored string is cast to String.
                return storedValue?.string as String
            }
        }
    // 生年月日判定フラグ
    var birthDateDoubtFlag: String = ""
        get() = realmGet("birthDateDoubtFlag", field)
        set(value) { field = realmSet("birthDateDoubtFlag", value) }
    // 口座名称(氏名/漢字)
    var accountNameNameKanji: String? = ""
        set(value) {
            // accountNameNameKanji is a String?. Its setter therefore checks value against null
            // before choosing how to pack it.
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The key is resolved from "accountNameNameKanji" before the primary-key
                // comparison.
                val key = ConstantNames.queryLongValue(liveRealmObject, "accountNameNameKanji")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // The primary-key guard is the same as in the non-null setters.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val objectPointer = liveRealmObject.e
                // Assigning null goes to NullTransports.b, so for this nullable property the null
                // branch is a real path.
                if (value == null) {
                    val transport = NullTransports.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.RealmInterop
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    // A non-null name goes to e_2.b, together with the allocator and the object
                    // pointer.
                    val transport = e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.RealmInterop
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                }
                // The single free covers both the null and the non-null branch.
                allocator.free()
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
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // There is no cast here: when the call reports 0 the safe call yields null, which
                // matches the String? type.
                return storedValue?.string
            }
        }
    // 他行宛・被仕向送金フリー回数利用有無
    var outerBankRemitteeFreeTimes: String? = ""
        get() = realmGet("outerBankRemitteeFreeTimes", field)
        set(value) { field = realmSet("outerBankRemitteeFreeTimes", value) }
    // ＪＰ銀行ダイレクト番号
    var jpbankDirectNumber: String? = ""
        get() = realmGet("jpbankDirectNumber", field)
        set(value) { field = realmSet("jpbankDirectNumber", value) }
    /**
     * residenceStatusAlertPart is a non-null String with the inline accessors and default "".
     */
    var residenceStatusAlertPart: String = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // Each write looks up the "residenceStatusAlertPart" column key by name.
                val key = ConstantNames.queryLongValue(liveRealmObject, "residenceStatusAlertPart")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // If this column were the primary key of the attached object, the assignment would
                // throw here.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // Allocation happens only after the guard, so a refused write needs no cleanup.
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // The value is written through the same realm_set_value call used by every inline
                // String setter.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // The getter's key literal matches the setter's.
                val key = liveRealmObject.f("residenceStatusAlertPart").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // The read result is cast to a non-null String.
                return storedValue?.string as String
            }
        }
    /**
     * This value is kept as a plain String through the shared helpers, with default "".
     */
    var forcedTransitionAlertPart: String = ""
        get() = realmGet("forcedTransitionAlertPart", field)
        set(value) { field = realmSet("forcedTransitionAlertPart", value) }
    /**
     * investmentFlag is a String flag, not a Boolean, defaulting to "".
     */
    var investmentFlag: String = ""
        get() = realmGet("investmentFlag", field)
        set(value) { field = realmSet("investmentFlag", value) }
    /**
     * Totals are stored as strings, so callers must parse them and handle null or empty text
     * before doing any arithmetic.
     */
    var ratingAmountTotal: String? = ""
        get() = realmGet("ratingAmountTotal", field)
        set(value) { field = realmSet("ratingAmountTotal", value) }
    /**
     * Nullable but defaulting to "", so a fresh object holds "" and null appears only once
     * assigned.
     */
    // 評価益・評価損金額
    var ratingProfitLossTotal: String? = ""
        get() = realmGet("ratingProfitLossTotal", field)
        set(value) { field = realmSet("ratingProfitLossTotal", value) }
    // 投信基準日付
    var investmentBaseDate: String? = ""
        get() = realmGet("investmentBaseDate", field)
        set(value) { field = realmSet("investmentBaseDate", value) }
    // 投資信託前回取得日時
    var investmentPreviousAcquisitionDateTime: String? = ""
        get() = realmGet("investmentPreviousAcquisitionDateTime", field)
        set(value) { field = realmSet("investmentPreviousAcquisitionDateTime", value) }
    // 投信取得日時
    var investmentAcquisitionDateTime: String? = ""
        get() = realmGet("investmentAcquisitionDateTime", field)
        set(value) { field = realmSet("investmentAcquisitionDateTime", value) }
    /**
     * tellNumber is nullable like accountNameNameKanji, and both its setter and its getter handle
     * null.
     */
    var tellNumber: String? = ""
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                field = value
            } else {
                // The key is looked up from "tellNumber" before the guard.
                val key = ConstantNames.queryLongValue(liveRealmObject, "tellNumber")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // A write to a primary-key column throws before any allocator exists.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                // Both branches below take their transport from this allocator.
                val allocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val objectPointer = liveRealmObject.e
                // null goes to NullTransports.b, and non-null text goes to e_2.b.
                if (value == null) {
                    val transport = NullTransports.b(allocator, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.RealmInterop
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    val transport = e_2.b(allocator, value, "transport", objectPointer, "obj")
                    val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                    val interopState = io.realm.kotlin.internal.interop.RealmInterop
                    realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                }
                // The allocator is released after whichever branch ran.
                allocator.free()
            }
        }
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                return field
            } else {
                // Reading uses the same "tellNumber" column as the setter.
                val key = liveRealmObject.f("tellNumber").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // When nothing is stored the call returns 0, and this getter then returns null
                // rather than "".
                return storedValue?.string
            }
        }
    /**
     * Defaults to null, unlike the Long balances above, so an unassigned sum stays distinct from
     * zero.
     */
    // 預入金額合計
    var depositAmountSum: Long? = null
        get() = realmGet("depositAmountSum", field)
        set(value) { field = realmSet("depositAmountSum", value) }
    // 住宅ローン基準日付
    var mortgageBaseDate: String = ""
        get() = realmGet("mortgageBaseDate", field)
        set(value) { field = realmSet("mortgageBaseDate", value) }
    // 住宅ローン基準時間
    var mortgageBaseTime: String = ""
        get() = realmGet("mortgageBaseTime", field)
        set(value) { field = realmSet("mortgageBaseTime", value) }
    // 外為法非居住者フラグ
    var foreignExchangeActNonResidentFlag: String = ""
        get() = realmGet("foreignExchangeActNonResidentFlag", field)
        set(value) { field = realmSet("foreignExchangeActNonResidentFlag", value) }
    /**
     * This status is kept as a String defaulting to "" and goes through the shared helpers.
     */
    var atmBiometricUtilizationStatus: String = ""
        get() = realmGet("atmBiometricUtilizationStatus", field)
        set(value) { field = realmSet("atmBiometricUtilizationStatus", value) }
    /**
     * authenticationEndDate is nullable but starts as "", so a fresh object reads "", and null
     * appears only after it is assigned.
     */
    var authenticationEndDate: String? = ""
        get() = realmGet("authenticationEndDate", field)
        set(value) { field = realmSet("authenticationEndDate", value) }
    // 口座認証日時
    var authenticationEndTime: String? = ""
        get() = realmGet("authenticationEndTime", field)
        set(value) { field = realmSet("authenticationEndTime", value) }
    // OCR読み取り方法起動有無
    var ocrReadMethodStartExistence: String = ""
        get() = realmGet("ocrReadMethodStartExistence", field)
        set(value) { field = realmSet("ocrReadMethodStartExistence", value) }
    /**
     * This is a String column through realmGet and realmSet, default "".
     */
    var cotraUtilizationPropriety: String = ""
        get() = realmGet("cotraUtilizationPropriety", field)
        set(value) { field = realmSet("cotraUtilizationPropriety", value) }
    /**
     * This status is stored as text, default "", with no inline native code.
     */
    var cotraEntryStatus: String = ""
        get() = realmGet("cotraEntryStatus", field)
        set(value) { field = realmSet("cotraEntryStatus", value) }
    /**
     * cotraAliasEntryExistence is the last inline property: getter first, then a setter with the
     * primary-key guard.
     */
    var cotraAliasEntryExistence: String = ""
        get() {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                // An unattached object returns the backing field.
                return field
            } else {
                val key = liveRealmObject.f("cotraAliasEntryExistence").g()
                val objectPointer = liveRealmObject.e
                val value = CameraUtils.createValue(objectPointer, "obj")
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                val storedValue = if (g_2.a(value, pointer, key, value) == 0) null else value
                // The stored string is cast to a non-null String, as in branchName.
                return storedValue?.string as String
            }
        }
        set(value) {
            val liveRealmObject = realmReference
            if (liveRealmObject == null) {
                // The unattached write only updates the backing field.
                field = value
            } else {
                val key = ConstantNames.queryLongValue(liveRealmObject, "cotraAliasEntryExistence")
                val metadata = liveRealmObject.i
                val primaryKeyProperty = metadata.f()
                val primaryKey = if (primaryKeyProperty != null) PropertyKey(primaryKeyProperty.g()) else null
                // The same primary-key guard as the other inline setters.
                if (primaryKey != null && PropertyKey(key) == primaryKey) {
                    val primaryKeyName = HashUtil.propertyName(metadata, primaryKey.key)
                    throw IllegalArgumentException(
                        androidx.activity.a0_2.e(StringBuilder("Cannot update primary key property '"), liveRealmObject.a, '.', primaryKeyName, '\'')
                    )
                }
                val allocator: MemTrackingAllocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
                val transport = allocator.stringTransport(value).value
                val objectPointer = liveRealmObject.e
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                val interopState = io.realm.kotlin.internal.interop.RealmInterop
                // The value is written natively and the allocator is freed on the next line.
                realmcJNI.realm_set_value(pointer, key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }
    /**
     * This count is stored as a String, so callers must parse it before using it as a number.
     */
    var cotraRemitteeCapableTimes: String = ""
        get() = realmGet("cotraRemitteeCapableTimes", field)
        set(value) { field = realmSet("cotraRemitteeCapableTimes", value) }
    /**
     * This amount is a String, not a Long like currentBalance, so callers must parse it before
     * doing arithmetic.
     */
    var cotraRemitteeCapableAmount: String = ""
        get() = realmGet("cotraRemitteeCapableAmount", field)
        set(value) { field = realmSet("cotraRemitteeCapableAmount", value) }
    /**
     * One of two Boolean properties here, defaulting to false and handled by the shared helpers.
     */
    var cotraUtilizationProprietyChangeShowFlag: Boolean = false
        get() = realmGet("cotraUtilizationProprietyChangeShowFlag", field)
        set(value) { field = realmSet("cotraUtilizationProprietyChangeShowFlag", value) }

    /**
     * equals and hashCode both go through RealmObjectHelper, which keeps them consistent with each
     * other. Replacing only one of them could break use in HashMap or HashSet.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)
    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)
    override fun toString(): String {
        // toString is handed to l1_2.e with this object.
        return l1_2.e(this)
    }

    /**
     * Holds the reference that u sets and q returns. Property initializers write backing fields
     * directly without calling setters, so it does not matter that this field is declared after
     * them.
     */
    var realmReference: RealmObjectReference<BalanceRealmModel>? = null

    /**
     * The companion delegates RealmObjectCompanion to RealmModelCompanion, passing this class and
     * a lambda that builds a fresh BalanceRealmModel with all defaults each time it is called,
     * even though the class is open.
     */
    companion object : RealmObjectCompanion by RealmModelCompanion(BalanceRealmModel::class, { BalanceRealmModel() })
}
