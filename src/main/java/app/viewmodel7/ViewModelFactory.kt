package app.viewmodel7

import app.analytics.CrashLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import config.ViewModelConfig
import app.util.functional.Supplier
import ui.ViewModelKind

/**
 * Creates view models from a map of class to supplier. An exact class match wins; otherwise it
 * takes the first entry, in the map's iteration order, whose key is a subclass of the requested
 * class. Before calling the supplier it sets ViewModelConfig.viewModelKind from the requested
 * class's simple name.
 */
class ViewModelFactory(
    val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Supplier<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) throw IllegalArgumentException("Unknown View Model Class")

        try {
            // The name comes from the requested class, not the matched key. A name with no
            // ViewModelKind constant throws here, as does a failing supplier; both are logged and
            // rethrown wrapped in RuntimeException.
            ViewModelConfig.viewModelKind = ViewModelKind.valueOf(modelClass.simpleName)
            return creator.get() as T
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }

    }

}
