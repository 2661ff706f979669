/*
 * Creates view models from a map of suppliers keyed by class. Before it creates one, it records
 * the requested class's ViewModelKind in ViewModelConfig. Any failure in that step is logged to
 * CrashLogger and rethrown.
 */
package overdraft

import app.analytics.CrashLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import config.ViewModelConfig
import app.util.functional.Supplier
import ui.ViewModelKind

class OverdraftViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Supplier<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // An exact key match wins. Without one, the loop takes the first registered class that is
        // a subtype of the requested one, and the map's iteration order decides among several.
        var creator: Supplier<ViewModel>? = creators[modelClass]

        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown View Model Class")
        }

        try {
            // enumValueOf throws when simpleName matches no ViewModelKind constant. The catch then
            // logs the error and rethrows it wrapped, so no instance is built.
            val viewModelKind = enumValueOf<ViewModelKind>(modelClass.simpleName)
            ViewModelConfig.kind = (viewModelKind)
            return creator.get() as T
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }
    }
}
