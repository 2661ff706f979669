package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN34Fragment

suspend fun AttentionMessageN34Fragment.answerCoroutine() {
    // Delegates entirely to the viewModel's postGenerateHash.
    mViewModel.postGenerateHash()
}
