/*
 * Repeats the web context refresh, passing null, false and null.
 */
package coroutine.continuation

import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel

suspend fun CMSContextComponentViewModel.refreshWebContextAgain() {
    refreshWebContext(null, false, null)
}
