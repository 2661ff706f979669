@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package jp.pellazo.jp_bank.dc.bankingapp.db.helper.realm

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

// What the Realm compiler plugin generates for each model class, written out once for all models
// (the plugin is not used): the managed accessors (a property delegate that reads and writes the
// stored object once the model is attached to a realm, and its own value before), and the schema
// companion that Realm looks up on each model class.

/**
 * One persisted property. While the model has no object reference the value lives here; once
 * Realm attaches the model, reads and writes go to the stored object.
 */
class RealmField<T>(private var value: T) : ReadWriteProperty<RealmObjectInternal, T> {

    override fun getValue(thisRef: RealmObjectInternal, property: KProperty<*>): T {
        val reference = thisRef.io_realm_kotlin_objectReference ?: return value
        val name = property.name
        return when (property.returnType.classifier) {
            String::class -> RealmObjectHelper.getString(reference, name)
            Long::class -> RealmObjectHelper.getLong(reference, name)
            Int::class -> RealmObjectHelper.getLong(reference, name)?.toInt()
            Boolean::class -> RealmObjectHelper.getBoolean(reference, name)
            Double::class -> RealmObjectHelper.getDouble(reference, name)
            else -> throw IllegalStateException("Unsupported Realm property type: ${property.returnType}")
        } as T
    }

    override fun setValue(thisRef: RealmObjectInternal, property: KProperty<*>, value: T) {
        val reference = thisRef.io_realm_kotlin_objectReference
        if (reference == null) {
            this.value = value
        } else {
            // Realm stores every integer as a Long.
            RealmObjectHelper.setValue(reference, property.name, if (value is Int) value.toLong() else value)
        }
    }
}

fun <T> realmField(default: T): RealmField<T> = RealmField(default)

private val fieldsArePairs: Boolean =
    RealmObjectCompanion::class.java.getMethod("getIo_realm_kotlin_fields").genericReturnType.toString().contains("Pair")

/**
 * A companion's field map: Realm 1.x maps each name to its property, Realm 2.x to a Pair of the
 * property's class and the property; the map takes the form of the Realm library on the class path.
 */
fun realmFieldsOf(properties: Collection<KProperty1<*, *>>): Map<String, Nothing> = properties.associate {
    val property = it as KProperty1<BaseRealmObject, Any?>
    it.name to if (fieldsArePairs) Pair(it.returnType.classifier as KClass<*>, property) else property
} as Map<String, Nothing>

/**
 * Schema companion of a model class: its persisted properties are the ones declared with
 * [realmField] or with accessors of their own, named and typed as declared.
 */
class RealmModelCompanion(
    override val io_realm_kotlin_class: KClass<out TypedRealmObject>,
    private val newInstance: () -> Any,
    primaryKeyName: String? = null,
) : RealmObjectCompanion {

    private val properties: List<KMutableProperty1<*, *>> = run {
        // Declared with realmField, or (BalanceRealmModel) with written-out accessors over a
        // backing field; the object reference is no property of the schema.
        val byName = io_realm_kotlin_class.memberProperties.associateBy { it.name }
        io_realm_kotlin_class.java.declaredFields
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .map { it.name.removeSuffix("\$delegate") }
            .filter { it != "realmReference" && it != "io_realm_kotlin_objectReference" && byName[it] is KMutableProperty1<*, *> }
            .map { byName.getValue(it) as KMutableProperty1<*, *> }
    }

    override val io_realm_kotlin_className: String = io_realm_kotlin_class.simpleName!!

    override val io_realm_kotlin_fields: Map<String, Nothing> = realmFieldsOf(properties)

    override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? =
        primaryKeyName?.let { name -> properties.first { it.name == name } }

    override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

    override fun io_realm_kotlin_schema(): RealmClassImpl = RealmClassImpl(
        ClassInfo.create(io_realm_kotlin_className, io_realm_kotlin_primaryKey?.name, properties.size.toLong(), false, false),
        properties.map { property ->
            val type = when (property.returnType.classifier) {
                String::class -> PropertyType.RLM_PROPERTY_TYPE_STRING
                Long::class, Int::class -> PropertyType.RLM_PROPERTY_TYPE_INT
                Boolean::class -> PropertyType.RLM_PROPERTY_TYPE_BOOL
                Double::class -> PropertyType.RLM_PROPERTY_TYPE_DOUBLE
                else -> throw IllegalStateException("Unsupported Realm property type: ${property.returnType}")
            }
            val isPrimaryKey = property.name == io_realm_kotlin_primaryKey?.name
            PropertyInfo.create(
                property.name, "", type, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "",
                property.returnType.isMarkedNullable, isPrimaryKey, isPrimaryKey, false
            )
        }
    )

    override fun io_realm_kotlin_newInstance(): Any = newInstance()
}
