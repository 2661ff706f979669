/*
 * Holds the storage manager and finder, plus a concurrent map caching resolved classes by ClassId.
 */
package app.registry

import java.util.concurrent.ConcurrentHashMap
import names.ClassId
import resolved.ResolvedClass
import storage.StorageManager

class ClassDataCache(val storageManager: StorageManager, val finder: AppContainer) {
    val classCache = ConcurrentHashMap<ClassId, ResolvedClass>()
}
