/*
 * When run, this suspend block takes the view model from the given fragment and asks it to post a
 * generated hash. It then returns without a result.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageDirectUseLimitFragment

class OnClickAnswerCoroutine(private val fragment: MessageDirectUseLimitFragment) : SuspendBlock() {
    constructor(fragment: MessageDirectUseLimitFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)
    override suspend fun run() {

        val viewModel = fragment.mViewModel
        viewModel.postGenerateHash()
        return
    }
}
