/*
 * Holds a copy-on-write callback set, ignoring duplicates, plus a volatile nullable Context.
 */
package app.listeners

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextListenerRegistry {
    val listeners = CopyOnWriteArraySet<Callback>()

    @Volatile
    var context: Context? = null
}
