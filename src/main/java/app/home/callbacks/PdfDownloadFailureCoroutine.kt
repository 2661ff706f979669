/*
 * Coroutine body that only dismisses the given loading dialog; the scope goes unused.
 */
package app.home.callbacks

import app.dialog2.LoadingDialog
import kotlinx.coroutines.CoroutineScope

class PdfDownloadFailureCoroutine(private val callback: LoadingDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.dismissLoading()
    }
}
