/*
 * Creates view models from a map of class-to-supplier registrations, looking up the exact class
 * first and then the first registered subtype in map iteration order. Before each creation it
 * stores the requested class's simple name as the current ViewModelKind in shared config.
 */
package app.ctr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.CrashLogger
import app.util.functional.Supplier
import config.ViewModelConfig
import ui.ViewModelKind

class KotoraViewModelFactory(private val creators: Map<Class<out ViewModel>, Supplier<ViewModel>>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(viewModelClass: Class<T>): T {
        var creator = creators[viewModelClass]
        if (creator == null) {
            // Fall back to the first registered class that is a subtype of the requested one
            for ((key, value) in creators) {
                if (viewModelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // This is thrown before the try block, so unknown classes are not sent to CrashLogger.
        if (creator == null) throw IllegalArgumentException("Unknown View Model Class")
        try {
            // valueOf throws when no ViewModelKind matches the simple name, and that failure, like
            // one from the supplier, is logged and rethrown wrapped in RuntimeException.
            ViewModelConfig.kind = ViewModelKind.valueOf(viewModelClass.simpleName)
            return creator.get() as T
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }
    }
}
