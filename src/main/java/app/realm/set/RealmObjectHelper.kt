@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.set

import io.realm.kotlin.types.BaseRealmObject

/** The library's hashCode and toString of a model object, under the names the models call. */
object RealmObjectHelper {
    @JvmStatic
    fun hashCodeOf(obj: BaseRealmObject): Int = io.realm.kotlin.internal.RealmObjectHelper.realmHashCode(obj)

    @JvmStatic
    fun toStringOf(obj: BaseRealmObject): String = io.realm.kotlin.internal.RealmObjectHelper.realmToString(obj)

    @JvmStatic
    fun d(obj: BaseRealmObject): Int = hashCodeOf(obj)

    @JvmStatic
    fun e(obj: BaseRealmObject): String = toStringOf(obj)
}
