@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realm.set

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * The library's RealmObjectInternal as the models' written-out accessors implement it: the object
 * reference is held by the model and handed over through one of the two pairs of names below.
 */
interface RealmObjectInternal : io.realm.kotlin.internal.RealmObjectInternal {
    fun realmObjectReference(): RealmObjectReference<out BaseRealmObject>? = q()

    fun setRealmObjectReference(realmReference: RealmObjectReference<out BaseRealmObject>?): Unit = u(realmReference)

    fun q(): RealmObjectReference<out BaseRealmObject>? = realmObjectReference()

    fun u(reference: RealmObjectReference<out BaseRealmObject>?): Unit = setRealmObjectReference(reference)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>?
        get() = q()
        set(value) = u(value)
}
