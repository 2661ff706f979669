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
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KClassifier
import kotlin.reflect.KProperty1
import kotlin.reflect.typeOf
import kotlin.reflect.full.memberProperties

// What the Realm compiler plugin generates for each model class, written out once for all models
// (the plugin is not used): the managed accessors (read and write the stored object once the model
// is attached to a realm, and the backing field before), and the schema companion that Realm looks
// up on each model class.

/**
 * The getter of a persisted property with a backing field: [field] while the model has no object
 * reference, else the stored value.
 */
inline fun <reified T> RealmObjectInternal.realmGet(propertyName: String, field: T): T =
    realmRead(propertyName, typeOf<T>().classifier, field)

fun <T> RealmObjectInternal.realmRead(propertyName: String, type: KClassifier?, field: T): T {
    val reference = io_realm_kotlin_objectReference ?: return field
    return when (type) {
        String::class -> RealmObjectHelper.getString(reference, propertyName)
        Long::class -> RealmObjectHelper.getLong(reference, propertyName)
        Int::class -> RealmObjectHelper.getLong(reference, propertyName)?.toInt()
        Boolean::class -> RealmObjectHelper.getBoolean(reference, propertyName)
        Double::class -> RealmObjectHelper.getDouble(reference, propertyName)
        else -> throw IllegalStateException("Unsupported Realm property type: $type")
    } as T
}

/**
 * The setter of a persisted property: writes [value] to the stored object while the model has an
 * object reference; returns the value for the backing field.
 */
fun <T> RealmObjectInternal.realmSet(propertyName: String, value: T): T {
    val reference = io_realm_kotlin_objectReference
    if (reference != null) {
        // Realm stores every integer as a Long.
        RealmObjectHelper.setValue(reference, propertyName, if (value is Int) value.toLong() else value)
    }
    return value
}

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
 * Schema companion of a model class: its persisted properties are its properties with a backing
 * field, named and typed as declared.
 */
class RealmModelCompanion(
    override val io_realm_kotlin_class: KClass<out TypedRealmObject>,
    private val newInstance: () -> Any,
    primaryKeyName: String? = null,
) : RealmObjectCompanion {

    private val properties: List<KMutableProperty1<*, *>> = run {
        // Every property with a backing field, except the object reference.
        val byName = io_realm_kotlin_class.memberProperties.associateBy { it.name }
        io_realm_kotlin_class.java.declaredFields
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .map { it.name }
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
