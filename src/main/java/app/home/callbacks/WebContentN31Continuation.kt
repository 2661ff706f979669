package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN31Fragment

internal suspend fun AttentionMessageN31Fragment.getWebContent() {
    // フラグメント側の Web コンテンツ取得処理を再開する
    bindWording(this)
}
