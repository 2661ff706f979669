@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package schema

import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl

/** A model class's schema: its class entry and its properties. */
typealias ClassSchema = RealmClassImpl

/**
 * A plain (not list, set or map) property of a model's schema. The type codes are those of the
 * models' schema lists: 1 integer, 2 boolean, 3 string, 8 double.
 */
object SchemaProperties {
    @JvmStatic
    fun property(name: String, typeCode: Int, isNullable: Boolean): PropertyInfo {
        val type = when (typeCode) {
            1 -> PropertyType.RLM_PROPERTY_TYPE_INT
            2 -> PropertyType.RLM_PROPERTY_TYPE_BOOL
            3 -> PropertyType.RLM_PROPERTY_TYPE_STRING
            8 -> PropertyType.RLM_PROPERTY_TYPE_DOUBLE
            else -> throw IllegalArgumentException("Unknown property type code $typeCode of '$name'")
        }
        return PropertyInfo.create(name, "", type, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", isNullable, false, false, false)
    }

    @JvmStatic
    fun propertyInfo(name: String, typeCode: Int, isNullable: Boolean): PropertyInfo = property(name, typeCode, isNullable)
}
