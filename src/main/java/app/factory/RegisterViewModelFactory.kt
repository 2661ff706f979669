/*
 * Creates view models for ViewModelProvider from a class-to-supplier map, falling back to a
 * registered subclass when no exact key exists. Before each supplier runs, the requested class's
 * ViewModelKind is stored in the shared ViewModelConfig.kind.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.CrashLogger
import app.util.functional.Supplier
import config.ViewModelConfig
import ui.ViewModelKind

/**
 * Creates view models from a map of creators.
 */
class RegisterViewModelFactory(
    private val creators: MutableMap<Class<out ViewModel>, Supplier<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Supplier<ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // Matches keys that are modelClass or a subtype of it; when several match, map
                // iteration order decides which one wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        return if (creator != null) {
            try {
                // valueOf throws when the simple name matches no constant; the catch below logs
                // that and wraps it.
                val castedType = ViewModelKind.valueOf(modelClass.simpleName)
                ViewModelConfig.kind = castedType
                (creator.get() as T)
            } catch (e: Exception) {
                CrashLogger.recordException(e)
                throw RuntimeException (e)
            }
        } else {
            throw IllegalArgumentException("Unknown View Model Class")
        }
    }
}
