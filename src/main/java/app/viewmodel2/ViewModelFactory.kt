/*
 * Builds ViewModels for ViewModelProvider from a map of creator suppliers keyed by class. An exact
 * key match wins. Otherwise the first entry, in the map's iteration order, whose key is the
 * requested class or a subclass of it is used. Any failure during creation is recorded to
 * CrashLogger and rethrown wrapped in a RuntimeException.
 */
package app.viewmodel2

import app.analytics.CrashLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import config.ViewModelConfig
import app.util.functional.Supplier
import ui.ViewModelKind

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Supplier<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Supplier<ViewModel>? = creators[modelClass]
        if(creator==null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        requireNotNull(creator) { "Unknown View Model Class" }
        try {
            // valueOf throws IllegalArgumentException when the class's simple name is not a
            // ViewModelKind constant, and the catch below records it and rethrows it.
            ViewModelConfig.kind = ViewModelKind.valueOf(modelClass.simpleName)
            return creator.get() as T
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }
    }
}
