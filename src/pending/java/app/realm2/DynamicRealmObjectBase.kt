/*
 * Keeps one nullable reference, null at first: u() stores it and q() returns the last value
 * stored.
 */
package app.realm2

import app.realm.set.o1_2
import app.realm.set.p1_2

open class DynamicRealmObjectBase : o3.a_2, o1_2 {

    private var realmObjectRef: p1_2<out b4.a_2>? = null

    override fun q(): p1_2<out b4.a_2>? {
        return realmObjectRef
    }

    override fun u(objectReference: p1_2<out b4.a_2>?) {
        realmObjectRef = objectReference
    }
}
