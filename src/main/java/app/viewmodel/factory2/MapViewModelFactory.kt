package app.viewmodel.factory2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.CrashLogger
import app.util.functional.Supplier
import config.ViewModelConfig
import ui.ViewModelKind

/**
 * Factory that creates ViewModels from a map of creators keyed by ViewModel class
 */
class MapViewModelFactory(val creators:Map<Class<out ViewModel>, Supplier<ViewModel>>): ViewModelProvider.Factory{

    @Suppress("UNCHECKED_CAST")
    override fun <T:ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins; only when there is none is the first subtype key taken, in the
        // map's iteration order.
        var creator = creators[modelClass]
        if (creator == null){
            // Fall back to the first creator whose key is a subtype of the requested class
            for ((key, value) in creators){
                if (modelClass.isAssignableFrom(key)){
                    creator = value
                    break
                }
            }
        }
        if (creator== null){
            // Thrown before the try, so an unknown class never reaches CrashLogger.
            throw IllegalArgumentException("Unknown View Model Class")
        }
        try {
            // Remember which kind of ViewModel is being created
            val kind = ViewModelKind.valueOf(modelClass.simpleName)
            ViewModelConfig.kind = kind
            return creator.get() as T
        } catch (e: Exception){
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }
    }
}
