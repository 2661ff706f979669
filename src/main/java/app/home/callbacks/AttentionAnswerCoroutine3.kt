/*
 * Coroutine body that, when run, has the fragment's view model post a generated hash; the second
 * constructor discards its continuation, and the scope goes unused.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN36Fragment
import kotlinx.coroutines.CoroutineScope

class AttentionAnswerCoroutine3(private val fragment: AttentionMessageN36Fragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: AttentionMessageN36Fragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mViewModel.postGenerateHash()
    }
}
