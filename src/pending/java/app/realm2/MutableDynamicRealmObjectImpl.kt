/*
 * Joins DynamicRealmObjectBase's reference storage with DynamicMutableRealmObject, adding no
 * members.
 */
package app.realm2

import io.realm.kotlin.dynamic.DynamicMutableRealmObject

class MutableDynamicRealmObjectImpl : DynamicRealmObjectBase(), DynamicMutableRealmObject
