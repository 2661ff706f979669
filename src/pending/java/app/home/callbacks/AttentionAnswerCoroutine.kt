package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment

/**
 * Suspend wrapper that resumes when postGenerateHash returns.
 */
internal suspend fun AttentionMessageN33Fragment.attentionAnswerCoroutine() {
    mViewModel.postGenerateHash()
}
