package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN31Fragment

internal suspend fun AttentionMessageN31Fragment.onClickAnswer() {
    mViewModel.postGenerateHash()
}

/** The answer button's launch body (binding: new AttentionMessageAnswerCoroutine(fragment, null)). */
class AttentionMessageAnswerCoroutine(val fragment: AttentionMessageN31Fragment, completion: kotlin.coroutines.Continuation<*>?) :
    SuspendBlock() {
    override suspend fun run() = fragment.onClickAnswer()
}
