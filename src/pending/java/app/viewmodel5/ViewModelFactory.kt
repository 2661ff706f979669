/*
 * Creates view models from suppliers keyed by class. create tries the exact class first, then the
 * first map entry whose class is a subtype of the requested one, and throws
 * IllegalArgumentException when neither matches.
 */
package app.viewmodel5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.ViewModelConfig
import app.util.functional.Supplier
import ui.ViewModelKind

class ViewModelFactory constructor(
private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Supplier<ViewModel>>) :
	ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel?> create(key: Class<T>): T {
		var creator: Supplier<ViewModel>? = creators[key]
		if (creator == null) {
			for ((modelClass, value) in creators) {
				if (key.isAssignableFrom(modelClass)) {
					creator = value
					break
				}
			}
		}
		if (creator == null) {
			throw IllegalArgumentException("Unknown View Model Class")
		}
		return try {
			// valueOf needs a ViewModelKind constant named exactly like the key's simple name. If
			// none exists, its exception is wrapped as a RuntimeException before currentKind
			// changes or any supplier runs.
			val viewModelKind: ViewModelKind = ViewModelKind.valueOf(key.simpleName)
			ViewModelConfig.currentKind = viewModelKind
			creator.get() as T
		} catch (ex: Exception) {
			throw RuntimeException(ex)
		}
	}
}
