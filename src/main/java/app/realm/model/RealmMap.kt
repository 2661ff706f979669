/*
 * Describes a mutable map with String keys and nullable values.
 */
package app.realm.model

interface RealmMap<V> : MutableMap<String, V?>
