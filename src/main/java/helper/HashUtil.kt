@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helper

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.schema.ClassMetadata

/** The name of the property with column key [key] in a model class's stored schema. */
object HashUtil {
    @JvmStatic
    fun propertyName(metadata: ClassMetadata, key: Long): String = metadata[PropertyKey(key)]!!.name
}
