package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN31Fragment

internal suspend fun AttentionMessageN31Fragment.onClickAnswer() {
    mViewModel.postGenerateHash()
}
