/*
 * Lets a Realm model source return its results sorted by a named field in either SortOrder. The
 * Factory's ascending helper only forwards to sortedBy with ASCENDING.
 */
package app.query

import app.logging.Logger
import app.realm.model.RealmModel
import realm.query.RealmResults

interface Sortable<T : RealmModel> : Logger {

    fun sortedBy(
        fieldName: String,
        order: SortOrder,
    ): RealmResults<T>

    class Factory {
        companion object {
            fun <T : RealmModel> ascending(
                realmObject: Sortable<T>,
                fieldName: String,
            ): RealmResults<T> {
                return realmObject.sortedBy(
                    fieldName,
                    SortOrder.ASCENDING
                )
            }
        }
    }
}
