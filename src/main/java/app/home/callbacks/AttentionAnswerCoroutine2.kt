/*
 * Wraps the answer button's work as a suspendable block that asks the fragment's view model to
 * post the generated hash.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN34Fragment

suspend fun AttentionMessageN34Fragment.answerCoroutine() {
    mViewModel.postGenerateHash()
}

/** The answer button's launch body (binding: new AttentionAnswerCoroutine2(fragment, null)). */
class AttentionAnswerCoroutine2(val fragment: AttentionMessageN34Fragment, completion: kotlin.coroutines.Continuation<*>?) :
    SuspendBlock() {
    /**
     * run simply suspends on the extension above. The completion argument is not kept.
     */
    override suspend fun run() = fragment.answerCoroutine()
}
