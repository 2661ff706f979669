package app.remit.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.CrashLogger
import app.util.functional.Supplier
import config.ViewModelConfig
import ui.ViewModelKind

class RemitViewModelFactory(creators: Map<Class<out ViewModel>, Supplier<ViewModel>>) :
    ViewModelProvider.Factory {
    // Store map of ViewModel classes with suppliers that provide concrete instances.
    private val creators: Map<Class<out ViewModel>, Supplier<ViewModel>> =
        creators

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 1. Try finding key equivalent to modelClass as-is.
        // 2. If failed, use the first creator whose class is a subclass of modelClass.
        val creator =
            creators[modelClass] ?: creators.entries.firstOrNull { pair -> modelClass.isAssignableFrom(pair.key) }?.value
                ?: throw IllegalArgumentException("Unknown View Model Class")
        try {
            // valueOf throws when no ViewModelKind constant matches the simple name; that is
            // logged and rethrown like a creator failure.
            val viewModelKind: ViewModelKind =
                ViewModelKind.valueOf(modelClass.getSimpleName())
            // Set before creator.get(), so code run by the supplier already sees this kind.
            ViewModelConfig.kind = viewModelKind
            return creator.get() as T
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }
    }
}
