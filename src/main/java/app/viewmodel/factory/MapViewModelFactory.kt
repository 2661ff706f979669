/*
 * Builds view models by looking up a supplier for the requested class, or for the first registered
 * subclass of it. Before creating the model, it stores the class's simple name as a ViewModelKind
 * in ViewModelConfig.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.CrashLogger
import app.util.functional.Supplier
import config.ViewModelConfig
import ui.ViewModelKind

class MapViewModelFactory(private val creators: Map<Class<out ViewModel>, Supplier<ViewModel>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Supplier<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Fall back to the first registered class that the requested one can be assigned from
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // This check runs before the try block, so an unknown class is not logged. If no
        // ViewModelKind constant matches the simple name, valueOf throws below, and that error is
        // logged and rethrown wrapped.
        require(creator != null) { "Unknown " + "View Model Class" }
        try {
            ViewModelConfig.kind = ViewModelKind.valueOf(modelClass.simpleName)
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (exception: Exception) {
            CrashLogger.recordException(exception)
            throw RuntimeException(exception)
        }
    }
}
