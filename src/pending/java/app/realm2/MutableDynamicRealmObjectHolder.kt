/*
 * Implements DynamicMutableRealmObject and keeps one nullable reference, null at first, which u()
 * replaces and q() returns.
 */
package app.realm2

import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import app.realm.set.o1_2
import app.realm.set.p1_2

class MutableDynamicRealmObjectHolder : DynamicMutableRealmObject, o1_2 {

    private var realmObjectRef: p1_2<out b4.a_2>? = null

    override fun q(): p1_2<out b4.a_2>? {
        return realmObjectRef
    }

    override fun u(objectReference: p1_2<out b4.a_2>?) {
        realmObjectRef = objectReference
    }
}
