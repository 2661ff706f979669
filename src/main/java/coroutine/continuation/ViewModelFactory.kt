/*
 * Creates view models from class-keyed suppliers and records the requested kind in ViewModelConfig
 * first. Creation failures are logged to CrashLogger and rethrown.
 */
package coroutine.continuation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.CrashLogger
import app.util.functional.Supplier
import config.ViewModelConfig
import ui.ViewModelKind

/**
 * ViewModelFactory
 * @param creators
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Supplier<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * ViewModelの生成を行う。
     * @param modelClass クラス
     * @return 生成したViewModelインスタンス
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 完全一致がなければ代入可能なクラスの生成元を探す
        val modelKey = creators[modelClass] ?: creators.entries.firstOrNull {
            // Falls back to the first subtype key in the map's iteration order. With no match, the
            // IllegalArgumentException is thrown before the try, so it is not logged.
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Unknown View Model Class")

        return try {
            //生成するViewModelの種別を記録する
            ViewModelConfig.viewModelKind = ViewModelKind.valueOf(modelClass.simpleName)
            modelKey.get() as T
        } catch (e: Exception) {
            CrashLogger.recordException(e)
            throw RuntimeException(e)
        }
    }
}
