package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageDirectUseLimitFragment

class OnClickAnswerCoroutine(private val fragment: MessageDirectUseLimitFragment) {
    /**
     * Only delegates answer submission to the fragment's view model.
     */
    suspend fun run() {

        val viewModel = fragment.mViewModel
        viewModel.postGenerateHash()
        return
    }
}
