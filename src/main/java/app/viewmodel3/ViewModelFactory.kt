package app.viewmodel3

import app.analytics.CrashLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import config.ViewModelConfig
import app.util.functional.Supplier
import ui.ViewModelKind

/**
 * Builds view models from suppliers keyed by class.
 */
class  ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Supplier<ViewModel>>)
  : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {

    // Prefer an exact match; if there is none, take the first assignable entry.
    var value = creators[modelClass]
    // The fallback takes the first key that is a subtype of modelClass, in the map's iteration
    // order.
    if (value == null) {
      // There was no exact match, so loop looking for an assignable version
      for (entry in creators) {
        val key = entry.key
        if (modelClass.isAssignableFrom(key)) {
          value = entry.value
          break
        } // end if assignable
      } // end loop through map
    }

    // Thrown before the try, so an unknown class is not reported to CrashLogger.
    if (value == null) {
      throw IllegalArgumentException("Unknown View Model Class")
    }

    // Any failure in valueOf or the supplier is logged, then rethrown wrapped in RuntimeException.
    return try {
      // Remember which view model kind is being created, keyed by the class's simple name.
      ViewModelConfig.viewModelKind = ViewModelKind.valueOf(modelClass.simpleName)
      // The cast is unchecked under erasure, so a wrong supplier type fails at the caller rather
      // than here.
      value.get() as T
    } catch(e: Exception) {
      CrashLogger.recordException(e)
      throw RuntimeException(e)
    }
  }
}
