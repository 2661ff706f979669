/*
 * Creates view models for ViewModelProvider by finding a supplier for the requested class, trying
 * the exact key first and then any registered subtype. A missing supplier is logged and rejected.
 * Otherwise the class's simple name sets the shared ViewModelConfig.kind before the supplier runs,
 * and any failure is logged and rethrown wrapped.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.CrashLogger
import app.util.functional.Supplier
import config.ViewModelConfig
import ui.ViewModelKind

/**
 * ClassName: AppViewModelFactory
 *
 * App view model factory class
 *
 * Description: ViewModelCreator with supplier for view model factory
 */
class AppViewModelFactory(
    private val creators: MutableMap<Class<out ViewModel>, Supplier<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Supplier<ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators.entries) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            CrashLogger.recordException(IllegalArgumentException("Unknown View Model Class"))
            throw IllegalArgumentException("Unknown View Model Class")
        }

        return try {
            // For example, a class whose simpleName is X needs a ViewModelKind.X constant; without
            // one, valueOf throws into the catch below.
            val castedType = ViewModelKind.valueOf(modelClass.simpleName)
            ViewModelConfig.kind = castedType
            creator.get() as T
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }
    }

}
