/*
 * Runs the attention message fragment's answer action, which asks its view model to generate a
 * hash, both as a suspend extension and as a SuspendBlock body.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment

internal suspend fun AttentionMessageN33Fragment.attentionAnswerCoroutine() {
    mViewModel.postGenerateHash()
}

/** The answer button's launch body (binding: new AttentionAnswerCoroutine(fragment, null)). */
class AttentionAnswerCoroutine(val fragment: AttentionMessageN33Fragment, completion: kotlin.coroutines.Continuation<*>?) :
    SuspendBlock() {
    override suspend fun run() = fragment.attentionAnswerCoroutine()
}
