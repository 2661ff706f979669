/*
 * SuspendBlock whose run() delegates to execute(), which asks the fragment's view model to post
 * hash generation.
 */
package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageForceJumpFragment

class OnClickAnswerCoroutine2(
    private val fragment: MessageForceJumpFragment,
) : SuspendBlock() {
    /**
     * Accepts a continuation but discards it, building the same object as the primary constructor.
     */
    constructor(fragment: MessageForceJumpFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)
    override suspend fun run() = execute()

    suspend fun execute() {
        fragment.mViewModel.postGenerateHash()
    }
}
