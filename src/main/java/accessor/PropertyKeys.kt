@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package accessor

import io.realm.kotlin.internal.RealmObjectReference

/** The column key of a model's property, looked up by name on the stored object's class. */
object PropertyKeys {
    @JvmStatic
    fun keyOf(reference: RealmObjectReference<*>, propertyName: String): Long {
        reference.checkValid()
        return reference.propertyInfoOrThrow(propertyName).key.key
    }

    @JvmStatic
    fun queryLongValue(reference: RealmObjectReference<*>, propertyName: String): Long = keyOf(reference, propertyName)

    @JvmStatic
    fun propertyKey(reference: RealmObjectReference<*>, propertyName: String): Long = keyOf(reference, propertyName)
}
