package app.home.callbacks

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN32Fragment

suspend fun AttentionMessageN32Fragment.getWebContent() {
    // フラグメント側の Web コンテンツ取得処理を再開する
    loadWording()
}
